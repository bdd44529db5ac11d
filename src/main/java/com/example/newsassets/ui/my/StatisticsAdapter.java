/*
 * Binds each task entry to a row: two text labels, a claim button styled from the status string, a
 * help icon that opens MessageMyDialog, and a progress bar set from proportion. BaseQuickAdapter
 * supplies mContext and calls convert for each bound row.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.StatisticsBean;
import com.example.newsassets.dialog.MessageMyDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * 传奇任务-消耗-列表-适配器：状态 1 已领取、2 待领取(可点击领取)、3 未完成
 */
public class StatisticsAdapter extends BaseQuickAdapter<StatisticsBean.DataBeanX.DataBean, BaseViewHolder> {
    public StatisticsAdapter(@LayoutRes int layoutResId, @Nullable List<StatisticsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsBean.DataBeanX.DataBean item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getBmsg());
            helper.setText(R.id.tv_akr, item.getTmsg());
            // Status must be non-null, since a switch on a null String throws; values other than
            // 1, 2 and 3 leave tv_receive unchanged.
            switch (item.getStatus()) {
                case "1":
                    helper.setText(R.id.tv_receive, "已领取");
                    helper.setBackgroundRes(R.id.tv_receive, R.drawable.bg_2c);
                    helper.setTextColor(R.id.tv_receive, mContext.getResources().getColor(R.color.common_text_color_white));
                    break;
                case "2":
                    helper.setText(R.id.tv_receive, "待领取");
                    // Only the claimable state gets the purple background with black text; the
                    // other two share bg_2c and white text.
                    helper.setBackgroundRes(R.id.tv_receive, R.drawable.gh_bg_purple);
                    helper.setTextColor(R.id.tv_receive, mContext.getResources().getColor(R.color.black));
                    break;
                case "3":
                    helper.setText(R.id.tv_receive, "未完成");
                    helper.setBackgroundRes(R.id.tv_receive, R.drawable.bg_2c);
                    helper.setTextColor(R.id.tv_receive, mContext.getResources().getColor(R.color.common_text_color_white));
                    break;
            }
            // 有说明时显示说明图标
            helper.setGone(R.id.iv_sm, !TextUtils.isEmpty(item.getHelp()));
            // The listener is set even when the icon is hidden; it opens the dialog with this
            // item's help text.
            helper.setOnClickListener(R.id.iv_sm, view -> new MessageMyDialog(mContext, item.getHelp()).show());
            // proportion must be a non-null decimal string, or BigDecimal throws; ROUND_UP lifts
            // any fraction to the next whole number, so "33.2" gives 34 and "0.01" gives 1.
            helper.setProgress(R.id.adapter_user_task_pb, new BigDecimal(item.getProportion()).setScale(0, BigDecimal.ROUND_UP).intValue());
        }
    }
}
