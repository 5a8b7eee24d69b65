package com.ixletor.app.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixletor.app.R;
import com.ixletor.app.app.config.ServerUrl;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.ui.main2.fragment.MainFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.ixletor.server.Server;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The owner tab of the main screen, logged in as 小明 (13800000001), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OwnerTabTest {
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerUrl.INTERCEPTOR).build();
    private Server server;
    private String token;
    private MainActivity main;

    @Before
    public void setUp() throws IOException {
        server = Server.start(0);
        System.setProperty("server.url", server.url());
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        JsonObject key = call("config.getMcryptKey?hextime=" + hextime + "&token=" + M.getToken(time, hextime), null);
        prefs().saveString("McryptKey", key.getAsJsonObject("data").getAsJsonObject("mcryptKey").get("mcrypt_key").getAsString());
        token = call("user.login", M.getMapString("uname", "13800000001", "password", "123456"))
                .getAsJsonObject("data").get("oauth_token").getAsString();
        prefs().saveString("oauth_token", token);
        prefs().saveString("uname", "小明");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("server.url");
    }

    @Test
    public void theOwnerTabShowsTheUsersNameFromTheServer() throws IOException {
        call("user.setInfo", M.getMapString("uname", "小明同学"));
        View owner = ownerTab();
        waitFor("the server's name", () -> shown(owner, "小明同学") != null);
        assertEquals("小明同学", prefs().getString("uname", null));
    }

    @Test
    public void aPackageCollectedOnItsPageIsInTheCollections() {
        View owner = ownerTab();
        row(shown(owner, "我的收藏")).performClick();
        waitFor("the empty collections", () -> top() != null && top().getClass().getSimpleName().equals("CollectMainFragment")
                && shown(top().getView(), "暂无数据") != null);

        mainFragment().start(AlbumDetailFragment.newInstance("1"));
        waitFor("the package page", () -> top() instanceof AlbumDetailFragment && shown(top().getView(), "收藏") != null);
        top().getView().findViewById(R.id.album_collect).performClick();
        waitFor("collected", () -> shown(top().getView(), "已收藏") != null);

        main.onBackPressed();
        waitFor("the collections again", () -> top() != null && top().getClass().getSimpleName().equals("CollectMainFragment"));
        main.onBackPressed();
        waitFor("the owner tab again", () -> shown(owner, "我的收藏") != null);
        row(shown(owner, "我的收藏")).performClick();
        waitFor("the collected package", () -> top() != null && shown(top().getView(), "考研数学全程套餐") != null);
        row(shown(top().getView(), "考研数学全程套餐")).performClick();
        waitFor("its page", () -> top() instanceof AlbumDetailFragment);
    }

    @Test
    public void aReviewListShowsTheUsersReviewsOfItsType() {
        row(shown(ownerTab(), "我的评价")).performClick();
        waitFor("the course reviews", () -> top() != null && shown(top().getView(), "基础讲得很细，例题也多。") != null);
        View courses = listOfType(1);
        assertEquals("源自:高等数学基础班", ((TextView) row(shown(courses, "基础讲得很细，例题也多。")).findViewById(R.id.from)).getText().toString());
        // 小红's review of a course and 小明's review of a teacher are not among 小明's course reviews
        assertNull(shown(courses, "阅读部分偏快。"));
        assertNull(shown(courses, "张老师答疑很耐心。"));

        ((TabLayout) top().getView().findViewById(R.id.tabs)).getTabAt(3).select();
        waitFor("the teacher reviews", () -> shown(listOfType(4), "张老师答疑很耐心。") != null);
        assertNull(shown(listOfType(4), "基础讲得很细，例题也多。"));
    }

    @Test
    public void aNewNickNameIsSavedAndShown() throws IOException {
        View owner = ownerTab();
        waitFor("the user", () -> shown(owner, "小明") != null);
        owner.findViewById(R.id.owner_user).performClick();
        waitFor("the profile", () -> top() != null && "小明".equals(text(R.id.nick_name)) && "备考 2027".equals(text(R.id.personal_signature)));
        ((EditText) top().getView().findViewById(R.id.nick_name)).setText("明明");
        top().getView().findViewById(R.id.toolbar_right_text).performClick();
        waitFor("saved", () -> "明明".equals(call("user.getInfo", null).getAsJsonObject("data").get("uname").getAsString()));

        main.onBackPressed();
        waitFor("the new name on the owner tab", () -> shown(owner, "明明") != null);
    }

    @Test
    public void loggingOutInTheSettingsLeavesTheAppLoggedOut() {
        View owner = ownerTab();
        row(shown(owner, "设置")).performClick();
        waitFor("the settings", () -> top() != null && shown(top().getView(), "小明") != null);
        shown(top().getView(), "退出登录").performClick();
        waitFor("the owner tab logged out", () -> shown(owner, "登录") != null);
        assertFalse(prefs().isLogin());

        row(shown(owner, "我的评价")).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void myQuestionsAreTheAskedOnesAndMyRepliesTheAnsweredOnes() {
        row(shown(ownerTab(), "我的问答")).performClick();
        waitFor("the replies", () -> top() != null && shown(listOfType(2), "先从数列极限的 ε-N 定义看起。") != null);
        assertEquals("源自:高等数学基础班->极限的定义怎么理解？",
                ((TextView) row(shown(listOfType(2), "先从数列极限的 ε-N 定义看起。")).findViewById(R.id.from)).getText().toString());
        // 小明 asked nothing: the question he answered is 小红's
        waitFor("no questions", () -> shown(listOfType(1), "暂无数据") != null);
    }

    @Test
    public void aBoughtPackagesAgreementIsSignedOnce() {
        row(shown(ownerTab(), "我的课程")).performClick();
        waitFor("the bought package", () -> top() != null && shown(top().getView(), "英语提分套餐") != null
                && shown(top().getView(), "签署协议") != null);
        row(shown(top().getView(), "英语提分套餐")).performClick();
        Dialog sign = ShadowDialog.getLatestDialog();
        sign.findViewById(R.id.dialog_ag_confirm_btn).performClick();
        waitFor("signed", () -> !sign.isShowing() && shown(top().getView(), "查看协议") != null);
        assertEquals("签署成功", ShadowToast.getTextOfLatestToast());

        shown(top().getView(), "查看协议").performClick();
        Dialog signed = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, signed.findViewById(R.id.dialog_ag_confirm_btn).getVisibility());
        assertEquals("已签署该协议", call("album.userGetAgreement", M.getMapString("album_id", "2")).get("msg").getAsString());
    }

    @Test
    public void aSharedPackageIsInMyShares() {
        View owner = ownerTab();
        mainFragment().start(AlbumDetailFragment.newInstance("2"));
        waitFor("the package page", () -> top() instanceof AlbumDetailFragment && shown(top().getView(), "英语提分套餐") != null);
        top().getView().findViewById(R.id.toolbar_right_text).performClick();
        waitFor("the share", () -> call("user.getShareList", M.getMapString("page", 1)).getAsJsonArray("data").size() == 1);
        main.onBackPressed();
        waitFor("the owner tab again", () -> shown(owner, "我的分享") != null);
        row(shown(owner, "我的分享")).performClick();
        waitFor("the shared package", () -> top() != null && shown(top().getView(), "英语提分套餐") != null
                && shown(top().getView(), "https://share.ixletor.example/album/2") != null);
    }

    /** Starts the main screen and taps its owner tab; returns the owner page. */
    private View ownerTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) shown(main.getWindow().getDecorView(), "我的").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (View) main.findViewById(R.id.owner_user).getParent();
    }

    private MainFragment mainFragment() {
        return main.findFragment(MainFragment.class);
    }

    /** The top page started beside the main screen (null while the main screen is on top). */
    private Fragment top() {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof MainFragment && !f.isHidden()) return null;
            if (f.isAdded() && !f.isHidden() && f.getView() != null) return f;
        }
        return null;
    }

    /** The list of the type ("type" argument) among the top page's tabs. */
    private View listOfType(int type) {
        for (Fragment f : top().getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) return f.getView();
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) top().getView().findViewById(id)).getText().toString();
    }

    private static PreferenceUtil prefs() {
        return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A call as the app makes it: parameters sealed in en-params, the login in oauth-token. */
    private JsonObject call(String service, java.util.Map<String, Object> params) {
        try {
            Request.Builder r = new Request.Builder().url(server.url() + "/service/" + service).post(RequestBody.create(null, new byte[0]));
            if (params != null) r.header("en-params", M.getEncryptData(prefs().getString("McryptKey", ""), params));
            if (token != null) r.header("oauth-token", token);
            return JsonParser.parseString(client.newCall(r.build()).execute().body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown text view under root whose text is text, or null. */
    private static TextView shown(View root, String text) {
        if (root == null || !root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
