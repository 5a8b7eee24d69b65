/*
 * Opens the chat tab from MainActivity, then the contacts page, and checks that touches on the
 * letter bar set the overlay letter. Touches are built by hand and sent at the bar's horizontal
 * centre, at the given height.
 */
package com.ixletor.app.more;

import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.im.activity.ImContactActivity;
import com.ixletor.app.im.widget.SideBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat tab from the main screen and its contacts page with the letter bar. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theChatTabOpensTheContactsWhoseLetterBarShowsTheTouchedLetter() {
        MainActivity main = backend.open(MainActivity.class);
        ((View) shown(main, "研友圈").getParent()).performClick();
        waitFor("the chat tab", () -> shown(main, "通讯录") != null);
        shown(main, "通讯录").performClick();
        ImContactActivity contacts = backend.opened(ImContactActivity.class);
        assertEquals("通讯录", contacts.getTitle().toString());
        assertNotNull(shown(contacts, "添加好友"));

        SideBar bar = contacts.findViewById(R.id.sv_sidebar);
        TextView letter = contacts.findViewById(R.id.tv_group_dialog);
        // Each of the bar's letter slots is height/n tall, and index 2 spans 2h/n to 3h/n. Its
        // middle, 2.5h/n, is the third letter, which the test expects to be C.
        float c = bar.getHeight() * 2.5f / SideBar.LETTERS.length;
        touch(bar, MotionEvent.ACTION_DOWN, c);
        assertEquals("C", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        // The bar's bottom pixel falls in the last slot, which shows #.
        touch(bar, MotionEvent.ACTION_MOVE, bar.getHeight() - 1);
        assertEquals("#", letter.getText().toString());
        // Lifting the finger hides the overlay letter.
        touch(bar, MotionEvent.ACTION_UP, bar.getHeight() - 1);
        assertEquals(View.INVISIBLE, letter.getVisibility());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Makes a single event with the same down time and event time, sent at the view's
        // horizontal centre.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the MotionEvent pool once it has been sent.
        event.recycle();
    }
}
