/*
 * Walks through the credits mall starting from the main screen, with the Backend rule answering
 * requests. openMall logs in, opens MainActivity and pushes MallFragment, and top() follows
 * whichever fragment the host is showing. openGood and buyPage each wait for server data (the
 * details text, the pay config and the default address) before returning, so later clicks act on
 * loaded pages. host is set by openMall and read by top and by every wait, so each test calls
 * openMall first. credits() asks the server directly, so balances are checked separately from what
 * the UI shows.
 */
package com.ixletor.app.mall;

import static com.ixletor.app.Backend.holding;
import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.tapRow;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.ui.main2.fragment.MainFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallBuyFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallDetailsFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallFragment;
import com.ixletor.app.home.mvp.ui.user.fragment.ReceiveGoodsListFragment;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The credits mall from its start, against the stand-in server (user 1: 500 credits and an address; user 2: none). */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * Set by openMall and null until then.
     */
    private SupportActivity host;

    /** Logs in and opens the mall from the main screen, as its home page does. */
    private void openMall(String phone, String password) {
        backend.login(phone, password);
        host = backend.open(MainActivity.class);
        // findFragment returns null until MainFragment is attached, and the next line dereferences
        // it.
        waitFor("the main screen", () -> host.findFragment(MainFragment.class) != null);
        host.findFragment(MainFragment.class).startBrotherFragment(MallFragment.newInstance());
        // Waits for the view as well as the fragment, because openGood reads views from the mall
        // page.
        waitFor("the mall", () -> top() instanceof MallFragment && top().getView() != null);
    }

    private Fragment top() {
        return Backend.top(host);
    }

    private int credits() {
        // Reads data.credit_info.score from the raw credit.getInfo response, which is sent without
        // parameters.
        return backend.call("credit.getInfo", null).getAsJsonObject("data").getAsJsonObject("credit_info").get("score").getAsInt();
    }

    /** Opens a good from the first category's list; returns its details page once the server's details show. */
    private MallDetailsFragment openGood(String title, String details) {
        View list = ((MallFragment) top()).getView().findViewById(R.id.viewPager);
        waitFor(title + " in the list", () -> holding(list, title) != null);
        tapRow(list, title);
        // Returns only when three things hold: the details page is on top, the server's details
        // text is shown, and the credit pay config has been loaded.
        waitFor("details", () -> top() instanceof MallDetailsFragment && holding(top().getView(), details) != null
                && payConfigLoaded((MallDetailsFragment) top()));
        return (MallDetailsFragment) top();
    }

    /**
     * Reads the private credPayConfig field by reflection, where a non-null value means the config
     * has arrived. If the field cannot be found or read, the test fails with an AssertionError
     * instead of waiting until timeout.
     */
    private static boolean payConfigLoaded(MallDetailsFragment details) {
        try {
            java.lang.reflect.Field f = MallDetailsFragment.class.getDeclaredField("credPayConfig");
            f.setAccessible(true);
            return f.get(details) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** From the details page to the buy page, once the default address has come. */
    private MallBuyFragment buyPage(MallDetailsFragment details) {
        details.getView().findViewById(R.id.exchange_goods).performClick();
        // Waits for the default address of user 13800000001, so buyPage only works for that
        // account; the test for the user without an address opens the buy page by hand.
        waitFor("the buy page with the address", () -> top() instanceof MallBuyFragment && holding(top().getView(), "珞喻路 1 号") != null);
        MallBuyFragment buy = (MallBuyFragment) top();
        ((CheckBox) buy.getView().findViewById(R.id.agree)).setChecked(true);
        return buy;
    }

    private void click(Fragment page, int id) {
        page.getView().findViewById(id).performClick();
        waitFor("the click", () -> true);
    }

    @Test
    public void listsTheServersGoodsAndOpensOne() {
        openMall("13800000001", "123456");
        View page = ((MallFragment) top()).getView();
        // Both category names must appear before a good is looked for.
        waitFor("categories", () -> holding(page, "文具") != null && holding(page, "图书") != null);
        MallDetailsFragment details = openGood("英语单词卡片", "考研核心词 1000 张");
        View v = details.getView();
        assertEquals("英语单词卡片", ((TextView) v.findViewById(R.id.mall_details_name)).getText().toString());
        // Stock and exchanged counts are shown exactly as the server sends them.
        assertEquals("库存100", ((TextView) v.findViewById(R.id.mall_details_last_number)).getText().toString());
        assertEquals("已兑换30", ((TextView) v.findViewById(R.id.mall_details_exchange_number)).getText().toString());
    }

    @Test
    public void aSearchThatFindsNothingAndThenSomethingShowsWhatItFinds() {
        openMall("13800000001", "123456");
        View page = ((MallFragment) top()).getView(), list = page.findViewById(R.id.viewPager);
        waitFor("the goods", () -> holding(list, "英语单词卡片") != null);
        EditText search = page.findViewById(R.id.mall_search_et);
        search.setText("火星土特产");
        // Fires the keyboard's search action, as pressing search on the soft keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty result shows the no-data row, and the goods listed earlier must be gone.
        waitFor("nothing found", () -> holding(list, "暂无数据") != null && holding(list, "英语单词卡片") == null);
        search.setText("笔记本");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the notebook alone", () -> holding(list, "考研数学笔记本") != null && holding(list, "英语单词卡片") == null);
    }

    @Test
    public void exchangingWithCreditsLowersThemAndWhatCannotBeAffordedIsRefused() {
        openMall("13800000001", "123456");
        MallDetailsFragment details = openGood("考研数学笔记本", "A5 方格");
        MallBuyFragment buy = buyPage(details);
        assertNotNull(holding(buy.getView(), "当前积分500"));
        // Choosing credit payment switches the price shown to 300 credits.
        click(buy, R.id.creditpay_rb);
        assertNotNull(holding(buy.getView(), "300积分"));
        click(buy, R.id.buy);
        // After the exchange the details page is back on top and the success message appears in
        // the window.
        waitFor("the exchange", () -> top() == details && holding(host.getWindow().getDecorView(), "兑换成功") != null);
        // 500 credits minus the 300-credit price leaves 200.
        assertEquals(200, credits());
        // The details page must show the refreshed stock and exchanged counts.
        waitFor("the stock after it", () -> holding(details.getView(), "库存49") != null && holding(details.getView(), "已兑换13") != null);

        // 300 more credits than the 200 left: the server's refusal is shown and the buy page stays
        buy = buyPage(details);
        click(buy, R.id.creditpay_rb);
        click(buy, R.id.buy);
        // The second 300-credit exchange is more than the 200 credits left, so the server's
        // message shows in the window.
        waitFor("the refusal", () -> holding(host.getWindow().getDecorView(), "积分不足，需要 300 积分，当前 200 积分") != null);
        assertTrue(top() instanceof MallBuyFragment);
        // A refused exchange must leave the balance unchanged.
        assertEquals(200, credits());
    }

    @Test
    public void payingWithMoneyEndsUnpaid() {
        openMall("13800000001", "123456");
        MallBuyFragment buy = buyPage(openGood("考研数学笔记本", "A5 方格"));
        // Alipay is the payment option selected by default.
        assertTrue(((CompoundButton) buy.getView().findViewById(R.id.alpay_rb)).isChecked());
        click(buy, R.id.buy);
        waitFor("the Alipay answer", () -> holding(host.getWindow().getDecorView(), "取消支付") != null);

        click(buy, R.id.wxpay_rb);
        click(buy, R.id.buy);
        // The Alipay answer shows in the window, while the WeChat Pay answer comes as a toast.
        waitFor("the WeChat Pay answer", () -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(top() instanceof MallBuyFragment);
        // Neither money payment touches the credits, so 500 remain.
        assertEquals(500, credits());
    }

    @Test
    public void anAddressAddedOnTheAddressPageIsPickedIntoTheBuyPageAndItsDeletionClearsIt() {
        openMall("13800000002", "654321");
        MallDetailsFragment details = openGood("考研数学笔记本", "A5 方格");
        details.getView().findViewById(R.id.exchange_goods).performClick();
        // This user has no address, so the buy page offers to add one.
        waitFor("the buy page without an address", () -> top() instanceof MallBuyFragment && holding(top().getView(), "添加收货地址") != null);
        MallBuyFragment buy = (MallBuyFragment) top();
        click(buy, R.id.tv_address);
        waitFor("the address page", () -> top() instanceof ReceiveGoodsListFragment);
        Fragment addresses = top();
        View page = addresses.getView();
        ((TextView) page.findViewById(R.id.name)).setText("李红");
        ((TextView) page.findViewById(R.id.phone)).setText("13800000002");
        ((TextView) page.findViewById(R.id.tv_address)).setText("中山路 8 号");
        // The form fields are found on the whole page here, because this user has no address
        // listed yet.
        click(addresses, R.id.commit);
        RecyclerView list = page.findViewById(R.id.recycle_view);
        waitFor("the new address", () -> holding(list, "中山路 8 号") != null);

        // Clicking the new address's row picks it and returns to the same buy page.
        row(holding(list, "中山路 8 号")).performClick();
        waitFor("the buy page with the address", () -> top() == buy && holding(buy.getView(), "中山路 8 号") != null);

        click(buy, R.id.tv_address);
        waitFor("the address page", () -> top() instanceof ReceiveGoodsListFragment && holding(top().getView(), "中山路 8 号") != null);
        Fragment again = top();
        // After the deletion, going back must leave the buy page without an address.
        click(again, R.id.delete);
        waitFor("the deletion", () -> holding(again.getView(), "中山路 8 号") == null);
        host.onBackPressed();
        waitFor("the buy page without the address", () -> top() == buy && holding(buy.getView(), "添加收货地址") != null);
        // The server's address list must be empty as well.
        assertEquals(0, backend.call("address.getList", null).getAsJsonArray("data").size());
    }

    @Test
    public void anAddressIsAddedBesideOneListed() {
        openMall("13800000001", "123456");
        click(buyPage(openGood("考研数学笔记本", "A5 方格")), R.id.tv_address);
        waitFor("the address page", () -> top() instanceof ReceiveGoodsListFragment && holding(top().getView(), "珞喻路 1 号") != null);
        Fragment addresses = top();
        // Lookups are limited to the form view, so the fields filled in are the form's and not
        // those of the address already listed.
        View form = addresses.getView().findViewById(R.id.form);
        ((TextView) form.findViewById(R.id.name)).setText("王明");
        ((TextView) form.findViewById(R.id.phone)).setText("13800000001");
        ((TextView) form.findViewById(R.id.tv_address)).setText("中山路 8 号");
        click(addresses, R.id.commit);
        // The new address must appear while the existing one stays listed.
        waitFor("both addresses", () -> holding(addresses.getView(), "中山路 8 号") != null && holding(addresses.getView(), "珞喻路 1 号") != null);
    }
}
