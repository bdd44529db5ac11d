/*
 * Fills one list row per owned product from a BaseQuickAdapter list: the name text, an image
 * loaded with Glide, and two action buttons. Rows whose status is "0" show both buttons; all
 * others hide them. The first button opens UpgradeSpacecraftActivity and the second only shows a
 * toast.
 */
package com.example.newsassets.ui.mall;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.MyProductBean;
import com.example.newsassets.ui.thespacecraft.UpgradeSpacecraftActivity;

import java.util.List;

public class MallMyAdapter extends BaseQuickAdapter<MyProductBean.DataBean.ListBean, BaseViewHolder> {
    public MallMyAdapter(@LayoutRes int layoutResId, @Nullable List<MyProductBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProductBean.DataBean.ListBean item) {
        // A null item binds nothing, so a recycled row keeps the texts and visibility it showed
        // for its previous item.
        if (item == null) {
        } else {
            // The "飞船" entry shows its name alone; any other item shows name and value joined by
            // "*", e.g. name "X" with value "3" becomes "X*3".
            if ("飞船".equals(item.getName())) {
                helper.setText(R.id.tv_name, item.getName());
            } else {
                helper.setText(R.id.tv_name, item.getName() + "*" + item.getValue());
            }

            ImageView imageView = helper.getView(R.id.iv_image);

            Glide.with(mContext).load(item.getImage()).into(imageView);

            TextView tv_buy = helper.getView(R.id.tv_buy);
            TextView tv_sj = helper.getView(R.id.tv_sj);

            // This button has no action yet beyond a short toast.
            tv_sj.setOnClickListener(view -> Toast.makeText(mContext, "稍后开放", Toast.LENGTH_SHORT).show());

            // Only the exact string "0" counts; null or any other status hides both buttons.
            if ("0".equals(item.getStatus())) {
                tv_buy.setText("升级");
                tv_buy.setVisibility(View.VISIBLE);
                tv_sj.setVisibility(View.VISIBLE);
            } else {
                tv_sj.setVisibility(View.GONE);
                tv_buy.setVisibility(View.GONE);
            }

            // The listener is set on every row, but it can only be tapped where status "0" made
            // tv_buy visible.
            helper.setOnClickListener(R.id.tv_buy, v -> mContext.startActivity(new Intent(mContext, UpgradeSpacecraftActivity.class)));
        }
    }
}
