// Replaces ZoomPreviewPicture's GPreviewBuilder, a full-screen image preview (own code written from the callers).
package com.previewlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the given images full screen over the activity, paged, starting at the current index,
 * each loaded through the loader given to {@link ZoomMediaLoader}. With single fling, a tap
 * closes it; the Number indicator shows "position/count". Dragging to close is not offered.
 */
public class GPreviewBuilder {

    public enum IndicatorType { Dot, Number }

    private final Activity activity;
    private final Bundle args = new Bundle();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(@NonNull Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(@NonNull List<T> data) {
        args.putParcelableArrayList("images", new ArrayList<>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        args.putInt("position", currentIndex);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        args.putBoolean("singleFling", singleFling);
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(@NonNull IndicatorType type) {
        args.putBoolean("number", type == IndicatorType.Number);
        return this;
    }

    public void start() {
        // This stub needs a FragmentActivity and throws otherwise, while ZoomPreviewPicture opens
        // its own preview activity from any Activity.
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalStateException("the preview opens over a FragmentActivity");
        }
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(args);
        fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "GPreview");
    }

    /** The preview itself: a full-screen dialog holding the pages. */
    public static class PreviewFragment extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = requireArguments();
            ArrayList<IThumbViewInfo> images = args.getParcelableArrayList("images");
            final List<IThumbViewInfo> items = images == null ? new ArrayList<IThumbViewInfo>() : images;
            final boolean singleFling = args.getBoolean("singleFling");
            final boolean number = args.getBoolean("number");

            Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = new FrameLayout(requireContext());
            root.setBackgroundColor(Color.BLACK);
            ViewPager pager = new ViewPager(requireContext());
            pager.setId(View.generateViewId());
            root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            final TextView indicator = new TextView(requireContext());
            indicator.setTextColor(Color.WHITE);
            // With the Dot type this stub shows no indicator at all, whereas ZoomPreviewPicture
            // draws one dot per image.
            indicator.setVisibility(number ? View.VISIBLE : View.GONE);
            root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return items.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    final ImageView page = new ImageView(container.getContext());
                    // Pages here are plain ImageViews, without the pinch zoom or the animation out
                    // of each thumbnail's getBounds() that ZoomPreviewPicture gives.
                    page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    if (singleFling) {
                        page.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                    }
                    String url = items.get(position).getUrl();
                    MySimpleTarget target = new MySimpleTarget() {
                        @Override
                        public void onResourceReady() {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (errorDrawable != null) page.setImageDrawable(errorDrawable);
                        }
                    };
                    if (url != null && url.toLowerCase().endsWith(".gif")) {
                        ZoomMediaLoader.getInstance().getLoader().displayGifImage(PreviewFragment.this, url, page, target);
                    } else {
                        ZoomMediaLoader.getInstance().getLoader().displayImage(PreviewFragment.this, url, page, target);
                    }
                    container.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setText((position + 1) + "/" + items.size());
                }
            });
            int position = Math.max(0, Math.min(args.getInt("position"), items.size() - 1));
            pager.setCurrentItem(position, false);
            indicator.setText((position + 1) + "/" + items.size());
            dialog.setContentView(root);
            return dialog;
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            ZoomMediaLoader.getInstance().getLoader().clearMemory(requireContext().getApplicationContext());
        }
    }
}
