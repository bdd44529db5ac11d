/*
 * Binds each login log entry to one row, showing the username, the formatted creation time, the
 * remark and the login IP.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.bean.LoginLogBean;
import com.example.newsassets.utils.DateUtils;

import java.util.List;

/**
 * 登录日志-适配器-控制器
 */
public class LoginLogAdapter extends BaseQuickAdapter<LoginLogBean.DataBean, BaseViewHolder> {

    public LoginLogAdapter(@LayoutRes int layoutResId, @Nullable List<LoginLogBean.DataBean> logsBeans) {
        super(layoutResId, logsBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginLogBean.DataBean item) {
        // Null items are skipped, leaving the row unchanged.
        if (item != null) {
            helper.setText(R.id.adapter_login_log_phone_tv, item.getUsername());
            // create_at is in seconds, and multiplying by 1000L turns it into milliseconds in long
            // arithmetic before DateUtils formats it; for example, 90 becomes 90000.
            helper.setText(R.id.adapter_login_log_time_tv, DateUtils.stampToDate(item.getCreate_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));
            helper.setText(R.id.adapter_login_log_remark_tv, item.getRemark());
            helper.setText(R.id.adapter_login_log_ip_tv, item.getLogin_ip());
        }
    }
}
