/*
 * Binds each row of the type "1" and "2" lists: the creation time, title, amount and user coin
 * value go into four text views of the layout passed to the constructor.
 */
package com.example.newsassets.ui.thespacecraft;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.GetAirshipUpListBean;

import java.util.List;

public class LevelRecordAdapter extends BaseQuickAdapter<GetAirshipUpListBean.DataBeanX.DataBean, BaseViewHolder> {

    public LevelRecordAdapter(@LayoutRes int layoutResId, @Nullable List<GetAirshipUpListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAirshipUpListBean.DataBeanX.DataBean item) {
        // A null item is skipped and leaves the row's earlier text in place.
        if (item!=null){
            helper.setText(R.id.tv_c_time, item.getCreate_at());
            helper.setText(R.id.tv_title, item.getTitle());
            // The amount gets a leading plus, so a num of 5 reads "+5".
            helper.setText(R.id.tv_num, "+"+item.getNum());
            helper.setText(R.id.tv_user_coin_num, item.getUser_coin_num());
        }
    }
}
