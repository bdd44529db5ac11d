/*
 * Binds each product row of the buy list: name, a price rounded to four decimal places, an image
 * loaded by Glide, and a buy button. Buy clicks are not handled here. They are passed by row
 * position to one listener that the host fragment installs, so the adapter holds no purchase
 * logic.
 */
package com.example.newsassets.ui.mall;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.BuyBean;
import com.example.newsassets.utils.Util;

import java.math.BigDecimal;
import java.util.List;

public class BuyAdapter extends BaseQuickAdapter<BuyBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Optional; while it is unset, taps on the buy button do nothing.
     */
    private BuyAdapterListener buyAdapterListener;

    @Override
    protected void convert(final BaseViewHolder helper, BuyBean.DataBean.ListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getName());
            // Rounds half-up to four decimals before Util.subZeroAndDot, so a price of 1.23456
            // becomes 1.2346. toPlainString keeps small values out of exponent notation.
            String str_price = Util.subZeroAndDot(new BigDecimal(item.getP_price()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
            helper.setText(R.id.tv_p_price, str_price);
            ImageView iv_image = helper.getView(R.id.iv_image);
            Glide.with(mContext).load(item.getImage()).into(iv_image);
            helper.setOnClickListener(R.id.tv_buy, (v) -> {
                if (buyAdapterListener != null) {
                    // The position is read when the button is clicked, not when the row is bound,
                    // so it follows rows that moved after binding.
                    buyAdapterListener.onclick(helper.getPosition());
                }
            });
        }
    }

    public BuyAdapter(@LayoutRes int layoutResId, @Nullable List<BuyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public interface BuyAdapterListener {
        void onclick(int position);
    }

    public void setBuyAdapterListener(BuyAdapterListener buyAdapterListener) {
        this.buyAdapterListener = buyAdapterListener;
    }
}
