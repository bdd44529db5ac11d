/*
 * Binds each HX game into the row layout given by id, filling in slogan and name text, a poster
 * loaded with Glide, and a go button that opens GameActivity with the game's url.
 */
package com.example.newsassets.ui.game;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.XhBean;

import java.util.List;

public class GameHxAdapter extends BaseQuickAdapter<XhBean.DataBean.GamelistBean, BaseViewHolder> {
    public GameHxAdapter(@LayoutRes int layoutResId, @Nullable List<XhBean.DataBean.GamelistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final XhBean.DataBean.GamelistBean item) {
        // A null item leaves the row's views unbound, keeping whatever a recycled row showed.
        if (item == null) return;

        helper.setText(R.id.tv_slogan, item.getSlogan())
                .setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.adapter_xh_iv);
        Glide.with(mContext).load(item.getPoster()).into(imageView);
        // The lambda captures this item, so a recycled row's button opens the game bound to it
        // most recently.
        helper.setOnClickListener(R.id.tv_go, (v) -> {
            mContext.startActivity(new Intent(mContext, GameActivity.class).putExtra("url", item.getUrl()));
        });
    }
}
