/*
 * Fills one list row per reward entry: BaseQuickAdapter inflates layoutResId and calls convert
 * with each item, which copies username, type, num with coin, remark and add_time into five text
 * views.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.RewardBean;

import java.util.List;

/**
 * 好友挖矿奖励-列表-适配器
 */
public class RewardTwoAdapter extends BaseQuickAdapter<RewardBean.DataBean.InfoBean, BaseViewHolder> {

    public RewardTwoAdapter(@LayoutRes int layoutResId, @Nullable List<RewardBean.DataBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBean.DataBean.InfoBean bean) {
        // A null item sets nothing, so the row keeps whatever its views already showed.
        if (bean != null) {
            helper.setText(R.id.adapter_reward_details_date_tv, bean.getUsername());
            helper.setText(R.id.adapter_reward_reward_type_tv, bean.getType());
            helper.setText(R.id.adapter_reward_reward_num_tv, bean.getNum() + bean.getCoin());
            helper.setText(R.id.adapter_reward_instructions_tv, bean.getRemark());
            helper.setText(R.id.adapter_reward_time_tv, bean.getAdd_time());
        }
    }
}
