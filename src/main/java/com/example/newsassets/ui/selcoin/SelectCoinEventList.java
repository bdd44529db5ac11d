/*
 * Holds the event posted on the default EventBus when the coin list request succeeds, carrying the
 * parsed SelectCoinBean.
 */
package com.example.newsassets.ui.selcoin;

import com.example.newsassets.bean.SelectCoinBean;

public class SelectCoinEventList {
    public static class getCoins{
        public SelectCoinBean selectCoinBean;

        public getCoins(SelectCoinBean selectCoinBean) {
            this.selectCoinBean = selectCoinBean;
        }
    }
}
