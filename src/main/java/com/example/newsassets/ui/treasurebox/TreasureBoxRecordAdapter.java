/*
 * Binds each record to a row with the box name, the prize name and the time, set as given without
 * formatting. Null items bind nothing.
 */
package com.example.newsassets.ui.treasurebox;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.TreasureBoxRecordBean;

import java.util.List;

/**
 * 开启记录：龙盒名称、所得奖品和时间
 */
public class TreasureBoxRecordAdapter extends BaseQuickAdapter<TreasureBoxRecordBean.DataBean, BaseViewHolder> {
    /**
     * data may be null; BaseQuickAdapter then starts from an empty list.
     */
    public TreasureBoxRecordAdapter(@LayoutRes int layoutResId, @Nullable List<TreasureBoxRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureBoxRecordBean.DataBean item) {
        if (item != null) {
            helper.setText(R.id.tv_cname, item.getCname());
            helper.setText(R.id.tv_prize_name, item.getPrize_name());
            helper.setText(R.id.tv_time, item.getTime());
        }
    }
}
