/*
 * Holds a result with an int status, a message and a payload of one frozen amount, one explain
 * text and a list of product entries. Each entry carries eight strings, among them an id, a name,
 * a value, an image, a status, s_price, max_sum and sign, with no logic tying them together.
 * Callers read getData() and then iterate the list.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 超级商城-我的商品 (myProduct)
 */
public class MyProductBean {
    private int success;
    private String message;
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * frozen_diamonds is stored as text and is not computed from the entries, so it is shown
         * exactly as set.
         */
        private String frozen_diamonds;
        private String explain;
        /**
         * The list is returned as the stored reference and is null until setList runs.
         */
        private List<ListBean> list;

        public String getFrozen_diamonds() {
            return frozen_diamonds;
        }

        public void setFrozen_diamonds(String frozen_diamonds) {
            this.frozen_diamonds = frozen_diamonds;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String value;
            private String image;
            /**
             * status is a string, so comparisons against numbers need parsing or string equality.
             */
            private String status;
            /**
             * s_price, value and max_sum are independent strings; nothing here checks that any of
             * them is numeric, positive, or within max_sum.
             */
            private String s_price;
            private String max_sum;
            /**
             * sign is held as given and is neither produced nor checked by this class.
             */
            private String sign;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getS_price() {
                return s_price;
            }

            public void setS_price(String s_price) {
                this.s_price = s_price;
            }

            public String getMax_sum() {
                return max_sum;
            }

            public void setMax_sum(String max_sum) {
                this.max_sum = max_sum;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
