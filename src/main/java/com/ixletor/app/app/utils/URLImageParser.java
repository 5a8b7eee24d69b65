package com.ixletor.app.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of HTML text for a TextView: each starts empty and, once Glide has it, is
 * scaled to the TextView's width and the text laid out again.
 */
public class URLImageParser implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;

    public URLImageParser(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final URLDrawable holder = new URLDrawable();
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int height = resource.getIntrinsicHeight();
                if (width > 0 && resource.getIntrinsicWidth() > 0) {
                    height = height * width / resource.getIntrinsicWidth();
                } else {
                    width = resource.getIntrinsicWidth();
                }
                resource.setBounds(0, 0, width, height);
                holder.setBounds(0, 0, width, height);
                holder.drawable = resource;
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    /** The image's place in the text, drawing the image once it is there. */
    static class URLDrawable extends android.graphics.drawable.ColorDrawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
