/*
 * Shows a three-level expandable list of users. Each level has its own layout. convert fills the
 * phone and time fields on every level, plus an expand marker and a count on the first two.
 * Clicking a level-1 or level-2 row expands or collapses its children through the base adapter;
 * level-3 rows get no click handler. Each item must be the bean class that matches its view type,
 * because convert casts by type.
 */
package com.example.newsassets.ui.my;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.newsassets.R;
import com.example.newsassets.bean.RecommendBean;
import com.example.newsassets.utils.DateUtils;

import java.util.List;

/**
 * 多级列表
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type constants 0 to 2, which the items report through getItemType and the constructor
     * maps to layouts.
     */
    public static final int TYPE_LEVEL_1 = 0;
    public static final int TYPE_LEVEL_2 = 1;
    public static final int TYPE_LEVEL_3 = 2;
    private static final String TAG = "ExpandableItemAdapter";

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.item_one);
        addItemType(TYPE_LEVEL_2, R.layout.item_two);
        addItemType(TYPE_LEVEL_3, R.layout.item_three);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // holder.getAdapterPosition()  gets the position in real time,
        // and it can be used in listener of item view's child view
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_1:
                // This cast throws ClassCastException if an item reporting type 0 is not a
                // ListBean.
                final RecommendBean.DataBean.ListBean lv1 = (RecommendBean.DataBean.ListBean) item;
                // An expanded row shows "-" and a collapsed row shows "+", each in its own colour
                // literal; the child count is placed inside the level label.
                holder.setText(R.id.tv_more, lv1.isExpanded() ? "-" : "+")
                        .setText(R.id.tv_level, "一代(" + lv1.getCount() + ")")
                        .setTextColor(R.id.tv_more, lv1.isExpanded() ? 0xff4cb8e0 : 0xffeda417)
                        .setText(R.id.tv_phone, lv1.getUsername())
                        .setText(R.id.tv_time, DateUtils.stampToDate(lv1.getCreate_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time, not at bind time, because expanding or
                    // collapsing earlier rows shifts this row's index.
                    int pos = holder.getAdapterPosition();
                    if (lv1.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_LEVEL_2:
                final RecommendBean.DataBean.ListBean.InviteBeanX lv2 = (RecommendBean.DataBean.ListBean.InviteBeanX) item;
                holder.setText(R.id.tv_more, lv2.isExpanded() ? "-" : "+")
                        .setText(R.id.tv_level, "二代(" + lv2.getCount() + ")")
                        .setTextColor(R.id.tv_more, lv2.isExpanded() ? 0xff4cb8e0 : 0xffeda417)
                        .setText(R.id.tv_phone, lv2.getUsername())
                        .setText(R.id.tv_time, DateUtils.stampToDate(lv2.getCreate_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (lv2.isExpanded()) {
                        // The two-argument forms pass false for animation, so level-2 rows open
                        // and close without the animation that level-1 rows use.
                        collapse(pos, false);
                    } else {
                        expand(pos, false);
                    }
                });
                break;
            case TYPE_LEVEL_3:
                final RecommendBean.DataBean.ListBean.InviteBeanX.InviteBean lv3 = (RecommendBean.DataBean.ListBean.InviteBeanX.InviteBean) item;
                // Level-3 rows get only the username and time; no marker, count or click listener
                // is set for them.
                holder.setText(R.id.tv_phone, lv3.getUsername())
                        .setText(R.id.tv_time, DateUtils.stampToDate(lv3.getCreate_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                break;
        }
    }
}
