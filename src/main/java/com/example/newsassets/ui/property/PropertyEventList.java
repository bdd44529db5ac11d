/*
 * EventBus event types; getPropertyData carries a parsed asset response whose success code is 0
 * from PropertyRequest to MyPropertyFragment.
 */
package com.example.newsassets.ui.property;

import com.example.newsassets.bean.PropertyBean;

public class PropertyEventList {
    public static class getPropertyData {
        public PropertyBean propertyBean;

        public getPropertyData(PropertyBean propertyBean) {
            this.propertyBean = propertyBean;
        }
    }
}
