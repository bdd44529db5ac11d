/*
 * Renders each contact detail row with a title, an optional comment and an information text, plus
 * a copy button that puts the information text on the clipboard.
 */
package com.example.newsassets.ui.customerservice;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.ViewBean;

import java.util.List;

public class ViewAdapter extends BaseQuickAdapter<ViewBean.DataBeanX.DataBean, BaseViewHolder> {
    public ViewAdapter(@LayoutRes int layoutResId, @Nullable List<ViewBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ViewBean.DataBeanX.DataBean item) {
        if (item != null) {
            helper.setText(R.id.adapter_view_title_tv,item.getTitle());
            helper.setText(R.id.adapter_view_comment_tv,item.getComment());
            helper.setText(R.id.adapter_view_information_tv,item.getInformation());
            // setGone's second argument means visible, so an empty or null comment hides the
            // comment view and any other text shows it. Rows without a comment therefore take no
            // space for it.
            if (TextUtils.isEmpty(item.getComment())){
                helper.setGone(R.id.adapter_view_comment_tv,false);
            } else {
                helper.setGone(R.id.adapter_view_comment_tv,true);
            }
            // The listener captures this row's item, so a click copies the information of the item
            // bound at that moment. The toast is shown before the clipboard is written.
            helper.setOnClickListener(R.id.adapter_view_copy_tv, view -> {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                Toast.makeText(mContext,mContext.getString(R.string.Copy_success),Toast.LENGTH_SHORT).show();
                clipboardManager.setText(item.getInformation());
            });
        }
    }
}
