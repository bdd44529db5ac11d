/*
 * Binds each row of the type "3" list: the time, money and two level values go into four text
 * views of the layout passed to the constructor.
 */
package com.example.newsassets.ui.thespacecraft;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.LevelBean;

import java.util.List;

public class AkrRecordAdapter  extends BaseQuickAdapter<LevelBean.DataBeanX.DataBean, BaseViewHolder> {

    public AkrRecordAdapter(@LayoutRes int layoutResId, @Nullable List<LevelBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelBean.DataBeanX.DataBean item) {
        // A null item is skipped, so its row keeps whatever text the recycled holder last showed.
        if (item!=null){
            helper.setText(R.id.tv_c_time, item.getC_time());
            helper.setText(R.id.tv_s_money, item.getS_money());
            helper.setText(R.id.tv_hlevel, item.getHlevel());
            helper.setText(R.id.tv_qlevel, item.getQlevel());
        }
    }

}
