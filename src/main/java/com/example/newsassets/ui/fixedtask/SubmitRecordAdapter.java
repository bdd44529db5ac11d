/*
 * Renders feed records into rows, setting the message, date and status text, then picking the
 * click target, award text and status color by status. For statuses 0, 1 and 2 a tap opens
 * ToPromoteAuditActivity with the record's fid. Statuses 0 and 1 pass type "1" and show the award
 * message, while 2 passes type "2" and shows getAccden.
 */
package com.example.newsassets.ui.fixedtask;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.FeedListBean;

import java.util.List;

public class SubmitRecordAdapter extends BaseQuickAdapter<FeedListBean.DataBean.ListBean, BaseViewHolder> {

    public SubmitRecordAdapter(@LayoutRes int layoutResId, @Nullable List<FeedListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedListBean.DataBean.ListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_title, item.getMessage());
            helper.setText(R.id.tv_subtitle, item.getYmd());
            helper.setText(R.id.tv_user_task, item.getStatus_msg());
            // For any other status value, the listener, award text and color are not set, so a
            // recycled row keeps whatever its previous item set on those views.
            switch (item.getStatus()) {
                // Status colors are yellow for 0, green for 1 and red for 2.
                case 0:
                    helper.setOnClickListener(R.id.rl_layout, view -> mContext.startActivity(new Intent(mContext, ToPromoteAuditActivity.class)
                            .putExtra("fid", item.getFid())
                            .putExtra("type", "1")));
                    helper.setText(R.id.tv_award_msg, item.getAward_msg());
                    helper.setTextColor(R.id.tv_user_task, mContext.getResources().getColor(R.color.common_text_color_yellow));
                    break;
                case 1:
                    helper.setOnClickListener(R.id.rl_layout, view -> mContext.startActivity(new Intent(mContext, ToPromoteAuditActivity.class)
                            .putExtra("fid", item.getFid())
                            .putExtra("type", "1")));
                    helper.setText(R.id.tv_award_msg, item.getAward_msg());
                    helper.setTextColor(R.id.tv_user_task, mContext.getResources().getColor(R.color.common_text_color_green));
                    break;
                case 2:
                    helper.setOnClickListener(R.id.rl_layout, view -> mContext.startActivity(new Intent(mContext, ToPromoteAuditActivity.class)
                            .putExtra("fid", item.getFid())
                            .putExtra("type", "2")));
                    helper.setText(R.id.tv_award_msg, item.getAccden());
                    helper.setTextColor(R.id.tv_user_task, mContext.getResources().getColor(R.color.common_text_color_red));
                    break;
            }
        }
    }
}
