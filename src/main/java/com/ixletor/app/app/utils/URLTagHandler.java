package com.ixletor.app.app.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.ixletor.app.home.mvp.ui.main.activity.ImageDetailActivity;

import org.xml.sax.XMLReader;

import java.util.ArrayList;

/**
 * Makes the images of HTML text tappable: a tap opens them in ImageDetailActivity at the one
 * tapped. Html calls it at the tags it does not know itself; it then marks the images shown so
 * far (a TextView needs LinkMovementMethodOverride to pass the taps on).
 */
public class URLTagHandler implements Html.TagHandler {
    private final Context context;

    public URLTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        ImageSpan[] images = output.getSpans(0, output.length(), ImageSpan.class);
        final ArrayList<String> urls = new ArrayList<>();
        for (ImageSpan image : images) {
            urls.add(image.getSource());
        }
        for (int i = 0; i < images.length; i++) {
            int start = output.getSpanStart(images[i]), end = output.getSpanEnd(images[i]);
            if (output.getSpans(start, end, ClickableSpan.class).length > 0) continue;
            final int position = i;
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(new Intent(context, ImageDetailActivity.class)
                            .putStringArrayListExtra("infoList", urls).putExtra("positon", position));
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
