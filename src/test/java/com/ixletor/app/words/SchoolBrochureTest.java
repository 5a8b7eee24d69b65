/*
 * Opens the brochure detail screen directly with the two extras it reads, an id and a title. The
 * test then checks that the fields filled from the server's answer show the programme's direction,
 * length, fee, place and description.
 */
package com.ixletor.app.words;

import static com.ixletor.app.Backend.text;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.newmvp.activity.schoollibrary.SchoolRegulationInfoDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A brochure's detail from its own start (nothing in the program opens it), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SchoolBrochureTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aBrochureShowsItsProgramme() {
        // The id is passed as the string "4", and the title extra travels beside it.
        Intent intent = new Intent().putExtra("id", "4").putExtra("title", "招生简章");
        SchoolRegulationInfoDetailsActivity brochure = backend.open(SchoolRegulationInfoDetailsActivity.class, intent);
        // The content title is awaited first, and the other fields are read right after it because
        // they come from the same answer.
        waitFor("the brochure", () -> "智能制造方向".equals(text(brochure, R.id.tv_content_title)));
        assertEquals("学制：3年", text(brochure, R.id.tv_educational));
        assertEquals("学费：38000", text(brochure, R.id.tv_tuition));
        assertEquals("地点：上海", text(brochure, R.id.tv_area));
        // trim removes whitespace around the description text before it is compared.
        assertEquals("结合企业项目完成课程设计。", text(brochure, R.id.tv_content).trim());
    }
}
