/*
 * Follows the daily word flow from the word home screen. The test chooses a library, sets a daily
 * plan, then steps through and masters words, checking the home screen's counters after each
 * return. open builds each screen the home started for a result from the intent the home sent.
 * returnTo waits for that screen to finish and hands its result back to the home. The test drives
 * both activities itself, so these two calls must pair up around each screen.
 */
package com.ixletor.app.words;

import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.text;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.word.activity.DailyWordActivity;
import com.ixletor.app.home.mvp.ui.word.activity.HomeWordActivity;
import com.ixletor.app.home.mvp.ui.word.activity.WordLibraryActivity;
import com.ixletor.app.home.mvp.ui.word.activity.WordPageActivity;
import com.ixletor.app.home.mvp.ui.word.view.ScrollPickerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Daily words from their home screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DailyWordsTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        backend.login("13800000001", "123456");
        // Robolectric's media player plays any recording the word cards hand it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void theChosenLibraryAndDailyCountMakeTheDaysTaskAndMasteringMovesTheHomeProgress() {
        HomeWordActivity home = backend.open(HomeWordActivity.class);
        // The total count is read before any choice, so the library change below starts from a
        // known value.
        waitFor("the home numbers", () -> "8/8词".equals(text(home, R.id.word_zong_number)));

        home.findViewById(R.id.word_thesaurus_btn).performClick();
        WordLibraryActivity libraries = open(home, WordLibraryActivity.class);
        waitFor("the libraries", () -> shown(libraries.getWindow().getDecorView(), "真题高频词") != null);
        // Picking a library row finishes the library screen, which returnTo then waits for.
        row(shown(libraries.getWindow().getDecorView(), "真题高频词")).performClick();
        returnTo(home, libraries);
        // Once the result is back, the total switches to the six words of the chosen library.
        waitFor("the chosen library", () -> "6/6词".equals(text(home, R.id.word_zong_number)));

        // 6 words in 3 days: 2 a day
        home.findViewById(R.id.word_day_task_btn).performClick();
        DailyWordActivity plan = open(home, DailyWordActivity.class);
        waitFor("the plan", () -> "剩余新词：6".equals(text(plan, R.id.daily_word_shengyu)));
        ScrollPickerView days = plan.findViewById(R.id.daily_word_time);
        ((LinearLayoutManager) days.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        waitFor("3 days picked", () -> "2词".equals(text(plan, R.id.daily_word_day)));
        plan.findViewById(R.id.daily_word_study_btn).performClick();
        returnTo(home, plan);
        // Starting the plan returns to the home, where the day's progress begins at none of two.
        waitFor("the new plan", () -> "0/2个".equals(text(home, R.id.word_days_number)));

        home.findViewById(R.id.word_new_word_back_btn).performClick();
        WordPageActivity cards = open(home, WordPageActivity.class);
        // The cards page shows the day's first new word, and the next button moves on through the
        // task.
        waitFor("the first word", () -> "consequence".equals(text(cards, R.id.word_word)));
        cards.findViewById(R.id.word_next_btn).performClick();
        waitFor("the second word", () -> "considerable".equals(text(cards, R.id.word_word)));
        cards.findViewById(R.id.word_next_btn).performClick();
        // A third step past the two-word task shows a toast and leaves the second word showing.
        waitFor("the end of the day's task", () -> "没有新单词".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("considerable", text(cards, R.id.word_word));

        // Mastering the shown word is confirmed by a toast, and the back control then finishes the
        // cards page.
        cards.findViewById(R.id.word_master_btn).performClick();
        waitFor("the word mastered", () -> "已掌握".equals(ShadowToast.getTextOfLatestToast()));
        cards.findViewById(R.id.word_back).performClick();
        returnTo(home, cards);
        // After the result is received, the home's counters read 5/6 and 2/2, with two words seen
        // and one mastered.
        waitFor("the progress", () -> "5/6词".equals(text(home, R.id.word_zong_number)));
        assertEquals("2/2个", text(home, R.id.word_days_number));
    }

    /** The screen home started for a result, built from its intent. */
    private <T extends Activity> T open(Activity home, Class<T> screen) {
        // The peek leaves the request in place, so returnTo can take it later. The class check
        // fails the test if the home started some other screen.
        Intent intent = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the home's intent, so it gets the extras the home put in.
        return backend.open(screen, intent);
    }

    /** Waits for screen to finish and hands its result back to home. */
    private static void returnTo(Activity home, Activity screen) {
        waitFor("the screen to close", screen::isFinishing);
        // This consumes the request that open only peeked at, pairing the result with it.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        // The screen's result code and data reach the home as if the system had returned them,
        // which runs the home's result handling.
        shadowOf(home).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
