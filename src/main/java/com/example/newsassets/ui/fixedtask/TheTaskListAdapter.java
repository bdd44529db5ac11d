/*
 * Renders each task as a row with its title, subtitle and award text. A tap on rl_layout opens
 * SubmitRecordActivity with the task's gid, the extra that activity reads to request its records.
 * A null item leaves the row unbound.
 */
package com.example.newsassets.ui.fixedtask;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.GeneralizeTaskBean;

import java.util.List;

public class TheTaskListAdapter extends BaseQuickAdapter<GeneralizeTaskBean.DataBean.ListBean, BaseViewHolder> {

    public TheTaskListAdapter(@LayoutRes int layoutResId, @Nullable List<GeneralizeTaskBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralizeTaskBean.DataBean.ListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_subtitle, item.getSubtitle());
            helper.setText(R.id.tv_award_msg, item.getAward_msg());
            helper.setOnClickListener(R.id.rl_layout, view -> mContext.startActivity(new Intent(mContext, SubmitRecordActivity.class)
                    .putExtra("gid", item.getGid())
            ));
        }
    }
}
