/*
 * Carries the ResultBean of a successful password change from the request to the subscribing
 * activity.
 */
package com.example.newsassets.ui.modifypwd;

import com.example.newsassets.bean.ResultBean;

public class ModifyPwdEventList {
    public static class changePwd {
        public ResultBean resultBean;

        public changePwd(ResultBean resultBean) {
            this.resultBean = resultBean;
        }
    }
}
