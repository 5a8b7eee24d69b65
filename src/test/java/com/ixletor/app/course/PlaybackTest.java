/*
 * Plays lessons on the course detail screen and the free class screen, downloads a lesson and
 * opens Baijia Yun playback and a live room. setUp logs in and reports Wi-Fi, and the mobile-data
 * test overrides that. Playback is moved forward by advancing the main looper's clock with
 * idleFor. The study records this produces are read back through course.getFreeVideoInfo in
 * record. answerStorage answers the permission request a lesson tap raises, in place of the system
 * dialog.
 */
package com.ixletor.app.course;

import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.tapRow;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.ixletor.addis.aliplayer.fragment.VideoViewFragment;
import com.ixletor.addis.aliplayer.widget.AliyunVodPlayerView;
import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.home.api.Cache;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.course.activity.DialogActivity;
import com.ixletor.app.home.mvp.ui.download.activity.CourseDownloadActivity;
import com.ixletor.app.home.mvp.ui.download.fragment.DownloadCourseFragment;
import com.ixletor.app.newmvp.activity.FreeClassDetailsActivity;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Playing lessons (course detail, free class) and downloading them, against the stand-in server's videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlaybackTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * Used to start screens, grant permissions and reach system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        backend.login("13800000001", "123456");
        // on Wi-Fi the screens play without asking about mobile data
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private CourseDetailsActivity course(String id, String type) {
        // Unlike CourseDetailsTest.open, the screen is built from the application's next started
        // intent through backend.open.
        CourseDetailsActivity.start(app, id, type, "", null, false, 1);
        CourseDetailsActivity course = backend.open(CourseDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        waitFor("the course", () -> !Backend.text(course, R.id.students_number).isEmpty());
        return course;
    }

    @Test
    public void aChosenLessonPlaysItsVideoAndTheNextFollowsWhenItEnds() {
        CourseDetailsActivity course = course("2", "1");
        waitFor("the outline", () -> shown(course.getWindow().getDecorView(), "1.1 二阶与三阶行列式") != null);
        // the user's place in the lesson (its study record, 540 s) in place of its length
        assertNotNull(shown(row(shown(course.getWindow().getDecorView(), "1.1 二阶与三阶行列式")), "学习至:00:09:00"));
        row(shown(course.getWindow().getDecorView(), "1.1 二阶与三阶行列式")).performClick();
        // Storage must be granted before the lesson plays.
        answerStorage(course, true);
        // the player shows the length of the lesson's video (15:10), then the next one's (22:00)
        TextView length = course.findViewById(R.id.tv_time);
        // 15:10 is the first video's length.
        waitFor("the lesson's video", () -> "15:10".equals(length.getText().toString()));
        // Advancing 15 * 60 + 10 = 910 s runs the first video to its end, and the player then
        // moves to the next lesson.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15 * 60 + 10));
        waitFor("the next lesson's video", () -> "22:00".equals(length.getText().toString()));
    }

    @Test
    public void aLessonPlaysOnlyOnceStorageIsAllowedAndAsksOnceAboutMobileData() {
        // Mobile data replaces the Wi-Fi set in setUp.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        CourseDetailsActivity course = course("2", "1");
        waitFor("the outline", () -> shown(course, "1.1 二阶与三阶行列式") != null);
        row(shown(course, "1.1 二阶与三阶行列式")).performClick();
        // With storage refused, the mobile-data question is never asked; storage is checked first.
        answerStorage(course, false);
        assertEquals(0, mobileDataQuestions());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // After the grant, a second tap reaches the network check and asks exactly once.
        row(shown(course, "1.1 二阶与三阶行列式")).performClick();
        waitFor("the question about mobile data", () -> mobileDataQuestions() > 0);
        assertEquals(1, mobileDataQuestions());
    }

    private static long mobileDataQuestions() {
        // getShownDialogs includes earlier dialogs still listed, so the count covers every time
        // the question was shown in the test.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> shown(d.getWindow().getDecorView(), "你现在使用的是运营商网络，继续观看可能产生超额流量费") != null).count();
    }

    /** Answers the screen's request for storage as the user does in the system's dialog. */
    private void answerStorage(CourseDetailsActivity course, boolean allow) {
        waitFor("the request for storage", () -> shadowOf(course).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(course).getLastRequestedPermission();
        // One answer per requested permission, all granted or all denied.
        int[] answers = new int[asked.requestedPermissions.length];
        Arrays.fill(answers, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The grant is also recorded on the application so later permission checks agree with the
        // answer.
        if (allow) shadowOf(app).grantPermissions(asked.requestedPermissions);
        course.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        // Idles the main looper so the work queued by the result runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFreeClassShowsTheServersSectionsAndRecommendationsAndRecordsTheWatchedSection() {
        FreeClassDetailsActivity page = backend.open(FreeClassDetailsActivity.class,
                new Intent(app, FreeClassDetailsActivity.class).putExtra("courseId", "3"));
        View screen = page.getWindow().getDecorView();
        waitFor("the sections", () -> shown(screen, "1.1 定语从句") != null && shown(screen, "1.2 同位语从句") != null);
        assertNotNull(shown(screen, "线性代数精讲"));
        AliyunVodPlayerView player = ((VideoViewFragment) page.getSupportFragmentManager().findFragmentById(R.id.video)).getPlayerView();
        waitFor("the first section playing", player::isPlaying);
        // The source is the server's URL from the server.url property plus the video path.
        assertEquals(System.getProperty("server.url") + "/files/video/10.m3u8", player.getSource());

        // 16 * 60 + 20 = 980 s of play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16 * 60 + 20));
        // Course 3's section 10 must then hold a record of exactly 980.
        waitFor("the section's record", () -> record("3", "10") == 16 * 60 + 20);

        // the lessons show, the playing one highlighted; a tap on another plays it
        View first = row(shown(screen, "1.1 定语从句")), second = row(shown(screen, "1.2 同位语从句"));
        assertTrue(first.getHeight() > 0 && second.getHeight() > 0 && shown(screen, "14:45") != null);
        // The playing lesson's title is white; after the tap the highlight moves to the second
        // lesson.
        assertEquals(Color.WHITE, shown(screen, "1.1 定语从句").getCurrentTextColor());
        second.performClick();
        waitFor("the other section playing", () -> (System.getProperty("server.url") + "/files/video/13.m3u8").equals(player.getSource()));
        assertEquals(Color.WHITE, shown(screen, "1.2 同位语从句").getCurrentTextColor());
        assertTrue(shown(screen, "1.1 定语从句").getCurrentTextColor() != Color.WHITE);

        // a recommended course: its first section plays on from the user's record (540 s) to its end (910 s)
        tapRow(page, "线性代数精讲");
        FreeClassDetailsActivity next = backend.open(FreeClassDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        AliyunVodPlayerView nextPlayer = ((VideoViewFragment) next.getSupportFragmentManager().findFragmentById(R.id.video)).getPlayerView();
        waitFor("the recommended course's first section playing", nextPlayer::isPlaying);
        // Starting from the record at 540 s, 910 - 540 = 370 s reaches the video's end at 910.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(910 - 540));
        waitFor("its record", () -> record("2", "7") == 910);
    }

    @Test
    public void aLessonLeftPartWayKeepsTheUsersPlace() {
        // screen returns an ActivityController, so the test can run the lifecycle down to destroy.
        ActivityController<FreeClassDetailsActivity> screen = backend.screen(FreeClassDetailsActivity.class,
                new Intent(app, FreeClassDetailsActivity.class).putExtra("courseId", "2"));
        FreeClassDetailsActivity page = screen.get();
        AliyunVodPlayerView player = ((VideoViewFragment) page.getSupportFragmentManager().findFragmentById(R.id.video)).getPlayerView();
        waitFor("the first lesson playing", () -> player.isPlaying() && shown(page, "1.2 行列式的性质") != null);
        tapRow(page, "1.2 行列式的性质");
        waitFor("the lesson playing", () -> player.isPlaying() && player.getSource().endsWith("/files/video/8.m3u8"));
        // 95 s into lesson 8, the test presses back and destroys the screen; the record must then
        // read 95.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
        page.onBackPressedSupport();
        screen.pause().stop().destroy();
        waitFor("the lesson's record", () -> record("2", "8") == 95);
    }

    @Test
    public void aDownloadedLessonIsSavedListedAndPlayedFromTheDevice() {
        CourseDetailsActivity course = course("2", "1");
        waitFor("the course", () -> shown(course.getWindow().getDecorView(), "1.1 二阶与三阶行列式") != null);
        course.findViewById(R.id.toolbar_right_text).performClick();
        // The toolbar's right text opens a popup, and its more_download item starts
        // CourseDownloadActivity.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.more_download).performClick();
        CourseDownloadActivity download = backend.open(CourseDownloadActivity.class, shadowOf(course).getNextStartedActivity());
        waitFor("the lessons", () -> shown(download.getWindow().getDecorView(), "1.1 二阶与三阶行列式") != null);
        row(shown(download.getWindow().getDecorView(), "1.1 二阶与三阶行列式")).findViewById(R.id.download_status).performClick();
        // The count line shows one finished task once the download completes.
        waitFor("the download", () -> "已下载1个任务".equals(((TextView) download.findViewById(R.id.download_count)).getText().toString()));
        // four segments (300 + 300 + 300 + 10 s) of 1504 bytes joined into the lesson's file
        assertEquals(4 * 1504, new File(Cache.Cache_Video + "1.1 二阶与三阶行列式").length());

        // A plain FragmentActivity hosts DownloadCourseFragment; commitNow adds it before the
        // wait.
        FragmentActivity host = backend.open(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, DownloadCourseFragment.newInstance()).commitNow();
        waitFor("the downloaded course", () -> shown(host.getWindow().getDecorView(), "已下载1节") != null);
        row(shown(host.getWindow().getDecorView(), "线性代数精讲")).performClick();
        CourseDownloadActivity mine = backend.open(CourseDownloadActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor("the lessons", () -> shown(mine.getWindow().getDecorView(), "1.1 二阶与三阶行列式") != null);
        row(shown(mine.getWindow().getDecorView(), "1.1 二阶与三阶行列式")).performClick();
        // A downloaded lesson plays in DialogActivity's player.
        DialogActivity watch = backend.open(DialogActivity.class, shadowOf(mine).getNextStartedActivity());
        waitFor("the downloaded lesson playing", () -> ((AliyunVodPlayerView) watch.findViewById(R.id.player)).isPlaying());
    }

    @Test
    public void aBoughtReplayOfALiveCourseOpensTheBaijiaYunPlaybackScreen() {
        CourseDetailsActivity live = course("5", "2");
        waitFor("the sessions", () -> shown(live.getWindow().getDecorView(), "第三讲 真题精讲") != null);
        // The third session of course 5 is a replay, which starts VideoPlayActivity instead of the
        // app's player.
        row(shown(live.getWindow().getDecorView(), "第三讲 真题精讲")).performClick();
        waitFor("the playback screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent replay = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), replay.getComponent().getClassName());
        VideoPlayActivity playback = backend.open(VideoPlayActivity.class, replay);
        BJYVideoView video = playback.findViewById(R.id.bjyvideoview);
        // blockingFirst takes the observable's first status, which is read again on each check.
        waitFor("the replay playing", () -> video.getObservableVideoStatus().blockingFirst() == PlayerStatus.STATE_STARTED);
        // The video id and token come from the server's answer for this session.
        assertEquals(2024001L, video.getVideoId());
        assertEquals("pb-5-4", video.getToken());
    }

    @Test
    public void aFreeLiveCoursesSessionPlaysInTheAppsPlayerAndItsLiveRoomIsAskedWithTheJoinCodeAndTheUsersName() {
        CourseDetailsActivity live = course("6", "2");
        // Course 6 is free, so it shows the bought label without an order.
        assertEquals("已购买", Backend.text(live, R.id.shopping_button));
        waitFor("the sessions", () -> shown(live, "第一讲 作文模板") != null && shown(live, "第二讲 作文批改") != null);
        row(shown(live, "第一讲 作文模板")).performClick();
        waitFor("the app's player", () -> live.getSupportFragmentManager().findFragmentById(R.id.video) instanceof VideoViewFragment);
        AliyunVodPlayerView player = ((VideoViewFragment) live.getSupportFragmentManager().findFragmentById(R.id.video)).getPlayerView();
        waitFor("the session's stream playing", player::isPlaying);
        assertEquals(System.getProperty("server.url") + "/files/live/3.m3u8", player.getSource());

        row(shown(live, "第二讲 作文批改")).performClick();
        // Entry requests pile up in LiveSDKWithUI.ENTER_REQUESTS; the last one belongs to this
        // tap.
        waitFor("the live room", () -> !LiveSDKWithUI.ENTER_REQUESTS.isEmpty());
        LPJoinCodeEnterRoomModel room = LiveSDKWithUI.ENTER_REQUESTS.get(LiveSDKWithUI.ENTER_REQUESTS.size() - 1);
        assertEquals("jc6ml5", room.getJoinCode());
        // The user name comes from the signed-in account.
        assertEquals("小明", room.getUserName());
        assertEquals("此处无法进入直播间", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Finds the lesson's section in course.getFreeVideoInfo and returns its learn_record time in
     * seconds.
     */
    private long record(String course, String lesson) {
        for (com.google.gson.JsonElement s : backend.call("course.getFreeVideoInfo", M.getMapString("id", course)).getAsJsonObject("data").getAsJsonArray("section")) {
            JsonObject o = s.getAsJsonObject();
            if (o.get("id").getAsString().equals(lesson) && o.has("learn_record") && o.get("learn_record").isJsonObject()) return o.getAsJsonObject("learn_record").get("time").getAsLong();
        }
        // -1 when the section is missing or its learn_record is absent or not an object; the waits
        // compare against positive values, so -1 never satisfies them.
        return -1;
    }
}
