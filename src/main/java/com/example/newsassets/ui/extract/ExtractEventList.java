/*
 * Event payload types posted on EventBus to carry request replies to screens, each wrapping one
 * reply bean in a public field. ExtractActivity subscribes to walletFinanceMyzc and getWithdraw by
 * parameter type, so the class selects the handler.
 */
package com.example.newsassets.ui.extract;

import com.example.newsassets.bean.ExtractBean;
import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.bean.WithdrawBean;

public class ExtractEventList {

    //提币钱包接口
    public static class walletFinanceMyzc {
        public ExtractBean extractBean;

        public walletFinanceMyzc(ExtractBean extractBean) {
            this.extractBean = extractBean;
        }
    }

    //设置提币接口
    public static class setWithdraw {
        public ResultBean resultBean;

        public setWithdraw(ResultBean resultBean) {
            this.resultBean = resultBean;
        }
    }

    //获取提币基本数据展示
    public static class getWithdraw {
        public WithdrawBean withdrawBean;

        public getWithdraw(WithdrawBean withdrawBean) {
            this.withdrawBean = withdrawBean;
        }
    }
}
