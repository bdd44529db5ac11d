/*
 * Fills one row of the order list from a TradingAllBean.DataBean. It writes the amount, the total
 * price with a ￥ prefix, the formatted time and the unit price. It then sets a type label and a
 * status label, each with its own color chosen by a string code. Null items are skipped, so their
 * row keeps whatever it last showed.
 */
package com.example.newsassets.ui.transaction;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.TradingAllBean;
import com.example.newsassets.utils.DateUtils;

import java.util.List;

public class TradingAllAdapter extends BaseQuickAdapter<TradingAllBean.DataBean, BaseViewHolder> {

    public TradingAllAdapter(@LayoutRes int layoutResId, @Nullable List<TradingAllBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingAllBean.DataBean item) {
        if (item!=null){
            helper.setText(R.id.adapter_trading_two_number_tv, item.getMcny_num());
            helper.setText(R.id.adapter_trading_two_mcny_total_price_tv, "￥"+
                    item.getMcny_total_price());
            // create_at is multiplied by 1000L, which turns seconds into milliseconds for
            // stampToDate; for example 1 becomes 1000. The long literal keeps the product from
            // overflowing int.
            helper.setText(R.id.adapter_trading_two_time_tv, DateUtils.stampToDate(item.getCreate_at()*1000L, "yyyy-MM-dd HH:mm:ss"));
            helper.setText(R.id.adapter_trading_two_mcny_pric_tv, item.getMcny_price());
            // Type "2" shows the buy label in red and "1" shows the other label in green. Any
            // other code leaves the type text and color from the row's previous binding.
            if (item.getType().equals("2")) {
                helper.setText(R.id.adapter_trading_two_type_tv, "买入MCNY");
                helper.setTextColor(R.id.adapter_trading_two_type_tv, mContext.getResources().getColor(R.color.text_color_red));
            } else if (item.getType().equals("1")) {
                helper.setText(R.id.adapter_trading_two_type_tv, "卖入MCNY");
                helper.setTextColor(R.id.adapter_trading_two_type_tv, mContext.getResources().getColor(R.color.credit_green));
            }
            // A status outside "1" to "5" leaves the status text unchanged. Statuses "1" and "5"
            // set the layout's gray, so a recycled row drops its previous color.
            switch (item.getStatus()) {
                case "1":
                    helper.setText(R.id.adapter_trading_two_status_tv, R.string.Pending_payment);
                    helper.setTextColor(R.id.adapter_trading_two_status_tv, mContext.getResources().getColor(R.color.trading_text_light));
                    break;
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
