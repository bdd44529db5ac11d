/*
 * Draws each UpStatisticsBean row into its item layout: the two message texts, a status badge, an
 * optional help icon that opens MessageMyDialog, a progress bar and a count. BaseQuickAdapter
 * calls convert once per bound row, and each call sets every view from the current item.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.UpStatisticsBean;
import com.example.newsassets.dialog.MessageMyDialog;

import java.math.BigDecimal;
import java.util.List;

public class UpStatisticsAdapter extends BaseQuickAdapter<UpStatisticsBean.DataBeanX.DataBean, BaseViewHolder> {
    public UpStatisticsAdapter(@LayoutRes int layoutResId, @Nullable List<UpStatisticsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpStatisticsBean.DataBeanX.DataBean item) {
        if (item != null) {
            TextView textView = helper.getView(R.id.tv_name);
            helper.setText(R.id.tv_akr, item.getTmsg());
            textView.setText(item.getBmsg());
            // Only "1", "2" and "3" are handled. A row with any other status keeps the badge text
            // and colours of whichever item last used this recycled view.
            switch (item.getStatus()) {
                case "1":
                    helper.setText(R.id.tv_receive, "已领取");
                    helper.setBackgroundRes(R.id.tv_receive, R.drawable.bg_2c);
                    helper.setTextColor(R.id.tv_receive, mContext.getResources().getColor(R.color.common_text_color_white));
                    break;
                case "2":
                    helper.setText(R.id.tv_receive, "待领取");
                    helper.setBackgroundRes(R.id.tv_receive, R.drawable.gh_bg_purple);
                    helper.setTextColor(R.id.tv_receive, mContext.getResources().getColor(R.color.black));
                    break;
                case "3":
                    helper.setText(R.id.tv_receive, "未完成");
                    helper.setBackgroundRes(R.id.tv_receive, R.drawable.bg_2c);
                    helper.setTextColor(R.id.tv_receive, mContext.getResources().getColor(R.color.common_text_color_white));
                    break;
            }

            // setGone shows the view when its flag is true, so the help icon is hidden exactly
            // when the help text is empty or null.
            if (TextUtils.isEmpty(item.getHelp())) {
                helper.setGone(R.id.iv_sm, false);
            } else {
                helper.setGone(R.id.iv_sm, true);
            }
            // The listener is attached even when the icon is hidden. It captures this row's item,
            // so the dialog shows that row's help text.
            helper.setOnClickListener(R.id.iv_sm, view -> {
                new MessageMyDialog(mContext, item.getHelp()).show();
            });


            // Proportion is parsed as a decimal and rounded up to a whole number. For example,
            // "33.2" becomes 34 and "50" stays 50. Text that is not a number throws
            // NumberFormatException.
            helper.setProgress(R.id.adapter_user_task_pb, Integer.valueOf(new BigDecimal(item.getProportion()).setScale(0, BigDecimal.ROUND_UP).toPlainString()));
            // Shows the people counted so far over the target, for example 3/10.
            helper.setText(R.id.tv_num, item.getCount_people() + "/" + item.getNumber());
        }

    }
}
