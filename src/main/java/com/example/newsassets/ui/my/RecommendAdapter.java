/*
 * Binds each recommendation record into a list row, showing the username and the creation time as
 * a formatted date.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.RecommendBean;
import com.example.newsassets.utils.DateUtils;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendBean.DataBean.ListBean, BaseViewHolder> {

    public RecommendAdapter(@LayoutRes int layoutResId, @Nullable List<RecommendBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.DataBean.ListBean bean) {
        // A null item leaves the recycled row unchanged, so it keeps whatever text it last showed.
        if (bean != null) {
            // create_at is treated as seconds and multiplied by 1000L to get milliseconds before
            // formatting, e.g. 1500000000 becomes 1500000000000.
            helper.setText(R.id.tv_phone,bean.getUsername())
                    .setText(R.id.tv_time, DateUtils.stampToDate(bean.getCreate_at()*1000L,"yyyy-MM-dd HH:mm:ss"));
        }
    }
}
