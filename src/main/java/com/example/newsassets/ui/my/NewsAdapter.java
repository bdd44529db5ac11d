/*
 * Binds one news item per row: its title, its formatted creation time, a flag-driven badge and a
 * remote image loaded with Glide.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.NewsBean;
import com.example.newsassets.utils.DateUtils;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.DataBean.ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean.ListBean item) {
        // A null item leaves the row's views untouched, so a recycled row keeps its previous
        // content.
        if (item!=null){
            helper.setText(R.id.adapter_news_title_tv,item.getTitle());
            // create_at is taken as seconds and scaled to milliseconds, so 1500000000 becomes
            // 1500000000000, which is then formatted as year-month-day hours:minutes:seconds.
            helper.setText(R.id.adapter_news_time_tv, DateUtils.stampToDate(Long.valueOf(item.getCreate_at())*1000L, "yyyy-MM-dd HH:mm:ss"));
            // The adapter_news_zd_tv view is shown only when flag is 1; for any other value it is
            // gone and takes no space.
            if (item.getFlag() == 1){
                helper.setGone(R.id.adapter_news_zd_tv,true);
            }else {
                helper.setGone(R.id.adapter_news_zd_tv,false);
            }
            ImageView imageView = helper.getView(R.id.adapter_news_iv);
            // The image is loaded again on every bind, so a recycled row gets the new item's
            // picture.
            Glide.with(mContext).load(item.getImg_url()).into(imageView);
        }
    }

    public NewsAdapter(@LayoutRes int layoutResId, @Nullable List<NewsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
}
