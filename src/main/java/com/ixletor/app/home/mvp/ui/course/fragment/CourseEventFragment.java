/*
 * Shows one event's panel and counts down to it with a CountDownTimer. showEvent and setEventPrice
 * may be called before the view exists: they store the data, and onViewCreated replays it once the
 * views are found. The event type code decides which buttons show, and button taps go to the
 * OnEventClickListener. When the countdown ends only the completion listener is told.
 * onDestroyView cancels the timer and clears tvTitle, which showEvent checks to learn whether
 * views exist.
 */
package com.ixletor.app.home.mvp.ui.course.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.BargainInfo;
import com.ixletor.app.app.bean.course.CourseEventInfo;
import com.ixletor.app.app.bean.course.MzPrice;
import com.ixletor.app.app.bean.live.CourseOnline;

import java.util.Locale;

/**
 * The event panel of a course or package: the event's name and price, a countdown to its start
 * (or end once started) and, by event type, join/open group or bargain buttons.
 */
public class CourseEventFragment extends Fragment {
    private TextView tvTitle, tvPrice, tvTime, tvJoinGroup, tvOpenGroup, tvBargain;
    private CourseEventInfo eventInfo;
    /**
     * The one running countdown; showEvent cancels the previous one before starting another.
     */
    private CountDownTimer timer;
    /**
     * Kept as text so onViewCreated can show a price set before the view; null until
     * setEventPrice, which TextView shows as empty.
     */
    private String eventPrice;
    private OnCountDownTimerCompleteListener onCompleteListener;
    private OnEventClickListener onEventClickListener;

    public static CourseEventFragment getInstance() {
        return new CourseEventFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_event, container, false);
        tvTitle = view.findViewById(R.id.tv_event_title);
        tvPrice = view.findViewById(R.id.tv_event_price);
        tvTime = view.findViewById(R.id.tv_event_time);
        tvJoinGroup = view.findViewById(R.id.tv_join_group);
        tvOpenGroup = view.findViewById(R.id.tv_open_group);
        tvBargain = view.findViewById(R.id.tv_bargain);
        tvJoinGroup.setOnClickListener(v -> {
            if (onEventClickListener != null) onEventClickListener.onJoinGroup();
        });
        tvOpenGroup.setOnClickListener(v -> {
            if (onEventClickListener != null) onEventClickListener.onOpenGroup();
        });
        tvBargain.setOnClickListener(v -> {
            // The bargain data comes from the event last shown; before any event the tap does
            // nothing.
            if (onEventClickListener != null && eventInfo != null) onEventClickListener.onBargain(eventInfo.getBargain());
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (eventInfo != null) {
            showEvent(eventInfo);
        }
        // Replays a setEventPrice call made before the view existed.
        tvPrice.setText(eventPrice);
    }

    public void showEvent(CourseEventInfo eventInfo) {
        this.eventInfo = eventInfo;
        // tvTitle doubles as the views-exist flag: it is null before onCreateView and after
        // onDestroyView, and then the event is only stored.
        if (tvTitle == null) {
            return;
        }
        // No type info counts as type 0, which shows none of the three buttons and an empty title.
        int type = eventInfo.getEvent_type_info() == null ? 0 : eventInfo.getEvent_type_info().getType_code();
        tvTitle.setText(eventInfo.getEvent_type_info() == null ? "" : eventInfo.getEvent_type_info().getTitle());
        // Types 6 and 7 show both group buttons, type 5 shows bargain, other types show none.
        boolean group = type == 6 || type == 7;
        tvJoinGroup.setVisibility(group ? View.VISIBLE : View.GONE);
        tvOpenGroup.setVisibility(group ? View.VISIBLE : View.GONE);
        tvBargain.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        if (timer != null) {
            timer.cancel();
        }
        // The label is fixed when the timer starts and changes only when showEvent runs again.
        final String label = isEventStart() ? "距结束 " : "距开始 ";
        // getTimespan is in seconds, turned into milliseconds; the timer ticks once a second.
        timer = new CountDownTimer(eventInfo.getTimespan() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                // Example: 90061 seconds left gives 1天01:01:01; days are unbounded and hours wrap
                // at 24.
                tvTime.setText(label + String.format(Locale.CHINA, "%d天%02d:%02d:%02d", s / 86400, s / 3600 % 24, s / 60 % 60, s % 60));
            }

            @Override
            public void onFinish() {
                // The panel keeps its last text; anything further is left to the listener.
                if (onCompleteListener != null) onCompleteListener.onComplete();
            }
        }.start();
    }

    public boolean isEventStart() {
        // Started means is_start equals 1; with no event it is false, so the label reads 距开始.
        return eventInfo != null && eventInfo.getIs_start() == 1;
    }

    /** Shows the event price of the course (its ePrice), or its price when it has none. */
    public void setEventPrice(CourseOnline courseOnline) {
        MzPrice mzPrice = courseOnline.getMz_price();
        // Falls back to the course price when there is no mz_price or its ePrice is null; an empty
        // ePrice is shown as is.
        eventPrice = "活动价 ￥" + (mzPrice != null && mzPrice.getePrice() != null ? mzPrice.getePrice() : String.valueOf(courseOnline.getPrice()));
        if (tvPrice != null) {
            tvPrice.setText(eventPrice);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
        // Makes later showEvent calls only store the event until the view is created again.
        tvTitle = null;
    }

    public void setOnCountDownTimerCompleteListener(OnCountDownTimerCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    public void setOnEventClickListener(OnEventClickListener listener) {
        this.onEventClickListener = listener;
    }

    public interface OnCountDownTimerCompleteListener {
        void onComplete();
    }

    public interface OnEventClickListener {
        void onJoinGroup();

        void onOpenGroup();

        void onBargain(BargainInfo.MineBean data);
    }
}
