/*
 * Binds the user's boxes to rows: an image chosen by box id, the box name and the owned count.
 * Tapping a row opens a TreasureBoxMyDiglog for that box. Null items bind nothing.
 */
package com.example.newsassets.ui.treasurebox;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.MyLuckBean;
import com.example.newsassets.dialog.TreasureBoxMyDiglog;

import java.util.List;

/**
 * 我的龙盒：每行一种龙盒和拥有的数量，点击打开开启弹窗
 */
public class TreasureMyBoxAdapter extends BaseQuickAdapter<MyLuckBean.DataBean, BaseViewHolder> {
    public TreasureMyBoxAdapter(@LayoutRes int layoutResId, @Nullable List<MyLuckBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLuckBean.DataBean item) {
        if (item != null) {
            // 图片按龙盒 id：4 初级、5 中级、6 高级（与开启结果弹窗相同）
            if ("4".equals(item.getId())) {
                helper.setImageResource(R.id.iv_chu, R.mipmap.chujibaoxiang);
            } else if ("5".equals(item.getId())) {
                helper.setImageResource(R.id.iv_chu, R.mipmap.zhongjibaoxiang);
            } else if ("6".equals(item.getId())) {
                helper.setImageResource(R.id.iv_chu, R.mipmap.gaojibaoxiang);
            }
            helper.setText(R.id.tv_cname, item.getCname());
            // The count is prefixed with "X", so a count of 3 shows "X3".
            helper.setText(R.id.tv_gourp_sum, "X" + item.getGourp_sum());
            helper.setOnClickListener(R.id.adapter_treasure_box_my_layout, v -> {
                // A new dialog is built on every tap and receives the item bound to this row.
                TreasureBoxMyDiglog treasureBoxMyDiglog = new TreasureBoxMyDiglog(mContext, item);
                treasureBoxMyDiglog.show();
            });
        }
    }
}
