/*
 * Opens NewsActivity, waits for the server's two categories to appear as tabs, switches to the
 * second tab and taps an article. The started intent is checked and then opened through the
 * backend, so the details screen receives the article's extras.
 */
package com.ixletor.app.mall;

import static com.ixletor.app.Backend.holding;
import static com.ixletor.app.Backend.tapRow;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsActivity;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news from its start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aCategoryShowsItsArticlesAndAnArticleOpens() {
        NewsActivity news = backend.open(NewsActivity.class);
        TabLayout tabs = news.findViewById(R.id.tabs);
        // The tabs are built from the server's category list, so the count is two only once it has
        // loaded.
        waitFor("the categories", () -> tabs.getTabCount() == 2);
        assertEquals("考研资讯", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(1).select();
        View pager = news.findViewById(R.id.viewPager);
        waitFor("the category's articles", () -> holding(pager, "英语作文常见错误") != null && holding(pager, "数学复习时间怎么安排") != null);

        tapRow(pager, "英语作文常见错误");
        // Tapping a row starts the details screen with a plain start; Robolectric records that
        // start but does not launch the screen.
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), opened.getComponent().getClassName());

        // Opening with the recorded intent hands over the extras that identify the article.
        NewsDetailsActivity details = backend.open(NewsDetailsActivity.class, opened);
        TextView title = details.findViewById(R.id.tv_content_title);
        waitFor("the article", () -> "英语作文常见错误".equals(title.getText().toString()));
        assertNotNull(holding(details.getWindow().getDecorView(), "时态、主谓一致与连接词。"));
        // The read label is the info_read_it string followed by the read count; Java string
        // concatenation gives the text plus 431.
        assertEquals(details.getString(R.string.info_read_it) + 431, ((TextView) details.findViewById(R.id.tv_read)).getText().toString());
    }
}
