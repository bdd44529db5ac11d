/*
 * Event types carrying parsed VIP responses from BuyVipRequest to EventBus subscribers. member
 * wraps a BuyVipBean and uservipinfo wraps a UserVipInfoBean, and each subscriber receives the
 * type its parameter names.
 */
package com.example.newsassets.ui.buyvip;

import com.example.newsassets.bean.BuyVipBean;
import com.example.newsassets.bean.UserVipInfoBean;

public class BuyVipEventList {

    public static class member{
        public BuyVipBean buyVipBean;
        public member(BuyVipBean buyVipBean){
            this.buyVipBean=buyVipBean;
        }
    }
    public static class uservipinfo{
        public UserVipInfoBean userVipInfoBean;
        public uservipinfo(UserVipInfoBean userVipInfoBean){
            this.userVipInfoBean=userVipInfoBean;
        }
    }
}
