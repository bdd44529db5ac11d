/*
 * Renders recharge records as rows of the record layout: a fixed icon, the amount, a status label
 * and the time. The base adapter owns the item list and calls convert for each row as it is bound
 * or rebound. A null item leaves the row exactly as it was.
 */
package com.example.newsassets.ui.recharge;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.RechargeRecordBean;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordBean.DataBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordBean.DataBean item) {
        if (item != null) {
            helper.setImageResource(R.id.text_icon, R.mipmap.image_chongbi);
            // The amount and the coin symbol are joined with no separator.
            helper.setText(R.id.adapter_extrac_record_num_tv, item.getNum() + item.getCoin());
            // Status codes 0 to 3 map to failed in red, completed in green, processing in yellow
            // and cancelled in white. Any other code leaves the text and colour from whatever
            // record this recycled view last showed.
            switch (item.getStatus()) {

                case 0:
                    helper.setTextColor(R.id.adapter_extrac_record_status_tv, mContext.getResources().getColor(R.color.text_color_red));
                    helper.setText(R.id.adapter_extrac_record_status_tv, R.string.Failed);
                    break;
                case 1:
                    helper.setTextColor(R.id.adapter_extrac_record_status_tv, mContext.getResources().getColor(R.color.common_text_color_green));
                    helper.setText(R.id.adapter_extrac_record_status_tv, R.string.Completed);
                    break;
                case 2:
                    helper.setTextColor(R.id.adapter_extrac_record_status_tv, mContext.getResources().getColor(R.color.text_yellow));
                    helper.setText(R.id.adapter_extrac_record_status_tv, R.string.processing);
                    break;
                case 3:
                    helper.setText(R.id.adapter_extrac_record_status_tv, R.string.Cancelled);
                    helper.setTextColor(R.id.adapter_extrac_record_status_tv, mContext.getResources().getColor(R.color.common_text_color_white));
                    break;
            }
            helper.setText(R.id.adapter_extrac_record_time_tv, item.getDatetime());

        }
    }

    public RechargeRecordAdapter(@LayoutRes int layoutResId, @Nullable List<RechargeRecordBean.DataBean> data) {
        super(layoutResId, data);
    }
}
