/*
 * Renders one receive record per row: the date and time joined by three spaces, the message, and a
 * status label chosen from the status string.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.ReceiveListBean;

import java.util.List;

public class GetTheRecordAdapter extends BaseQuickAdapter<ReceiveListBean.DataBean,BaseViewHolder> {

    public GetTheRecordAdapter(@LayoutRes int layoutResId, @Nullable List<ReceiveListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveListBean.DataBean item) {
        // A null item returns before any text is set.
        if (item == null){
            return ;
        }
        helper.setText(R.id.tv_date,item.getDate()+"   " +item.getTime());
        helper.setText(R.id.tv_msg,item.getMsg());
        // Only the strings "1", "2" and "3" set a label; any other value sets no status text.
        switch (item.getStatus()){
            case "1":
                helper.setText(R.id.tv_status,"已领取");
                break;
            case "2":
                helper.setText(R.id.tv_status,"待领取");
                break;
            case "3":
                helper.setText(R.id.tv_status,"未完成");
                break;
        }
    }
}
