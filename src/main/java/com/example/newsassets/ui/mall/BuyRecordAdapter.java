package com.example.newsassets.ui.mall;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.ProductRecordBean;

import java.util.List;

/**
 * One record row; the label for the amount column depends on the shared RecordActivity.recordType.
 */
public class BuyRecordAdapter extends BaseQuickAdapter<ProductRecordBean.DataBean, BaseViewHolder> {

    @Override
    protected void convert(final BaseViewHolder helper, ProductRecordBean.DataBean item) {
        if (item != null) {
            helper.setText(R.id.tv_cname, item.getName());
            helper.setText(R.id.tv_prize_name, item.getMoney());
            helper.setText(R.id.tv_time, item.getC_time());
            // Calling equals on recordType throws if it is null, so it must be set before rows bind;
            // BuyRecondFragment sets it to "1".
            if (RecordActivity.recordType.equals("1")) {
                //购买
                helper.setText(R.id.tv_2, "花费ETH");
            } else {
                //出售
                helper.setText(R.id.tv_2, "出售总额");
            }
        }
    }

    public BuyRecordAdapter(@LayoutRes int layoutResId, @Nullable List<ProductRecordBean.DataBean> data) {
        super(layoutResId, data);
    }
}
