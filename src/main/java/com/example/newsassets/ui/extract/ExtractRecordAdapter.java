/*
 * Fills each withdrawal row from an ExtractRecordBean.DataBean: a fixed icon, the amount joined to
 * its coin, a coloured status label and the date and time. BaseQuickAdapter calls convert for each
 * visible position with the item at that position.
 */
package com.example.newsassets.ui.extract;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.ExtractRecordBean;

import java.util.List;

public class ExtractRecordAdapter extends BaseQuickAdapter<ExtractRecordBean.DataBean, BaseViewHolder> {
    public ExtractRecordAdapter(@LayoutRes int layoutResId, @Nullable List<ExtractRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtractRecordBean.DataBean item) {
        // Null items are skipped, so their recycled row keeps whatever it showed before.
        if (item != null) {
            helper.setImageResource(R.id.text_icon,R.mipmap.image_tibi);
            // The amount and coin are joined with no separator; num 1.5 and coin BTC show as
            // 1.5BTC.
            helper.setText(R.id.adapter_extrac_record_num_tv, item.getNum() + item.getCoin());
            // Status codes 0 to 3 map to failed, completed, processing and cancelled, each with
            // its own colour. Any other code sets neither the text nor the colour.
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
}
