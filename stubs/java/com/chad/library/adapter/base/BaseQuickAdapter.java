/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served in the form the app calls:
 * a RecyclerView adapter that binds rows through convert(), loads more on demand through a footer row
 * (tapped to try again after a failed load),
 * and expands / collapses IExpandable items by position.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.chad.library.adapter.base.entity.IExpandable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Counts only data rows and the load-more footer, unlike the library adapter, which also places
 * header, footer and empty views; here every adapter position below mData.size() is therefore the
 * same index in mData.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int LOADING_VIEW = 546;
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable = false;
    private boolean mNextLoadEnable = false;
    private boolean mLoading = false;
    private boolean mLoadEndGone = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return this.mData;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (this.mRequestLoadMoreListener != null) {
            this.mNextLoadEnable = true;
            this.mLoadMoreEnable = true;
            this.mLoading = false;
            this.mLoadMoreStatus = STATUS_DEFAULT;
        }
        this.notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int before = this.getItemCount();
        this.mData.addAll(newData);
        if (before == 0 || this.getItemCount() - before != newData.size()) {
            this.notifyDataSetChanged();
        } else {
            this.notifyItemRangeInserted(this.mData.size() - newData.size(), newData.size());
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        int before = this.getLoadMoreViewCount();
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        this.mNextLoadEnable = true;
        this.mLoadMoreEnable = true;
        this.mLoading = false;
        this.mLoadMoreStatus = STATUS_DEFAULT;
        if (before != this.getLoadMoreViewCount()) {
            this.notifyDataSetChanged();
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.setOnLoadMoreListener(requestLoadMoreListener);
        if (this.mRecyclerView == null) {
            this.mRecyclerView = recyclerView;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        int before = this.getLoadMoreViewCount();
        this.mLoadMoreEnable = enable;
        int after = this.getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            this.notifyItemRemoved(this.mData.size());
        } else if (before == 0 && after == 1) {
            this.mLoadMoreStatus = STATUS_DEFAULT;
            this.notifyItemInserted(this.mData.size());
        }
    }

    public void loadMoreComplete() {
        if (this.getLoadMoreViewCount() == 0) {
            return;
        }
        this.mLoading = false;
        this.mNextLoadEnable = true;
        this.mLoadMoreStatus = STATUS_DEFAULT;
        this.notifyItemChanged(this.mData.size());
    }

    public void loadMoreFail() {
        // Does nothing unless a load is in progress, whereas the library's loadMoreFail switches
        // the footer to its fail state whatever the current state is.
        if (this.getLoadMoreViewCount() == 0 || this.mLoadMoreStatus != STATUS_LOADING) {
            return;
        }
        this.mLoading = false;
        this.mLoadMoreStatus = STATUS_FAIL;
        this.notifyItemChanged(this.mData.size());
    }

    public void loadMoreEnd(boolean gone) {
        if (this.getLoadMoreViewCount() == 0) {
            return;
        }
        this.mLoading = false;
        this.mNextLoadEnable = false;
        this.mLoadEndGone = gone;
        if (gone) {
            this.notifyItemRemoved(this.mData.size());
        } else {
            this.mLoadMoreStatus = STATUS_END;
            this.notifyItemChanged(this.mData.size());
        }
    }

    private int getLoadMoreViewCount() {
        if (this.mRequestLoadMoreListener == null || !this.mLoadMoreEnable) {
            return 0;
        }
        if (!this.mNextLoadEnable && this.mLoadEndGone) {
            return 0;
        }
        return this.mData.size() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return this.mData.size() + this.getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= this.mData.size()) {
            return LOADING_VIEW;
        }
        return this.getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.mRecyclerView == null) {
            this.mRecyclerView = recyclerView;
        }
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
        if (viewType == LOADING_VIEW) {
            // A plain TextView with fixed texts takes the place of the library's inflated
            // load-more layout and its progress spinner.
            TextView footer = new TextView(this.mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int padding = (int)(12.0f * this.mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setTextColor(Color.GRAY);
            footer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (BaseQuickAdapter.this.mLoadMoreStatus == STATUS_FAIL) {
                        BaseQuickAdapter.this.mLoadMoreStatus = STATUS_DEFAULT;
                        BaseQuickAdapter.this.notifyItemChanged(BaseQuickAdapter.this.mData.size());
                    }
                }
            });
            return this.createBaseViewHolder(footer);
        }
        return this.onCreateDefViewHolder(parent, viewType);
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return this.createBaseViewHolder(parent, this.mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return this.createBaseViewHolder(this.mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Always builds a plain BaseViewHolder and casts it to K, so an adapter typed with a
        // BaseViewHolder subclass gets a ClassCastException when the holder is used; the library
        // instead creates K by reflection.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        this.autoLoadMore(position);
        if (holder.getItemViewType() == LOADING_VIEW) {
            TextView footer = (TextView) holder.itemView;
            footer.setText(this.mLoadMoreStatus == STATUS_LOADING ? "正在加载中..." : (this.mLoadMoreStatus == STATUS_FAIL ? "加载失败，点击重试" : (this.mLoadMoreStatus == STATUS_END ? "没有更多数据" : "")));
        } else {
            this.convert(holder, this.mData.get(position));
        }
    }

    private void autoLoadMore(int position) {
        if (this.getLoadMoreViewCount() == 0 || position < this.getItemCount() - 1 || this.mLoadMoreStatus != STATUS_DEFAULT) {
            return;
        }
        this.mLoadMoreStatus = STATUS_LOADING;
        if (!this.mLoading) {
            this.mLoading = true;
            final RequestLoadMoreListener listener = this.mRequestLoadMoreListener;
            Runnable request = new Runnable() {

                @Override
                public void run() {
                    listener.onLoadMoreRequested();
                }
            };
            if (this.mRecyclerView != null) {
                this.mRecyclerView.post(request);
            } else {
                request.run();
            }
        }
    }

    public int expand(int position) {
        return this.expand(position, true);
    }

    public int expand(int position, boolean animate) {
        IExpandable<T> expandable = this.getExpandableItem(position);
        if (expandable == null) {
            return 0;
        }
        int count = 0;
        if (!expandable.isExpanded()) {
            List<T> subItems = expandable.getSubItems();
            if (subItems != null && !subItems.isEmpty()) {
                this.mData.addAll(position + 1, subItems);
                count = this.recursiveExpand(position + 1, subItems);
            }
            expandable.setExpanded(true);
        }
        if (animate) {
            this.notifyItemChanged(position);
            this.notifyItemRangeInserted(position + 1, count);
        } else {
            this.notifyDataSetChanged();
        }
        return count;
    }

    private int recursiveExpand(int position, List<T> list) {
        int count = list.size();
        int pos = position + list.size() - 1;
        int i = list.size() - 1;
        while (i >= 0) {
            if (list.get(i) instanceof IExpandable) {
                @SuppressWarnings("unchecked")
                IExpandable<T> item = (IExpandable<T>) list.get(i);
                List<T> subItems = item.getSubItems();
                if (item.isExpanded() && subItems != null && !subItems.isEmpty()) {
                    this.mData.addAll(pos + 1, subItems);
                    count += this.recursiveExpand(pos + 1, subItems);
                }
            }
            --i;
            --pos;
        }
        return count;
    }

    public int collapse(int position) {
        return this.collapse(position, true);
    }

    public int collapse(int position, boolean animate) {
        IExpandable<T> expandable = this.getExpandableItem(position);
        if (expandable == null) {
            return 0;
        }
        int count = this.recursiveCollapse(position);
        expandable.setExpanded(false);
        if (animate) {
            this.notifyItemChanged(position);
            this.notifyItemRangeRemoved(position + 1, count);
        } else {
            this.notifyDataSetChanged();
        }
        return count;
    }

    private int recursiveCollapse(int position) {
        IExpandable<T> expandable = this.getExpandableItem(position);
        if (expandable == null || !expandable.isExpanded() || expandable.getSubItems() == null) {
            return 0;
        }
        int count = 0;
        List<T> subItems = expandable.getSubItems();
        for (int i = subItems.size() - 1; i >= 0; --i) {
            T subItem = subItems.get(i);
            int pos = this.mData.indexOf(subItem);
            if (pos < 0) continue;
            if (subItem instanceof IExpandable) {
                count += this.recursiveCollapse(pos);
            }
            this.mData.remove(pos);
            ++count;
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private IExpandable<T> getExpandableItem(int position) {
        if (position < 0 || position >= this.mData.size()) {
            return null;
        }
        T item = this.mData.get(position);
        return item instanceof IExpandable ? (IExpandable<T>) item : null;
    }

    public interface RequestLoadMoreListener {
        public void onLoadMoreRequested();
    }
}
