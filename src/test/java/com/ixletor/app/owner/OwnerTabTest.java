/*
 * Exercises the owner tab of the main screen as a logged-in user. setUp logs in through the
 * Backend rule, and each test opens MainActivity through ownerTab and follows a row into a page.
 * The tests check both what the views show and what the server then holds, through backend.call or
 * backend.store. Pages opened from the tab are fragments stacked in MainActivity's fragment
 * manager, so top finds the visible one and listOfType picks a tab's list inside it by its type
 * argument. Every test calls ownerTab, directly or through openSetting, and that call sets the
 * main field the other helpers read.
 */
package com.ixletor.app.owner;

import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiJieGuoActivity;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.ui.main2.fragment.MainFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamOwnerMainActivity;
import com.ixletor.app.home.mvp.ui.offline.fragment.OfflineDetailsFragment;
import com.ixletor.app.home.mvp.ui.owner.OwnerSettingFragment;
import com.ixletor.app.home.mvp.ui.owner.study.fragment.YinsiAcivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The owner tab of the main screen, logged in as 小明 (13800000001), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OwnerTabTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * Holds the main screen of the current test and is assigned in ownerTab. It stays null until
     * then, so top, mainFragment and main.onBackPressed need ownerTab to have run first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Every test starts logged in, and the locally saved display name is the one the first
        // test expects the server's name to replace.
        backend.login("13800000001", "123456");
        Backend.prefs().saveString("uname", "小明");
    }

    @Test
    public void theOwnerTabShowsTheUsersNameFromTheServer() {
        // The server's copy of the name is changed before the tab opens, so the tab can only show
        // the new name once it has fetched the user info.
        backend.call("user.setInfo", M.getMapString("uname", "小明同学"));
        View owner = ownerTab();
        waitFor("the server's name", () -> shown(owner, "小明同学") != null);
        // The fetched name is also written back to the saved preferences.
        assertEquals("小明同学", Backend.prefs().getString("uname", null));
    }

    @Test
    public void aPackageCollectedOnItsPageIsInTheCollections() {
        View owner = ownerTab();
        row(shown(owner, "我的收藏")).performClick();
        // The collections page is matched by the simple name of its class. The empty-list text
        // confirms its first load finished before the package gets collected.
        waitFor("the empty collections", () -> top() != null && top().getClass().getSimpleName().equals("CollectMainFragment")
                && shown(top().getView(), "暂无数据") != null);

        // The package page is started straight from the main fragment, because the collections
        // list is still empty and offers no row to tap.
        mainFragment().start(AlbumDetailFragment.newInstance("1"));
        waitFor("the package page", () -> top() instanceof AlbumDetailFragment && shown(top().getView(), "考研数学全程套餐") != null
                && shown(top().getView(), "收藏") != null);
        // the page loads its state again each time it shows: let those answers come before collecting
        Backend.settle();
        top().getView().findViewById(R.id.album_collect).performClick();
        waitFor("collected", () -> shown(top().getView(), "已收藏") != null);

        // The first back leaves the package page for the collections page and the second leaves
        // that for the owner tab. Opening the collections again then loads them afresh with the
        // collected package.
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
        // listOfType(1) is the course review list, and the row's from line names the course that
        // the review belongs to.
        View courses = listOfType(1);
        assertEquals("源自:高等数学基础班", ((TextView) row(shown(courses, "基础讲得很细，例题也多。")).findViewById(R.id.from)).getText().toString());
        // 小红's review of a course and 小明's review of a teacher are not among 小明's course reviews
        assertNull(shown(courses, "阅读部分偏快。"));
        assertNull(shown(courses, "张老师答疑很耐心。"));

        ((TabLayout) top().getView().findViewById(R.id.tabs)).getTabAt(3).select();
        // The fourth tab (index 3) holds the list whose type argument is 4, so here a tab's index
        // is one below its type.
        waitFor("the teacher reviews", () -> shown(listOfType(4), "张老师答疑很耐心。") != null);
        assertNull(shown(listOfType(4), "基础讲得很细，例题也多。"));
    }

    @Test
    public void aNewNickNameIsSavedAndShown() {
        View owner = ownerTab();
        // Waiting for the name first ensures the user info has loaded before the profile opens.
        waitFor("the user", () -> shown(owner, "小明") != null);
        owner.findViewById(R.id.owner_user).performClick();
        // The profile must show the name and signature that the server holds for the user.
        waitFor("the profile", () -> top() != null && "小明".equals(text(R.id.nick_name)) && "备考 2027".equals(text(R.id.personal_signature)));
        ((EditText) top().getView().findViewById(R.id.nick_name)).setText("明明");
        top().getView().findViewById(R.id.toolbar_right_text).performClick();
        // The save is confirmed on the server side by polling user.getInfo until it reports the
        // new name.
        waitFor("saved", () -> "明明".equals(backend.call("user.getInfo", null).getAsJsonObject("data").get("uname").getAsString()));

        main.onBackPressed();
        // Back on the owner tab, the new name must appear there.
        waitFor("the new name on the owner tab", () -> shown(owner, "明明") != null);
    }

    @Test
    public void theSettingsShowThePrivacyPolicyAndLoggingOutLeavesTheAppLoggedOut() {
        View owner = ownerTab();
        row(shown(owner, "设置")).performClick();
        // The settings page shows the user's name once it has loaded.
        waitFor("the settings", () -> top() != null && shown(top().getView(), "小明") != null);
        shown(top().getView(), "隐私政策").performClick();
        // The privacy link opens a separate activity, not a fragment.
        YinsiAcivity privacy = backend.opened(YinsiAcivity.class);
        assertNotNull(shown(privacy, "隐私政策"));
        // Backend.holding searches the privacy activity's whole window for the policy's first
        // heading.
        assertNotNull(Backend.holding(privacy.getWindow().getDecorView(), "一、我们收集的信息"));
        // Logging out is done from the settings page, which is still the top fragment after the
        // privacy activity opened.
        shown(top().getView(), "退出登录").performClick();
        waitFor("the owner tab logged out", () -> shown(owner, "登录") != null);
        // The saved login flag is cleared by logging out.
        assertFalse(Backend.prefs().isLogin());

        row(shown(owner, "我的评价")).performClick();
        // Once logged out, a row that needs a login starts LoginActivity instead of its own page.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void myQuestionsAreTheAskedOnesAndMyRepliesTheAnsweredOnes() {
        row(shown(ownerTab(), "我的问答")).performClick();
        // The check on top comes before listOfType because listOfType reads top() without a null
        // check and relies on && to skip it. Type 2 is the replies list.
        waitFor("the replies", () -> top() != null && shown(listOfType(2), "先从数列极限的 ε-N 定义看起。") != null);
        // The from line joins the course and the question with an arrow.
        assertEquals("源自:高等数学基础班->极限的定义怎么理解？",
                ((TextView) row(shown(listOfType(2), "先从数列极限的 ε-N 定义看起。")).findViewById(R.id.from)).getText().toString());
        // 小明 asked nothing: the question he answered is 小红's
        waitFor("no questions", () -> shown(listOfType(1), "暂无数据") != null);
    }

    @Test
    public void aBoughtPackagesAgreementIsSignedOnce() {
        row(shown(ownerTab(), "我的课程")).performClick();
        // A package whose agreement is not yet signed shows the sign action in its row.
        waitFor("the bought package", () -> top() != null && shown(top().getView(), "英语提分套餐") != null
                && shown(top().getView(), "签署协议") != null);
        row(shown(top().getView(), "英语提分套餐")).performClick();
        // Tapping the row opens the agreement dialog, taken here as the latest dialog Robolectric
        // recorded.
        Dialog sign = ShadowDialog.getLatestDialog();
        sign.findViewById(R.id.dialog_ag_confirm_btn).performClick();
        // The dialog must have closed and the row's action must have turned into the view action
        // before the toast is checked.
        waitFor("signed", () -> !sign.isShowing() && shown(top().getView(), "查看协议") != null);
        assertEquals("签署成功", ShadowToast.getTextOfLatestToast());

        shown(top().getView(), "查看协议").performClick();
        Dialog signed = ShadowDialog.getLatestDialog();
        // The signed agreement opens in a dialog without its confirm button, and the server
        // reports package 2 as already signed.
        assertEquals(View.GONE, signed.findViewById(R.id.dialog_ag_confirm_btn).getVisibility());
        assertEquals("已签署该协议", backend.call("album.userGetAgreement", M.getMapString("album_id", "2")).get("msg").getAsString());
    }

    @Test
    public void aSharedPackageIsInMyShares() {
        View owner = ownerTab();
        // Package 2 is opened from the main fragment, and its toolbar right action shares it.
        mainFragment().start(AlbumDetailFragment.newInstance("2"));
        waitFor("the package page", () -> top() instanceof AlbumDetailFragment && shown(top().getView(), "英语提分套餐") != null);
        top().getView().findViewById(R.id.toolbar_right_text).performClick();
        // The share is confirmed on the server, where the first page of the share list holds
        // exactly one entry.
        waitFor("the share", () -> backend.call("user.getShareList", M.getMapString("page", 1)).getAsJsonArray("data").size() == 1);
        main.onBackPressed();
        waitFor("the owner tab again", () -> shown(owner, "我的分享") != null);
        row(shown(owner, "我的分享")).performClick();
        // The shares page lists the package together with its share address.
        waitFor("the shared package", () -> top() != null && shown(top().getView(), "英语提分套餐") != null
                && shown(top().getView(), "https://share.ixletor.example/album/2") != null);
    }

    @Test
    public void anOfflineCourseReviewOpensTheCoursesPage() {
        row(shown(ownerTab(), "我的评价")).performClick();
        // Only the tabs view is awaited here, because the offline list is reached by choosing its
        // tab next.
        waitFor("the reviews", () -> top() != null && top().getView().findViewById(R.id.tabs) != null);
        ((TabLayout) top().getView().findViewById(R.id.tabs)).getTabAt(2).select();
        // The third tab (index 2) holds the list of type 3, the offline course reviews.
        waitFor("the offline course review", () -> shown(listOfType(3), "集训营答疑很及时。") != null);
        row(shown(listOfType(3), "集训营答疑很及时。")).performClick();
        // Tapping the review opens the offline course's page, which must show its address and
        // teacher lines.
        waitFor("the course's page", () -> top() instanceof OfflineDetailsFragment && shown(top().getView(), "考研数学暑期集训营") != null);
        assertNotNull(shown(top().getView(), "地址:东湖考研学校 3 号楼"));
        assertNotNull(shown(top().getView(), "讲师:张老师"));
    }

    @Test
    public void myReferralsListTheInvitedUserAndMyQrCodeHoldsMyInviteAddress() {
        row(shown(ownerTab(), "我的推荐")).performClick();
        // The referrals page lists the invited user together with a registration line.
        waitFor("the invited user", () -> top() != null && shown(top().getView(), "小红") != null);
        assertNotNull(shown(top().getView(), "注册时间:2025-05-20"));
        // The toolbar action opens a dialog that holds the invite address. The wait reads the
        // latest dialog on each poll because that dialog may appear only later.
        top().getView().findViewById(R.id.toolbar_right_text).performClick();
        waitFor("the QR code", () -> ShadowDialog.getLatestDialog() != null
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "https://share.ixletor.example/invite/1") != null);
    }

    @Test
    public void myExamsListTheUsersAttemptAndItOpensItsResult() {
        // This test logs in again as the second user, whose exam attempt the list should show.
        backend.login("13800000002", "654321");
        row(shown(ownerTab(), "我的考试")).performClick();
        // My exams opens its own activity, not a fragment beside the main screen.
        ExamOwnerMainActivity exams = backend.opened(ExamOwnerMainActivity.class);
        waitFor("小红's attempt", () -> shown(exams, "高等数学基础测试") != null);
        row(shown(exams, "高等数学基础测试")).performClick();
        Intent result = shadowOf(exams).getNextStartedActivity();
        assertEquals(KaoShiJieGuoActivity.class.getName(), result.getComponent().getClassName());
        // The result screen receives the attempt's id as a string extra.
        assertEquals("1", result.getStringExtra("Exam_User_Id"));
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() {
        openSetting("修改密码");
        // A wrong old password is tried first, and the page must stay open and show an error.
        type(R.id.et_old_pwd, "111111");
        type(R.id.et_new_pwd, "abc123");
        type(R.id.et_confirm_pwd, "abc123");
        top().getView().findViewById(R.id.confirm_btn).performClick();
        waitFor("the wrong old password refused", () -> shown(main, "原密码错误") != null);
        type(R.id.et_old_pwd, "123456");
        // Only the old password field is retyped, while the new and confirm fields keep their
        // values.
        top().getView().findViewById(R.id.confirm_btn).performClick();
        // Coming back to the settings page is the sign that the change succeeded.
        waitFor("the settings again", () -> top() instanceof OwnerSettingFragment);

        // The server now refuses the old password, and the login screen accepts the new one by
        // finishing.
        assertEquals("用户名或密码错误", backend.call("user.login", M.getMapString("uname", "13800000001", "password", "123456")).get("msg").getAsString());
        LoginActivity login = backend.loginOnScreen(null, "13800000001", "abc123");
        waitFor("login with the new password", login::isFinishing);
    }

    @Test
    public void feedbackSentInTheSettingsIsKeptByTheServer() {
        openSetting("意见反馈");
        type(R.id.content, "希望增加夜间模式");
        type(R.id.tel, "13900000000");
        // The toolbar right action sends the feedback and returns to the settings page.
        top().getView().findViewById(R.id.toolbar_right_text).performClick();
        waitFor("the settings again", () -> top() instanceof OwnerSettingFragment);
        // The server keeps the feedback under the logged-in user's id "1", with both typed fields.
        JsonObject kept = backend.store().find("feedbacks", "uid", "1");
        assertEquals("希望增加夜间模式", kept.get("content").getAsString());
        assertEquals("13900000000", kept.get("tel").getAsString());
    }

    /** Opens 我的 → 设置 → the row. */
    private void openSetting(String row) {
        row(shown(ownerTab(), "设置")).performClick();
        waitFor("the settings", () -> top() instanceof OwnerSettingFragment);
        shown(top().getView(), row).performClick();
        // Waits until a page other than the settings is on top, and names the wait after the row.
        waitFor(row, () -> top() != null && !(top() instanceof OwnerSettingFragment));
    }

    /**
     * Writes straight into a field of the top page, without key events.
     */
    private void type(int id, String text) {
        ((EditText) top().getView().findViewById(id)).setText(text);
    }

    /** Starts the main screen and taps its owner tab; returns the owner page. */
    private View ownerTab() {
        // Each call builds a fresh MainActivity and replaces main, so the helpers then work on the
        // new screen.
        main = backend.open(MainActivity.class);
        ((View) shown(main.getWindow().getDecorView(), "我的").getParent()).performClick();
        // Idling the main looper runs the tab switch, so the owner page's views exist before they
        // are returned.
        shadowOf(Looper.getMainLooper()).idle();
        // The owner page is taken as the parent of its user header view.
        return (View) main.findViewById(R.id.owner_user).getParent();
    }

    private MainFragment mainFragment() {
        // The main fragment is where pages get started beside the main screen.
        return main.findFragment(MainFragment.class);
    }

    /** The top page started beside the main screen (null while the main screen is on top). */
    private Fragment top() {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // The list is walked from its end, since the fragment added last is the one on top.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            // Reaching a visible MainFragment first means no page covers it, so the result is
            // null.
            if (f instanceof MainFragment && !f.isHidden()) return null;
            // Hidden fragments and fragments without a view are passed over, so the pages under
            // the top one do not count.
            if (f.isAdded() && !f.isHidden() && f.getView() != null) return f;
        }
        return null;
    }

    /** The list of the type ("type" argument) among the top page's tabs. */
    private View listOfType(int type) {
        // The top page's child fragments are told apart by their int "type" argument, and the
        // result is null when no child has that type yet.
        for (Fragment f : top().getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) return f.getView();
        }
        return null;
    }

    private String text(int id) {
        // Reads a text field of the top page.
        return ((TextView) top().getView().findViewById(id)).getText().toString();
    }
}
