/*
 * Walks the more tab of the main screen from its news to a topic's articles. It first checks that
 * a news row starts NewsDetailsActivity with the news id. It then opens a topic's directory list
 * and follows a leaf directory as it hands over to its article list. Finally it checks the web
 * page intent that an article row starts. A started screen is read from Robolectric's next started
 * intent when only its intent matters, and through backend.opened when the test must keep driving
 * it.
 */
package com.ixletor.app.more;

import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixletor.app.Backend;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsDetailsActivity;
import com.ixletor.app.newmvp.activity.NewDataListActivity;
import com.ixletor.app.newmvp.activity.NewDirectoryListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The more tab from the main screen: the server's news and the topics with their directories and articles. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theMoreTabListsTheNewsAndATopicOpensItsDirectoriesAndArticles() {
        MainActivity main = backend.open(MainActivity.class);
        ((View) shown(main, "更多").getParent()).performClick();
        waitFor("the news of the more tab", () -> shown(main, "英语作文常见错误") != null && shown(main, "860人已看") != null);
        row(shown(main, "英语作文常见错误")).performClick();
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
        // The id travels as a string extra, so it is compared as the text "3".
        assertEquals("3", news.getStringExtra("newsId"));

        shown(main, "必备公式").performClick();
        NewDirectoryListActivity formulas = backend.opened(NewDirectoryListActivity.class);
        assertEquals("必备公式", formulas.getTitle().toString());
        waitFor("the topic's directories", () -> shown(formulas, "高等数学公式") != null && shown(formulas, "线性代数公式") != null);
        // A title outside this topic's directories must not be listed.
        assertNull(shown(formulas, "考场须知"));

        // a directory with no directories under it hands over to its article list
        row(shown(formulas, "高等数学公式")).performClick();
        NewDirectoryListActivity calculus = backend.opened(NewDirectoryListActivity.class);
        // The leaf directory's own screen finishes itself rather than showing a list, so waiting
        // on isFinishing confirms the hand-over before the article list is taken.
        waitFor("the hand-over", calculus::isFinishing);
        NewDataListActivity articles = backend.opened(NewDataListActivity.class);
        waitFor("the articles", () -> shown(articles, "常用导数与积分公式") != null);

        row(shown(articles, "常用导数与积分公式")).performClick();
        Intent page = shadowOf(articles).getNextStartedActivity();
        assertEquals("com.ixletor.app.newmvp.activity.WebViewActivity", page.getComponent().getClassName());
        // The url is passed as the failure message so that a mismatch shows the whole address.
        // Only the path at its end is checked.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/page/topic/6"));
        assertEquals("常用导数与积分公式", page.getStringExtra("title"));
    }
}
