/*
 * EventBus payloads for the deposit screens. getRecharge wraps the RechargeBean reply that
 * RechargeActivity consumes, and setRecharge wraps a ResultBean.
 */
package com.example.newsassets.ui.recharge;

import com.example.newsassets.bean.RechargeBean;
import com.example.newsassets.bean.ResultBean;

public class RechargeEventList {

    //获取充币地址（网络出错时为 null）
    public static class getRecharge {
        public RechargeBean rechargeBean;

        public getRecharge(RechargeBean rechargeBean) {
            this.rechargeBean = rechargeBean;
        }
    }

    //提交充币
    public static class setRecharge {
        public ResultBean resultBean;

        public setRecharge(ResultBean resultBean) {
            this.resultBean = resultBean;
        }
    }
}
