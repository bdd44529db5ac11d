/*
 * Binds each dragon offered for sale: bloodline, a quality label colored by tier, a Glide image
 * with a default, the price, a buy button and a details button. A status of "0" turns the buy
 * button gray and makes it only show a toast. Any other status makes it open a confirmation
 * dialog, whose Yes sends the dragon's level with type "1" through EventBusLoader. Both branches
 * set the buy button's listener, background and text color, so a recycled row carries nothing
 * over.
 */
package com.example.newsassets.ui.mall;

import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.BuyLoongListBean;
import com.example.newsassets.dialog.BuyDragonDialog;
import com.example.newsassets.loader.EventBusLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DragonNestAdapter extends BaseQuickAdapter<BuyLoongListBean.DataBeanX.DataBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, BuyLoongListBean.DataBeanX.DataBean item) {
        if (item != null) {
            helper.setText(R.id.tv_blood, "血统：" + item.getBlood());
            // Switching on a null quality throws NullPointerException. A value outside the four
            // cases leaves the text color as it was, possibly from the row this view showed
            // before.
            switch (item.getQuality()) {
                case "普通":
                    helper.setTextColor(R.id.tv_quality, mContext.getResources().getColor(R.color.common_text_color_green));
                    break;
                case "精良":
                    helper.setTextColor(R.id.tv_quality, mContext.getResources().getColor(R.color.common_text_color_blue));
                    break;
                case "史诗":
                    helper.setTextColor(R.id.tv_quality, mContext.getResources().getColor(R.color.common_text_color_purple));
                    break;
                case "传奇":
                    helper.setTextColor(R.id.tv_quality, mContext.getResources().getColor(R.color.common_text_color_orange));
                    break;
            }
            ImageView iv_head = helper.getView(R.id.iv_head);
            RequestOptions requestOptions = new RequestOptions();
            // The default image shows while loading and, through fallback, when the image URL is
            // null.
            requestOptions.placeholder(R.mipmap.img_shangcheng_chuanqilong);
            requestOptions.fallback(R.mipmap.img_shangcheng_chuanqilong);
            Glide.with(mContext).load(item.getImage()).apply(requestOptions).into(iv_head);
            helper.setText(R.id.tv_quality, item.getQuality());
            helper.setText(R.id.tv_buy_price, item.getBuy_price());
            // Putting the constant first keeps a null status from throwing; a null status goes to
            // the buyable branch.
            if ("0".equals(item.getStatus())) {
                helper.setOnClickListener(R.id.tv_buy, (v) -> {
                    Toast.makeText(mContext, "您已超出当前购买等级", Toast.LENGTH_SHORT).show();
                });
                helper.setBackgroundRes(R.id.tv_buy, R.drawable.gray_circle_bg);
                // Gray text here; the buyable branch sets the layout's white back for a recycled row.
                helper.setTextColor(R.id.tv_buy, mContext.getResources().getColor(R.color.text_color));
            } else {
                helper.setOnClickListener(R.id.tv_buy, (v) -> {
                    AlertDialog dialog = new AlertDialog.Builder(mContext).setMessage("确认购买？")
                            .setPositiveButton(mContext.getResources().getString(R.string.Yes), (DialogInterface dialogInterface, int which) -> {
                                Map<String, String> map = new HashMap<>();
                                // The lambda captures the item bound when convert ran, so the
                                // level sent is that row's level.
                                map.put("level", item.getLevel());
                                map.put("type", "1");
                                new EventBusLoader("https://api.shop.example/getLevelNew", mContext, map).execute();
                            }).setNegativeButton(mContext.getResources().getString(R.string.No), null).create();
                    dialog.show();
                    // getButton returns the button only after the dialog has been shown, so the No
                    // button is recolored after show().
                    Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negative.setTextColor(mContext.getResources().getColor(R.color.text9));
                });
                helper.setBackgroundRes(R.id.tv_buy, R.drawable.gh_bg_purple);
                helper.setTextColor(R.id.tv_buy, mContext.getResources().getColor(R.color.white));
            }
            // Details open for every row, whatever its status.
            helper.setOnClickListener(R.id.tv_details, (v) -> {
                BuyDragonDialog buyDragonDialog = new BuyDragonDialog(mContext, item);
                buyDragonDialog.show();
            });
        }
    }

    public DragonNestAdapter(@LayoutRes int layoutResId, @Nullable List<BuyLoongListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }
}
