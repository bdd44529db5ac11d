/*
 * Fills each row of a coin ledger list with the entry's remark, two amounts built together with
 * the entry's getCoin() value, and its creation time. BaseQuickAdapter inflates the layout passed
 * to the constructor and calls convert once for each bound row.
 */
package com.example.newsassets.ui.property;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.FinanceLogBean;

import java.util.List;

public class FinanceLogAdapter extends BaseQuickAdapter<FinanceLogBean.DataBean.CoinListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, FinanceLogBean.DataBean.CoinListBean item) {
        // A null entry leaves the recycled row showing whatever text it held before.
        if(item!=null){
            helper.setText(R.id.adapter_financeLog_type_tv,item.getRemark());
            helper.setText(R.id.adapter_financeLog_old_balance_tv,item.getNum()+item.getCoin());
            helper.setText(R.id.adapter_financeLog_change_balance_tv,item.getUser_coin_num()+item.getCoin());
            helper.setText(R.id.adapter_financeLog_datetime_tv,item.getCreate_time());

        }
    }

    public FinanceLogAdapter(@LayoutRes int layoutResId, @Nullable List<FinanceLogBean.DataBean.CoinListBean> data) {
        super(layoutResId, data);
    }
}
