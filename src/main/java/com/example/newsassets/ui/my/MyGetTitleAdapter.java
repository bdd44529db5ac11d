/*
 * Shows a list of titles in which one is highlighted with a green background and black text, while
 * the rest have no background and white text. remark holds the selected title. The item at
 * position 0 supplies it until the first tap, and after that each tap sets it and rebinds every
 * row.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;

import java.util.List;

/**
 * 收货-列表-上方title-适配器
 */
public class MyGetTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Compared with equals, so duplicate titles are highlighted together.
     */
    private String remark;
    /**
     * While selectFirst is true, whatever item is bound at position 0 becomes the selection.
     */
    private boolean selectFirst;

    public MyGetTitleAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        remark = "";
        selectFirst = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        if (item != null) {
            // This only holds until the first tap, which clears selectFirst for good.
            if (helper.getAdapterPosition() == 0 && selectFirst) {
                // With titles A and B, binding A at position 0 selects A until a tap on B sets
                // remark to B.
                remark = item;
            }
            if (remark.equals(item)) {
                helper.setBackgroundRes(R.id.adapter_my_get_title_tv, R.drawable.btn_green);
                helper.setTextColor(R.id.adapter_my_get_title_tv, mContext.getResources().getColor(R.color.black));
            } else {
                // Resource 0 clears any background left over from an earlier highlighted binding.
                helper.setBackgroundRes(R.id.adapter_my_get_title_tv, 0);
                helper.setTextColor(R.id.adapter_my_get_title_tv, mContext.getResources().getColor(R.color.white));
            }
            helper.setOnClickListener(R.id.adapter_my_get_title_tv, view -> {
                selectFirst = false;
                remark = item;
                // Rebinding all rows moves the highlight from the previous title to the tapped
                // one.
                notifyDataSetChanged();
            });
            helper.setText(R.id.adapter_my_get_title_tv, item);
        }
    }
}
