/*
 * Drives the audio encyclopedia fragment inside a Backend host. It waits for the first category's
 * audios to load, then selects the second category tab and waits for its single audio row. Tapping
 * that row should open the player screen, whose page tabs are checked. Every step polls through
 * the waitFor and shown helpers so that the server's answers have reached the views before
 * anything is asserted.
 */
package com.ixletor.app.more;

import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.settle;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.main.fragment.NewBaiKeFragment;
import com.ixletor.app.newmvp.audio.AudioActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The audio encyclopedia (a fragment with no place in the bottom bar, shown here on its own). */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediaTest {
    /**
     * The Backend rule answers the app's requests in each test and supplies the host and screen
     * helpers used below.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aCategoryTabListsItsAudiosAndAnAudioOpensThePlayerPage() {
        Backend.Host host = backend.open(Backend.Host.class);
        host.start(NewBaiKeFragment.newInstance());
        waitFor("the first category", () -> shown(host, "什么是统考与联考") != null && shown(host, "310次播放") != null);
        assertNotNull("recommended", shown(host, "听力中的连读"));

        // the first answer adds the category tabs once, and the first tab added (selected) asks once more
        TabLayout tabs = host.findViewById(R.id.newbk_tab_layout);
        waitFor("the category tabs", () -> tabs.getTabCount() == 2);
        // settle runs out any pending work before the count is checked again, so a late extra
        // answer that added more tabs would show up as a count above 2.
        settle();
        assertEquals(2, tabs.getTabCount());
        assertEquals("英语听力", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).select();
        RecyclerView audios = host.findViewById(R.id.newbk_qbrv);
        // The second category must hold exactly one audio, and its title is the same as the
        // recommended item seen at the start.
        waitFor("the second category", () -> audios.getChildCount() == 1
                && "听力中的连读".equals(((TextView) audios.getChildAt(0).findViewById(R.id.item_newbk_title)).getText().toString()));

        audios.getChildAt(0).performClick();
        // backend.opened takes the AudioActivity that the row click started. Only the first and
        // third page tabs are checked.
        AudioActivity player = backend.opened(AudioActivity.class);
        TabLayout pages = player.findViewById(R.id.audio_tab);
        assertEquals("推荐", pages.getTabAt(0).getText().toString());
        assertEquals("文稿", pages.getTabAt(2).getText().toString());
    }

}
