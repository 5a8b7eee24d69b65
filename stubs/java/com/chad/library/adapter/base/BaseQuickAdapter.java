// Replaces BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (own code written from the callers).
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, one layout per row, bound in {@link #convert}.
 * After the items it shows the footer views (one row); with no items it shows only the empty view,
 * if one is set. Each empty or footer row has a layout of its own, into which the views move as it is
 * bound. Positions given to listeners and {@link #getItem} are item positions.
 * {@code K} is built by reflection through its {@code (View)} constructor.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private View mEmptyView;
    private final List<View> mFooterViews = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data

    @NonNull
    public List<T> getData() {
        return mData;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        boolean wasEmpty = mData.isEmpty();
        int start = mData.size();
        mData.addAll(newData);
        if (wasEmpty || isShowingEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Reports a failed load-more request. No load-more listener is ever set here, so there is no load-more row to update. */
    public void loadMoreFail() {
    }

    // ---- empty view and footer views

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // A second bind to the same RecyclerView passes here; the library throws on any second
        // bind, whichever RecyclerView it is.
        if (mRecyclerView != null && mRecyclerView != recyclerView) {
            throw new IllegalStateException("the adapter is already bound to another RecyclerView");
        }
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void setEmptyView(int layoutResId) {
        if (mRecyclerView == null) {
            throw new IllegalStateException("call bindToRecyclerView(RecyclerView) before setEmptyView(int)");
        }
        setEmptyView(LayoutInflater.from(mRecyclerView.getContext()).inflate(layoutResId, mRecyclerView, false));
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        if (mData.isEmpty()) notifyDataSetChanged();
    }

    public int addFooterView(View footer) {
        mFooterViews.add(footer);
        notifyDataSetChanged();
        return mFooterViews.size() - 1;
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) return;
        mFooterViews.clear();
        notifyDataSetChanged();
    }

    /** 1 while there is at least one footer view (they share one row), else 0. */
    public int getFooterLayoutCount() {
        return mFooterViews.isEmpty() ? 0 : 1;
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    private boolean isShowingEmpty() {
        return mEmptyView != null && mData.isEmpty();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- listeners

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Nullable
    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    void dispatchChildClick(BaseViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (mOnItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    // ---- expandable items (IExpandable): their sub items follow them in the data while expanded

    /** Expands the item at this adapter position; returns the number of rows inserted. */
    public int expand(int position) {
        IExpandable expandable = getExpandable(position);
        if (expandable == null) return 0;
        int count = 0;
        if (!expandable.isExpanded()) {
            expandable.setExpanded(true);
            if (hasSubItems(expandable)) {
                count = insertShown(position + 1, expandable.getSubItems());
            }
        }
        notifyItemChanged(position);
        if (count > 0) notifyItemRangeInserted(position + 1, count);
        return count;
    }

    /** Collapses the item at this adapter position; returns the number of rows removed. */
    public int collapse(int position) {
        IExpandable expandable = getExpandable(position);
        if (expandable == null) return 0;
        int count = countShown(expandable);
        removeRange(position + 1, count);
        expandable.setExpanded(false);
        notifyItemChanged(position);
        if (count > 0) notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /** Expands every expandable item, and their sub items, all the way down. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            IExpandable expandable = getExpandable(i);
            if (expandable == null) continue;
            removeRange(i + 1, countShown(expandable));
            setExpandedDeep(expandable);
            if (hasSubItems(expandable)) insertShown(i + 1, expandable.getSubItems());
        }
        notifyDataSetChanged();
    }

    private IExpandable getExpandable(int position) {
        Object item = getItem(position);
        return item instanceof IExpandable ? (IExpandable) item : null;
    }

    private static boolean hasSubItems(IExpandable expandable) {
        List subItems = expandable.getSubItems();
        return subItems != null && subItems.size() > 0;
    }

    /** Rows that an expandable item shows below itself: its sub items, and theirs while expanded. */
    private static int countShown(IExpandable expandable) {
        if (!expandable.isExpanded() || !hasSubItems(expandable)) return 0;
        int count = 0;
        for (Object sub : expandable.getSubItems()) {
            count++;
            if (sub instanceof IExpandable) count += countShown((IExpandable) sub);
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private int insertShown(int position, List subItems) {
        int count = 0;
        for (Object sub : subItems) {
            mData.add(position + count, (T) sub);
            count++;
            if (sub instanceof IExpandable) {
                IExpandable expandable = (IExpandable) sub;
                if (expandable.isExpanded() && hasSubItems(expandable)) {
                    count += insertShown(position + count, expandable.getSubItems());
                }
            }
        }
        return count;
    }

    private void removeRange(int position, int count) {
        if (count > 0) mData.subList(position, position + count).clear();
    }

    private static void setExpandedDeep(IExpandable expandable) {
        expandable.setExpanded(true);
        if (!hasSubItems(expandable)) return;
        for (Object sub : expandable.getSubItems()) {
            if (sub instanceof IExpandable) setExpandedDeep((IExpandable) sub);
        }
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        if (isShowingEmpty()) return 1;
        return mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowingEmpty()) return EMPTY_VIEW;
        if (position < mData.size()) return getDefItemViewType(position);
        return FOOTER_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW) {
            ViewGroup.LayoutParams lp = mEmptyView.getLayoutParams();
            FrameLayout layout = new FrameLayout(mContext);
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
            return createBaseViewHolder(layout);
        }
        if (viewType == FOOTER_VIEW) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return createBaseViewHolder(layout);
        }
        final K holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = holderClass(getClass());
        BaseViewHolder holder;
        if (holderClass == null || holderClass == BaseViewHolder.class) {
            holder = new BaseViewHolder(view);
        } else {
            holder = newHolder(holderClass, view);
        }
        holder.setAdapter(this);
        return (K) holder;
    }

    /** The BaseViewHolder subclass given as a type argument in the adapter's superclasses. */
    private static Class<?> holderClass(Class<?> adapterClass) {
        for (Class<?> c = adapterClass; c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    return (Class<?>) raw;
                }
            }
        }
        return null;
    }

    private BaseViewHolder newHolder(Class<?> holderClass, View view) {
        try {
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())
                    && holderClass.getEnclosingClass().isInstance(this)) {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                return (BaseViewHolder) constructor.newInstance(this, view);
            }
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (BaseViewHolder) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            // A holder class that cannot be built from a View ends here with an exception; the
            // library instead falls back to a plain BaseViewHolder for that row.
            throw new IllegalStateException("cannot build " + holderClass.getName() + " from a View", e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW) {
            show((ViewGroup) holder.itemView, Collections.singletonList(mEmptyView));
        } else if (viewType == FOOTER_VIEW) {
            show((ViewGroup) holder.itemView, mFooterViews);
        } else {
            convert(holder, getItem(position));
        }
    }

    /** Moves the views into this holder's own row (a row shown before may still hold them). */
    private static void show(ViewGroup row, List<View> views) {
        row.removeAllViews();
        for (View view : views) {
            detach(view);
            row.addView(view);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup items = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Item rows keep the span lookup the manager had when the adapter attached;
                    // the library instead gives each item one span unless a lookup was set through
                    // the adapter's own setSpanSizeLookup.
                    int type = getItemViewType(position);
                    if (type == EMPTY_VIEW || type == FOOTER_VIEW) return grid.getSpanCount();
                    return items.getSpanSize(position);
                }
            });
        }
    }
}
