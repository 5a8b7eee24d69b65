/*
 * Plays a video full screen from a URL passed in the launching intent's extras, and lets the user
 * change playback speed through a dialog. onCreate reads the extras before building the view, so
 * the URL is already set when the player's source is built. Each tap on the player's speed control
 * opens a new dialog that starts at the current speed; picking an option applies that speed and
 * closes the dialog. The back icon calls finish, which also runs a bottom exit animation, and
 * onDestroy pauses and then releases the player.
 */
package com.ixletor.app.home.mvp.ui.course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.ixletor.addis.aliplayer.view.choice.AlivcShowSpeedDialog;
import com.ixletor.addis.aliplayer.view.control.ControlView;
import com.ixletor.addis.aliplayer.view.more.AliyunShowSpeedValue;
import com.ixletor.addis.aliplayer.view.more.SpeedValue;
import com.ixletor.addis.aliplayer.view.more.SpeedView;
import com.ixletor.addis.aliplayer.widget.AliyunScreenMode;
import com.ixletor.addis.aliplayer.widget.AliyunVodPlayerView;
import com.ixletor.app.R;

/**
 * <pre>
 *     desc   : 播放的界面
 *     revise : 播放器使用阿里的 -->播放器 竖屏 横屏展示
 * </pre>
 */

public class DialogActivity extends AppCompatActivity {
    private String name;
    private String url;
    private String cover;
    AliyunVodPlayerView player;
    private int REQUEST_CODE_PICK = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // initData must run before initView, because initView builds the player source from the
        // url field that initData fills.
        initData();
        initView();
    }

    private void initData() {
        // Reads the "name", "url" and "cover" keys from the extras that came with the launching
        // intent.
        Bundle bundle = getIntent().getExtras();
        name = bundle.getString("name");
        url = bundle.getString("url");
        cover = bundle.getString("cover");
    }

    private void initView() {
        player = findViewById(R.id.player);
        // The URL from the extras becomes the player's source through this builder.
        AliyunLocalSource.AliyunLocalSourceBuilder localSourceBuilder = new AliyunLocalSource.AliyunLocalSourceBuilder();
        localSourceBuilder.setSource(url);
        player.setLocalSource(localSourceBuilder.build());
        player.setOnSpeedClickListener(new ControlView.OnSpeedClickListener() {
            @Override
            public void onSpeedClick() {
                setSeed();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
        // The player goes straight into full-screen mode once its source and listeners are set.
        player.changeScreenMode(AliyunScreenMode.Full);
    }

    private AlivcShowSpeedDialog showSpeedDialog;

    private void setSeed() {
        // A new dialog and speed view are built on every click, and the field holds only the
        // latest dialog, which is the one the listener below dismisses.
        showSpeedDialog = new AlivcShowSpeedDialog(DialogActivity.this);
        AliyunShowSpeedValue showSpeedValue = new AliyunShowSpeedValue();
        //获取播放器当前的播放速度
        showSpeedValue.setSpeed(player.getCurrentSpeed());
        SpeedView speedView = new SpeedView(DialogActivity.this, showSpeedValue);
        showSpeedDialog.setContentView(speedView);
        //设置监听---》设置速度
        speedView.setOnSpeedCheckedChangedListener(new SpeedView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button id to a speed value; an id that matches none leaves the
                // speed unchanged, but the dialog still closes.
                if (checkedId == R.id.rb_speed_normal) {
                    player.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_five) {
                    player.changeSpeed(SpeedValue.FIVE);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    player.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_night) {
                    player.changeSpeed(SpeedValue.NIGHT);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    player.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    player.changeSpeed(SpeedValue.Twice);
                }
                showSpeedDialog.dismiss();
            }
        });
        showSpeedDialog.show();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after super.finish, so it applies to every close that
        // goes through finish, including the back icon.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is paused before its onDestroy, so playback stops before the player is
        // released.
        player.pause();
        player.onDestroy();
    }
}
