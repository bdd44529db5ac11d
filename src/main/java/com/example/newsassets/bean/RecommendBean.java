/*
 * Models a referral tree for an expandable list built on the BaseRecyclerViewAdapterHelper
 * library. The response holds a total count, three summary ints and a list of top-level members;
 * each member has invitees, and each invitee has invitees of its own. The two upper levels extend
 * AbstractExpandableItem so the adapter can fold them. All three levels implement MultiItemEntity
 * with fixed item types 0, 1 and 2, which tell the adapter which layout to use. Nothing here
 * copies the invite lists into the expandable base, so child rows appear only once other code adds
 * them as sub-items.
 */
package com.example.newsassets.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class RecommendBean {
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
         * Stored apart from list, and nothing ties it to the list's size.
         */
        private int count;
        /**
         * Three plain ints named one, two and three, each 0 if never set.
         */
        private SumBean sum;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public SumBean getSum() {
            return sum;
        }

        public void setSum(SumBean sum) {
            this.sum = sum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class SumBean {
            private int one;
            private int two;
            private int three;

            public int getOne() {
                return one;
            }

            public void setOne(int one) {
                this.one = one;
            }

            public int getTwo() {
                return two;
            }

            public void setTwo(int two) {
                this.two = two;
            }

            public int getThree() {
                return three;
            }

            public void setThree(int three) {
                this.three = three;
            }
        }

        /**
         * Top level of the tree; its type argument makes InviteBeanX the child type that the
         * expandable base accepts.
         */
        public static class ListBean extends AbstractExpandableItem<ListBean.InviteBeanX> implements MultiItemEntity {
            private String username;
            private long create_at;
            /**
             * Held independently of invite, so it may differ from invite.size().
             */
            private int count;
            /**
             * Null when unset, so code that builds child rows from it must check before iterating.
             */
            private List<InviteBeanX> invite;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public long getCreate_at() {
                return create_at;
            }

            public void setCreate_at(long create_at) {
                this.create_at = create_at;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<InviteBeanX> getInvite() {
                return invite;
            }

            public void setInvite(List<InviteBeanX> invite) {
                this.invite = invite;
            }


            /**
             * Returns 0 for every top-level row. The adapter's layout mapping relies on 0, 1 and 2
             * staying distinct, so changing one value changes which layout a level gets.
             */
            @Override
            public int getItemType() {
                return 0;
            }

            /**
             * Middle level with the same fields as ListBean, but its children are InviteBean,
             * which ends the nesting.
             */
            public static class InviteBeanX extends AbstractExpandableItem<InviteBeanX.InviteBean> implements MultiItemEntity {
                private String username;
                private long create_at;
                private int count;
                private List<InviteBean> invite;

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public long getCreate_at() {
                    return create_at;
                }

                public void setCreate_at(long create_at) {
                    this.create_at = create_at;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public List<InviteBean> getInvite() {
                    return invite;
                }

                public void setInvite(List<InviteBean> invite) {
                    this.invite = invite;
                }


                @Override
                public int getItemType() {
                    // Fixed at 1 so middle rows are told apart from top rows (0) and leaves (2).
                    return 1;
                }

                /**
                 * Leaf level that implements only MultiItemEntity and not the expandable base, so
                 * it holds no children.
                 */
                public static class InviteBean implements MultiItemEntity {
                    private String username;
                    /**
                     * A long, as on the two upper levels; this file does not state its unit.
                     */
                    private long create_at;

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }

                    public long getCreate_at() {
                        return create_at;
                    }

                    public void setCreate_at(long create_at) {
                        this.create_at = create_at;
                    }

                    @Override
                    public int getItemType() {
                        return 2;
                    }
                }
            }
        }
    }
}
