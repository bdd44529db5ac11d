/*
 * Fills one row per social entry with four texts, a state button whose look and click depend on
 * the flag, and a progress bar. The bar shows now_value as a share of max_value, capped at 100.
 */
package com.example.newsassets.ui.customerservice;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.SociallistBean;

import java.math.BigDecimal;
import java.util.List;

public class CustomerServiceAdapter extends BaseQuickAdapter<SociallistBean.DataBean, BaseViewHolder> {
    public CustomerServiceAdapter(@LayoutRes int layoutResId, @Nullable List<SociallistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SociallistBean.DataBean item) {
        if (item != null) {
            helper.setText(R.id.now_str,item.getNow_str());
            helper.setText(R.id.max_str,item.getMax_str());
            helper.setText(R.id.rate,item.getRate());
            helper.setText(R.id.title,item.getTitle());
            // Flag "1" gives a blue button labelled with the view string; any other flag only sets
            // a gray background.
            if (item.getFlag().equals("1")){
                helper.setText(R.id.adapter_customer_service_state_tv,R.string.view);
                helper.setBackgroundRes(R.id.adapter_customer_service_state_tv,R.drawable.button_blue);
            } else {
                helper.setBackgroundRes(R.id.adapter_customer_service_state_tv, R.drawable.button_gray);
            }
            helper.setOnClickListener(R.id.adapter_customer_service_state_tv, view -> {
                // The flag is checked again on click, so gray buttons do nothing. Only flag "1"
                // opens ViewActivity, passing the item's id as the "id" extra that ViewActivity
                // sends in its request.
                if (item.getFlag().equals("1")){
                    mContext.startActivity(new Intent(mContext,ViewActivity.class).putExtra("id",item.getId()));
                }
            });
            BigDecimal now_value = new BigDecimal(item.getNow_value());
            BigDecimal max_value = new BigDecimal(item.getMax_value());
            // Both values are parsed as decimal strings and divided to two places with half-up
            // rounding. For example, now "37" and max "120" give 0.3083…, rounded to 0.31 and
            // shown as 31.
            float progress = now_value.divide(max_value,2,BigDecimal.ROUND_HALF_UP).floatValue();
            // progress is capped at 100%
            if (progress > 1){
                // A ratio above 1 shows a full bar of 100; for example, 150 of 100 gives 1.50,
                // which would otherwise show as 150.
                helper.setProgress(R.id.adapter_customer_service_pb,Math.round(1 * 100f));
            }else {
                helper.setProgress(R.id.adapter_customer_service_pb, Math.round(progress * 100f));
            }
        }
    }
}
