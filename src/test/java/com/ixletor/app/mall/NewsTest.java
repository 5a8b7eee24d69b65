package com.ixletor.app.mall;

import static com.ixletor.app.mall.ServerSession.shown;
import static com.ixletor.app.mall.ServerSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsActivity;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsDetailsActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news from its start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private ServerSession session;

    @Before
    public void setUp() throws IOException {
        session = new ServerSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aCategoryShowsItsArticlesAndAnArticleOpens() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        TabLayout tabs = news.findViewById(R.id.tabs);
        waitFor("the categories", () -> tabs.getTabCount() == 2);
        assertEquals("考研资讯", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(1).select();
        View pager = news.findViewById(R.id.viewPager);
        waitFor("the category's articles", () -> shown(pager, "英语作文常见错误") != null && shown(pager, "数学复习时间怎么安排") != null);

        View row = shown(pager, "英语作文常见错误");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), opened.getComponent().getClassName());

        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, opened).setup().get();
        TextView title = details.findViewById(R.id.tv_content_title);
        waitFor("the article", () -> "英语作文常见错误".equals(title.getText().toString()));
        assertNotNull(shown(details.getWindow().getDecorView(), "时态、主谓一致与连接词。"));
        assertEquals(details.getString(R.string.info_read_it) + 431, ((TextView) details.findViewById(R.id.tv_read)).getText().toString());
    }
}
