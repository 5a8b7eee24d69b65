/*
 * Shows an offline video described by a DBVideoBean that arrives in the launching intent under the
 * key "data". Nothing is shown until btn_caozuo is pressed. The first press creates a
 * VideoViewFragment and attaches it to the video container, later presses skip the attach, and
 * every press hands the bean to the fragment. A full-screen listener resizes the container and
 * toggles the status bar, and isOnDestory makes that listener do nothing once the activity has
 * been destroyed.
 */
package com.ixletor.app.home.mvp.ui.course.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.ixletor.addis.aliplayer.DBVideoBean;
import com.ixletor.addis.aliplayer.fragment.VideoViewFragment;
import com.ixletor.addis.aliplayer.listener.MyVideoViewListener;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.PreferenceUtil;

public class CourseDetailsOfflineActivity extends AppCompatActivity {

    private DBVideoBean dbVideoBean;
    private VideoViewFragment vvf;
    private FrameLayout video;
    /**
     * Becomes true in onDestroy; the full-screen callback checks it before touching any views.
     */
    private boolean isOnDestory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_course_details_offline);
        // Data is read before the views are wired, so dbVideoBean is set before any click can use
        // it.
        initData();
        initView();
    }

    private void initData() {
        // Assumes the intent carries extras and that the value under "data" is a DBVideoBean,
        // which the cast requires.
        dbVideoBean = (DBVideoBean) getIntent().getExtras().getSerializable("data");

    }

    private void initView() {
        video = findViewById(R.id.video);

        findViewById(R.id.btn_caozuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment must exist before setData is called; setData runs on every press,
                // including presses after the fragment is already attached.
                setVideoViewFragment();
                vvf.setData(dbVideoBean);

            }
        });

    }

    private void setVideoViewFragment() {
        // Created only once and reused; the stored user_phone, or an empty string when it is
        // unset, is passed along with 0.
        if (vvf == null) {
            vvf = VideoViewFragment.getInstance(CourseDetailsOfflineActivity.this, 0, PreferenceUtil.getInstance(CourseDetailsOfflineActivity.this).getString("user_phone", ""));
        }
        // Returning early also stops the full-screen listener from being registered a second time.
        if (vvf.isAdded()) return;

        getSupportFragmentManager().beginTransaction()
                .add(R.id.video, vvf)
                .show(vvf)
                .commit();
        // commit only schedules the transaction, so the listener is in place before the fragment
        // is actually attached.
        vvf.setOnFullScreenListener(new MyVideoViewListener.OnFullScreenListener() {
            @Override
            public void onFullScreenListener(boolean isFullScreen) {
                // Callbacks that arrive after onDestroy return here without touching views.
                if (isOnDestory) {
                    return;
                }
                // Entering full screen hides the status bar, stretches the container to fill its
                // parent both ways and shows the fragment's back button. Leaving restores the
                // status bar, sets the container to full width and 200 dp high, and hides the back
                // button.
                if (isFullScreen) {
                    BarUtils.setStatusBarVisibility(CourseDetailsOfflineActivity.this, false);
                    if (video != null)
                        video.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    vvf.showBackButton(true);
                } else {
                    BarUtils.setStatusBarVisibility(CourseDetailsOfflineActivity.this, true);
                    if (video != null)
                        video.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(200)));
                    vvf.showBackButton(false);
                }
            }

            @Override
            public void addRecode(String course_id, long time, long totalTime, int now, boolean addJiFen) {
                String oauth_token = PreferenceUtil.getInstance(CourseDetailsOfflineActivity.this).getString("oauth_token", null);
                if (TextUtils.isEmpty(oauth_token)) {
                    return;
                }

            }

            @Override
            public void showQuestion(int time, String Url) {
                if (Url == null || Url.isEmpty()) {
                    return;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so any later full-screen callback sees it and returns.
        isOnDestory = true;
    }

}
