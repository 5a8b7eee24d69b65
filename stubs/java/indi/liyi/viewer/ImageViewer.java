// Replaces liyi ImageViewer's ImageViewer, a full-screen image browser (own code written from the callers).
package indi.liyi.viewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hidden until {@link #watch(int)}; then it pages through the image data, each image loaded by the
 * given loader, starting at that position. A tap on an image closes it. Browse status changes go
 * to the status listener: {@link #STATUS_OPENING}, {@link #STATUS_WATCHING}, {@link #STATUS_CLOSING},
 * then {@link #STATUS_SILENCE} once closed. It does not animate.
 */
public class ImageViewer extends FrameLayout {
    public static final int STATUS_SILENCE = 0;
    public static final int STATUS_OPENING = 1;
    public static final int STATUS_CLOSING = 2;
    public static final int STATUS_WATCHING = 3;

    public interface OnItemChangedListener {
        void onItemChanged(int position, ImageView view);
    }

    public interface OnItemLongPressListener {
        boolean onItemLongPress(int position, View view);
    }

    public interface OnBrowseStatusListener {
        void onBrowseStatus(int status);
    }

    private final ViewPager pager;
    private final List<ImageView> pages = new ArrayList<>();
    private List<?> imageData = new ArrayList<>();
    private ImageLoader loader;
    private boolean overlayStatusBar;
    private boolean playEnterAnim;
    private ViewGroup sourceGroup;
    private int status = STATUS_SILENCE;
    private OnItemChangedListener itemChangedListener;
    private OnItemLongPressListener longPressListener;
    private OnBrowseStatusListener statusListener;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (itemChangedListener != null) itemChangedListener.onItemChanged(position, pages.get(position));
            }
        });
    }

    /** Whether the viewer also covers the status bar; this one always stays inside its own bounds. */
    public ImageViewer overlayStatusBar(boolean overlay) {
        this.overlayStatusBar = overlay;
        return this;
    }

    public ImageViewer imageData(List<?> imageData) {
        this.imageData = imageData == null ? new ArrayList<>() : imageData;
        return this;
    }

    /** The group holding the thumbnails the images open from. */
    public ImageViewer bindViewGroup(ViewGroup sourceGroup) {
        this.sourceGroup = sourceGroup;
        return this;
    }

    /** Whether opening animates from the thumbnail; this one opens at once. */
    public ImageViewer playEnterAnim(boolean play) {
        this.playEnterAnim = play;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public ImageViewer setOnItemChangedListener(OnItemChangedListener listener) {
        this.itemChangedListener = listener;
        return this;
    }

    public ImageViewer setOnItemLongPressListener(OnItemLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageViewer setOnBrowseStatusListener(OnBrowseStatusListener listener) {
        this.statusListener = listener;
        return this;
    }

    public int getViewStatus() {
        return status;
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    /** Opens the viewer at this position of the image data. */
    public void watch(int position) {
        setStatus(STATUS_OPENING);
        pages.clear();
        for (int i = 0; i < imageData.size(); i++) {
            final int index = i;
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            page.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return longPressListener != null && longPressListener.onItemLongPress(index, v);
                }
            });
            // The loader gets a null callback, so a loader that reports through it fails here. The
            // library passes loaders a real callback for the start, success and failure of
            // loading.
            if (loader != null) loader.displayImage(imageData.get(i), page, null);
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        setVisibility(VISIBLE);
        setStatus(STATUS_WATCHING);
        if (itemChangedListener != null && position < pages.size()) {
            itemChangedListener.onItemChanged(position, pages.get(position));
        }
    }

    private void close() {
        setStatus(STATUS_CLOSING);
        setVisibility(GONE);
        setStatus(STATUS_SILENCE);
    }

    private void setStatus(int status) {
        this.status = status;
        if (statusListener != null) statusListener.onBrowseStatus(status);
    }
}
