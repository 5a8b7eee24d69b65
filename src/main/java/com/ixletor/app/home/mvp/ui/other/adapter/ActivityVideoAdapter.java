/*
 * Binds ActivityVideoBean items to rows that each hold an inline video player, a comment count, a
 * comment area and a share button. onBindViewHolder sets up the player with the item's video,
 * title and cover thumbnail. It also wires the comment area and the share button to the optional
 * OnClickListener set through setmOnClickListener. That listener receives the bound position, and
 * for the comment area it also gets the player's current playback position. While no listener is
 * set, those taps do nothing.
 */
package com.ixletor.app.home.mvp.ui.other.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.newmvp.httpbean.ActivityVideoBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class ActivityVideoAdapter extends RecyclerView.Adapter<ActivityVideoAdapter.ViewHolder> {
    private List<ActivityVideoBean.DataBeanX.DataBean> dataBeans;
    private Context mContext;

    public ActivityVideoAdapter(Context mContext, List<ActivityVideoBean.DataBeanX.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_activity_video, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ActivityVideoBean.DataBeanX.DataBean dataBean = dataBeans.get(position);

        String title = dataBean.getTitle();

        int comment_count = dataBean.getComment_count();
        String video_address = dataBean.getVideo_address();
        String cover = dataBean.getCover();

        holder.item_player.setUp(video_address, true, title);
        // Adding "" turns the int into text; passing the int alone to setText would treat it as a
        // string resource id.
        holder.item_pinglun_text.setText(comment_count + "");

        // A new thumbnail view is made on every bind. Only cover values that start with "http" go
        // through Glide, so a null, empty or relative value such as "/img/a.jpg" gets the default
        // image.
        ImageView imageView = new ImageView(mContext);
        if (!TextUtils.isEmpty(cover)) {
            if (cover.startsWith("http")) {
                GlideLoaderUtil.LoadImage(mContext, cover, imageView);
            } else {
                imageView.setImageResource(R.mipmap.default_img);
            }
        } else {
            imageView.setImageResource(R.mipmap.default_img);
        }

        holder.item_player.setThumbImageView(imageView);
        holder.item_player.getTitleTextView().setVisibility(View.VISIBLE);
        holder.item_player.getBackButton().setVisibility(View.GONE);
        // The full-screen button is handled here, calling startWindowFullscreen on this row's
        // player.
        holder.item_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.item_player.startWindowFullscreen(mContext, false, true);
            }
        });
        // Tags the player with this row's index.
        holder.item_player.setPlayPosition(position);
        // 是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        holder.item_player.setAutoFullWithSize(false);
        //音频焦点冲突时是否释放
        holder.item_player.setReleaseWhenLossAudio(false);
        //全屏动画
        holder.item_player.setShowFullAnimation(true);
        //是否可以滑动精度条快进
        holder.item_player.setIsTouchWiget(false);

        //跳转数据
        holder.item_pl_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // Read at tap time, so it reflects how far this row's video has played at that
                    // moment.
                    int currentPositionWhenPlaying = holder.item_player.getCurrentPositionWhenPlaying();
                    mOnClickListener.onClickIntent(position, currentPositionWhenPlaying);
                }
            }
        });
        //分享数据
        holder.item_share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClickShare(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataBeans != null ? dataBeans.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        StandardGSYVideoPlayer item_player;
        ImageView item_pinglun_img;
        TextView item_pinglun_text;
        ImageView item_share_btn;
        LinearLayout item_pl_linearlayout;

        public ViewHolder(View inflate) {
            super(inflate);
            item_player = inflate.findViewById(R.id.item_player);
            item_pinglun_img = inflate.findViewById(R.id.item_pinglun_img);
            item_pinglun_text = inflate.findViewById(R.id.item_pinglun_text);
            item_share_btn = inflate.findViewById(R.id.item_share_btn);
            item_pl_linearlayout = inflate.findViewById(R.id.item_pl_linearlayout);
        }
    }

    /**
     * Public and may stay null; each tap handler checks it before calling.
     */
    public OnClickListener mOnClickListener;

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Row callbacks: onClickIntent for the comment area with the playback position, and
     * onClickShare for the share button.
     */
    public interface OnClickListener {
        void onClickIntent(int position, int playingPosition);

        void onClickShare(int position);
    }

}
