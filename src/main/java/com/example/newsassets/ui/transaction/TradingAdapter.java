/*
 * Fills each order row with the amount, the total with a ￥ prefix, the creation time, the unit
 * price, a buy or sell label chosen by type, and a status text and color. BaseQuickAdapter calls
 * convert for each row it binds and supplies mContext. TradingActivity builds a new instance on
 * each reply, passing the current order list.
 */
package com.example.newsassets.ui.transaction;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.ChangeInfoBean;
import com.example.newsassets.utils.DateUtils;

import java.util.List;

public class TradingAdapter extends BaseQuickAdapter<ChangeInfoBean.DataBean.UserOrderBean, BaseViewHolder> {
    /**
     * The list becomes the adapter's data in the base class, and layoutResId is the row layout;
     * TradingActivity passes adapter_trading_two.
     */
    public TradingAdapter(@LayoutRes int layoutResId, @Nullable List<ChangeInfoBean.DataBean.UserOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeInfoBean.DataBean.UserOrderBean bean) {
        // A null entry binds nothing at all.
        if (bean != null) {
            helper.setText(R.id.adapter_trading_two_number_tv, bean.getMcny_num());

            helper.setText(R.id.adapter_trading_two_mcny_total_price_tv, "￥" + bean.getMcny_total_price());
            // create_at holds seconds; the long literal 1000l makes the multiply run in long
            // arithmetic, so 5,000,000 seconds becomes 5,000,000,000 ms instead of overflowing an
            // int.
            helper.setText(R.id.adapter_trading_two_time_tv, DateUtils.stampToDate(bean.getCreate_at() * 1000l, "yyyy-MM-dd HH:mm:ss"));
            helper.setText(R.id.adapter_trading_two_mcny_pric_tv, bean.getMcny_price());

            // Type "2" is labelled a buy in red and "1" a sell in green; getType must not return
            // null, and only these two types set the label.
            if (bean.getType().equals("2")) {
                helper.setText(R.id.adapter_trading_two_type_tv, "买入MCNY");
                helper.setTextColor(R.id.adapter_trading_two_type_tv, mContext.getResources().getColor(R.color.text_color_red));
            } else if (bean.getType().equals("1")) {
                helper.setText(R.id.adapter_trading_two_type_tv, "卖入MCNY");
                helper.setTextColor(R.id.adapter_trading_two_type_tv, mContext.getResources().getColor(R.color.credit_green));
            }


            // Statuses "1" and "5" set the layout's gray, so a recycled row drops an earlier row's
            // color. Statuses outside "1" to "5" (the server sends none) set nothing.
            switch (bean.getStatus()) {
                case "1":
                    // setText with a resource id loads the string from resources, so these status
                    // labels follow the device language, unlike the hard-coded type labels above.
                    helper.setText(R.id.adapter_trading_two_status_tv, R.string.Pending_payment);
                    helper.setTextColor(R.id.adapter_trading_two_status_tv, mContext.getResources().getColor(R.color.trading_text_light));

                    break;
                // Status "2" is the only blue one; "3" and "4" share green and differ only in
                // their text.
                case "2":
                    helper.setText(R.id.adapter_trading_two_status_tv, R.string.pending);
                    helper.setTextColor(R.id.adapter_trading_two_status_tv, mContext.getResources().getColor(R.color.blue));

                    break;
                case "3":
                    helper.setText(R.id.adapter_trading_two_status_tv, R.string.payment_successful);
                    helper.setTextColor(R.id.adapter_trading_two_status_tv, mContext.getResources().getColor(R.color.credit_green));
                    break;
                case "4":
                    helper.setText(R.id.adapter_trading_two_status_tv, R.string.Remittance_successful);
                    helper.setTextColor(R.id.adapter_trading_two_status_tv, mContext.getResources().getColor(R.color.credit_green));
                    break;
                case "5":
                    helper.setText(R.id.adapter_trading_two_status_tv, R.string.canceled);
                    helper.setTextColor(R.id.adapter_trading_two_status_tv, mContext.getResources().getColor(R.color.trading_text_light));
                    break;
            }


        }


    }
}
