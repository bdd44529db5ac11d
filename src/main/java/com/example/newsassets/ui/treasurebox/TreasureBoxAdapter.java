/*
 * Fills one box card with its name, maximum amount and price, and picks one of three images by
 * adapter position. Tapping the card opens a dialog for that row's item.
 */
package com.example.newsassets.ui.treasurebox;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.RandomBean;
import com.example.newsassets.dialog.TreasureBoxDiglog;

import java.util.List;

public class TreasureBoxAdapter extends BaseQuickAdapter<RandomBean.DataBean, BaseViewHolder> {

    public TreasureBoxAdapter(@LayoutRes int layoutResId, @Nullable List<RandomBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean.DataBean item) {
       if (item!=null){
           // Positions 0, 1 and 2 get their own images. Later positions keep whatever image the
           // layout or the recycled view already had.
           if (helper.getAdapterPosition()==0){
               helper.setImageResource(R.id.iv_chu, R.mipmap.chujibaoxiang);
           }else if (helper.getAdapterPosition()==1){
               helper.setImageResource(R.id.iv_chu,R.mipmap.zhongjibaoxiang );
           }else if (helper.getAdapterPosition()==2){
               helper.setImageResource(R.id.iv_chu, R.mipmap.gaojibaoxiang);
           }
           // The listener is set again on every bind, so it always captures the item currently
           // shown in the row.
           helper.setOnClickListener(R.id.adapter_treasure_box_layout, v -> {
               TreasureBoxDiglog treasureBoxDiglog=new TreasureBoxDiglog(mContext,item);
               treasureBoxDiglog.show();
           });
           helper.setText(R.id.tv_cname, item.getCname());
           helper.setText(R.id.tv_Max_money, item.getMax_money());
           helper.setText(R.id.tv_bx_money, item.getBx_money());
       }
    }
}
