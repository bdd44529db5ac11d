/*
 * Wraps a ResultBean in an event object for a mobile-number change, one instance per result.
 */
package com.example.newsassets.ui.modifiyphone;

import com.example.newsassets.bean.ResultBean;

public class ModifyPhoneEventList {
    public static class changeMobile {
        public ResultBean resultBean;

        public changeMobile(ResultBean resultBean) {
            this.resultBean = resultBean;
        }
    }
}
