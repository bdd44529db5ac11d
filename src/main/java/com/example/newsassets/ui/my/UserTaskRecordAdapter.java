/*
 * Fills each reward-record row with the name, award text and date from one
 * DailyRewardGetListBean.DataBean. A null item is skipped, which leaves that row's views as the
 * reused holder last had them.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.DailyRewardGetListBean;

import java.util.List;

public class UserTaskRecordAdapter extends BaseQuickAdapter<DailyRewardGetListBean.DataBean, BaseViewHolder> {
    public UserTaskRecordAdapter (@LayoutRes int layoutResId, @Nullable List<DailyRewardGetListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DailyRewardGetListBean.DataBean dataBean) {
        if(dataBean!=null){

            baseViewHolder.setText(R.id.tv_cname,dataBean.getName());
            baseViewHolder.setText(R.id.tv_prize_name,dataBean.getAward_msg());
            baseViewHolder.setText(R.id.tv_time,dataBean.getDate());
        }
    }
}
