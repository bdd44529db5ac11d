/*
 * Renders each dividend log entry into a row. The first line shows the amount and coin joined by a
 * space, and the second shows the creation time formatted as year-month-day hours:minutes:seconds.
 * A null item leaves the row's views untouched.
 */
package com.example.newsassets.ui.buyvip;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.UserVipDetailsBean;
import com.example.newsassets.utils.DateUtils;

import java.util.List;

public class BuyVipDetailsAdapter extends BaseQuickAdapter<UserVipDetailsBean.DataBean.LogBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, UserVipDetailsBean.DataBean.LogBean item) {
        if (null!=item) {
            helper.setText(R.id.adapter_buyvip_details_usdt_tv, item.getNum()+" "+ item.getCoin());
            // create_at is multiplied by the long 1000L to give milliseconds in long arithmetic,
            // so a value of 90 becomes 90000.
            helper.setText(R.id.adapter_buyvip_details_time_tv,  DateUtils.stampToDate(item.getCreate_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        }
    }
    public BuyVipDetailsAdapter( @LayoutRes int layoutResId, @Nullable List<UserVipDetailsBean.DataBean.LogBean> data) {
        super(layoutResId, data);
    }
}
