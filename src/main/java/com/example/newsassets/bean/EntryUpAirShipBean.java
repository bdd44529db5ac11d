/*
 * Holds a response made of an integer success flag and one DataBean of string values. Every member
 * is a plain field with a getter and setter, with no validation, conversion or copying. A caller
 * fills the object through the setters, or builds it reflectively through the implicit no-argument
 * constructors, and then reads the values back. Nothing here computes anything, so any numeric
 * meaning of the strings must be parsed by the caller. Fields are not volatile and no access is
 * synchronized, so an instance filled on one thread needs some other handoff before another thread
 * reads it.
 */
package com.example.newsassets.bean;

/**
 * Outer wrapper pairing a status integer with the payload object; it has no constructor of its
 * own, so both fields start at their Java defaults.
 */
public class EntryUpAirShipBean {

    /**
     * Defaults to 0 until setSuccess runs, so a caller cannot tell an explicit 0 from a value that
     * was never set.
     */
    private int success;
    /**
     * Stays null until setData is called, so a chain such as getData().getQ_name() throws
     * NullPointerException on an object that was never filled.
     */
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance, which reflective or
     * no-argument construction relies on. All of its 71 fields are Strings that start as null.
     * Numbers, levels and counts all arrive as text, and a null field means the value was never
     * set.
     */
    public static class DataBean {

        /**
         * The cn_-prefixed fields mirror unprefixed ones one for one, for example cn_h_zs_lb
         * beside h_zs_lb and cn_q_name beside q_name. A change to one family usually needs the
         * matching change in the other. The level fields have no cn_ counterpart.
         */
        private String cn_h_zs_lb;
        private String cn_h_zs_usd;
        private String cn_h_fh_eth;
        private String cn_h_fh_usd;
        private String cn_h_fh_rate;
        private String cn_h_mon_eth;
        private String cn_h_mon_usd;
        private String cn_h_mon_fh_rate;
        /**
         * The cn_q_ block runs name, blood, quality, rcl, zs, fh, mon and ycl. That is the same
         * suffix order the cn_h_ fields use when read together with the cn_h_ fields declared
         * further down.
         */
        private String cn_q_name;
        private String cn_q_blood;
        private String cn_q_quality;
        private String cn_q_rcl_lb;
        private String cn_q_rcl_usd;
        private String cn_q_zs_lb;
        private String cn_q_zs_usd;
        private String cn_q_fh_eth;
        private String cn_q_fh_usd;
        private String cn_q_fh_rate;
        private String cn_q_mon_eth;
        private String cn_q_mon_usd;
        private String cn_q_mon_fh_rate;
        private String cn_q_ycl_lb;
        private String cn_q_ycl_usd;
        private String cn_h_name;
        private String cn_h_blood;
        private String cn_h_quality;
        private String cn_h_rcl_lb;
        private String cn_h_rcl_usd;
        private String cn_h_ycl_lb;
        private String cn_h_ycl_usd;
        /**
         * The h_ suffixes come in _lb/_usd pairs and _eth/_usd pairs plus a _rate value. Each
         * member of a pair is a separate string, and no shown code keeps the two consistent with
         * each other.
         */
        private String h_zs_lb;
        private String h_zs_usd;
        private String h_fh_eth;
        private String h_fh_usd;
        private String h_fh_rate;
        private String h_mon_eth;
        private String h_mon_usd;
        private String h_mon_fh_rate;
        /**
         * q_level and h_level exist only on the unprefixed side. There is no cn_q_level or
         * cn_h_level to fill.
         */
        private String q_level;
        private String q_name;
        private String q_blood;
        private String q_quality;
        private String q_rcl_lb;
        private String q_rcl_usd;
        private String q_zs_lb;
        /**
         * The q-side partner of h_zs_usd is named q_zs_lb_usd, with the extra "lb". Code that
         * derives q accessor names from h ones by swapping the prefix will miss it.
         */
        private String q_zs_lb_usd;
        private String q_fh_eth;
        private String q_fh_usd;
        private String q_fh_rate;
        private String q_mon_eth;
        private String q_mon_usd;
        /**
         * The q-side monthly rate is q_mon_rate, while the h side and both cn_ sides use
         * mon_fh_rate. Likewise getQ_mon_rate has no getQ_mon_fh_rate twin.
         */
        private String q_mon_rate;
        private String q_ycl_lb;
        private String q_ycl_usd;
        private String h_name;
        private String h_blood;
        private String h_quality;
        private String h_rcl_lb;
        private String h_rcl_usd;
        private String h_ycl_lb;
        private String h_ycl_usd;
        private String h_level;
        /**
         * All level values are strings, so ordering them needs parsing first. Compared as text,
         * "10".compareTo("9") is negative, which would rank level 10 below level 9.
         */
        private String max_level;
        private String qb_level;
        /**
         * consume_diamonds and diamonds are both text. To compare "80" against "120", parse them
         * first, because Integer.parseInt throws NumberFormatException on null, empty or
         * non-numeric input.
         */
        private String consume_diamonds;
        /**
         * Three fields carry an _SM suffix. diamonds_SM and count_down_SM sit beside unsuffixed
         * diamonds and count_down, while sj_SM has no unsuffixed partner in this class.
         */
        private String sj_SM;
        private String diamonds;
        private String diamonds_SM;
        private String count_down_SM;
        /**
         * Held as text with no unit or format enforced here. Any countdown arithmetic must parse
         * it and handle null.
         */
        private String count_down;
        /**
         * lb_rmb is the only field with an _rmb suffix and has no cn_ or _usd sibling in this
         * class.
         */
        private String lb_rmb;

        /**
         * The accessors are declared in a different order from the fields. Each getter returns its
         * field unchanged, and each setter accepts any value, including null or an empty string,
         * without a check.
         */
        public String getQ_zs_lb() {
            return q_zs_lb;
        }

        public void setQ_zs_lb(String q_zs_lb) {
            this.q_zs_lb = q_zs_lb;
        }

        public String getQ_zs_lb_usd() {
            return q_zs_lb_usd;
        }

        public void setQ_zs_lb_usd(String q_zs_lb_usd) {
            this.q_zs_lb_usd = q_zs_lb_usd;
        }

        public String getQ_fh_eth() {
            return q_fh_eth;
        }

        public void setQ_fh_eth(String q_fh_eth) {
            this.q_fh_eth = q_fh_eth;
        }

        public String getQ_fh_usd() {
            return q_fh_usd;
        }

        public void setQ_fh_usd(String q_fh_usd) {
            this.q_fh_usd = q_fh_usd;
        }

        public String getQ_fh_rate() {
            return q_fh_rate;
        }

        public void setQ_fh_rate(String q_fh_rate) {
            this.q_fh_rate = q_fh_rate;
        }

        public String getQ_mon_eth() {
            return q_mon_eth;
        }

        public void setQ_mon_eth(String q_mon_eth) {
            this.q_mon_eth = q_mon_eth;
        }

        public String getQ_mon_usd() {
            return q_mon_usd;
        }

        public void setQ_mon_usd(String q_mon_usd) {
            this.q_mon_usd = q_mon_usd;
        }

        /**
         * Accessors for the cn_q_ money fields, in the same zs, fh, mon order as the unprefixed q_
         * accessors just above.
         */
        public String getCn_q_zs_lb() {
            return cn_q_zs_lb;
        }

        public void setCn_q_zs_lb(String cn_q_zs_lb) {
            this.cn_q_zs_lb = cn_q_zs_lb;
        }

        public String getCn_q_zs_usd() {
            return cn_q_zs_usd;
        }

        public void setCn_q_zs_usd(String cn_q_zs_usd) {
            this.cn_q_zs_usd = cn_q_zs_usd;
        }

        public String getCn_q_fh_eth() {
            return cn_q_fh_eth;
        }

        public void setCn_q_fh_eth(String cn_q_fh_eth) {
            this.cn_q_fh_eth = cn_q_fh_eth;
        }

        public String getCn_q_fh_usd() {
            return cn_q_fh_usd;
        }

        public void setCn_q_fh_usd(String cn_q_fh_usd) {
            this.cn_q_fh_usd = cn_q_fh_usd;
        }

        public String getCn_q_fh_rate() {
            return cn_q_fh_rate;
        }

        public void setCn_q_fh_rate(String cn_q_fh_rate) {
            this.cn_q_fh_rate = cn_q_fh_rate;
        }

        public String getCn_q_mon_eth() {
            return cn_q_mon_eth;
        }

        public void setCn_q_mon_eth(String cn_q_mon_eth) {
            this.cn_q_mon_eth = cn_q_mon_eth;
        }

        public String getCn_q_mon_usd() {
            return cn_q_mon_usd;
        }

        public void setCn_q_mon_usd(String cn_q_mon_usd) {
            this.cn_q_mon_usd = cn_q_mon_usd;
        }

        public String getCn_q_mon_fh_rate() {
            return cn_q_mon_fh_rate;
        }

        public void setCn_q_mon_fh_rate(String cn_q_mon_fh_rate) {
            this.cn_q_mon_fh_rate = cn_q_mon_fh_rate;
        }

        /**
         * Accessors for the h_ money fields. getH_zs_usd here corresponds to getQ_zs_lb_usd on the
         * q side.
         */
        public String getH_zs_lb() {
            return h_zs_lb;
        }

        public void setH_zs_lb(String h_zs_lb) {
            this.h_zs_lb = h_zs_lb;
        }

        public String getH_zs_usd() {
            return h_zs_usd;
        }

        public void setH_zs_usd(String h_zs_usd) {
            this.h_zs_usd = h_zs_usd;
        }

        public String getH_fh_eth() {
            return h_fh_eth;
        }

        public void setH_fh_eth(String h_fh_eth) {
            this.h_fh_eth = h_fh_eth;
        }

        public String getH_fh_usd() {
            return h_fh_usd;
        }

        public void setH_fh_usd(String h_fh_usd) {
            this.h_fh_usd = h_fh_usd;
        }

        public String getH_fh_rate() {
            return h_fh_rate;
        }

        public void setH_fh_rate(String h_fh_rate) {
            this.h_fh_rate = h_fh_rate;
        }

        public String getH_mon_eth() {
            return h_mon_eth;
        }

        public void setH_mon_eth(String h_mon_eth) {
            this.h_mon_eth = h_mon_eth;
        }

        public String getH_mon_usd() {
            return h_mon_usd;
        }

        public void setH_mon_usd(String h_mon_usd) {
            this.h_mon_usd = h_mon_usd;
        }

        public String getH_mon_fh_rate() {
            return h_mon_fh_rate;
        }

        public void setH_mon_fh_rate(String h_mon_fh_rate) {
            this.h_mon_fh_rate = h_mon_fh_rate;
        }

        /**
         * Accessors for the cn_h_ money fields, mirroring the h_ block above with the cn_ prefix.
         */
        public String getCn_h_zs_lb() {
            return cn_h_zs_lb;
        }

        public void setCn_h_zs_lb(String cn_h_zs_lb) {
            this.cn_h_zs_lb = cn_h_zs_lb;
        }

        public String getCn_h_zs_usd() {
            return cn_h_zs_usd;
        }

        public void setCn_h_zs_usd(String cn_h_zs_usd) {
            this.cn_h_zs_usd = cn_h_zs_usd;
        }

        public String getCn_h_fh_eth() {
            return cn_h_fh_eth;
        }

        public void setCn_h_fh_eth(String cn_h_fh_eth) {
            this.cn_h_fh_eth = cn_h_fh_eth;
        }

        public String getCn_h_fh_usd() {
            return cn_h_fh_usd;
        }

        public void setCn_h_fh_usd(String cn_h_fh_usd) {
            this.cn_h_fh_usd = cn_h_fh_usd;
        }

        public String getCn_h_fh_rate() {
            return cn_h_fh_rate;
        }

        public void setCn_h_fh_rate(String cn_h_fh_rate) {
            this.cn_h_fh_rate = cn_h_fh_rate;
        }

        public String getCn_h_mon_eth() {
            return cn_h_mon_eth;
        }

        public void setCn_h_mon_eth(String cn_h_mon_eth) {
            this.cn_h_mon_eth = cn_h_mon_eth;
        }

        public String getCn_h_mon_usd() {
            return cn_h_mon_usd;
        }

        public void setCn_h_mon_usd(String cn_h_mon_usd) {
            this.cn_h_mon_usd = cn_h_mon_usd;
        }

        public String getCn_h_mon_fh_rate() {
            return cn_h_mon_fh_rate;
        }

        public void setCn_h_mon_fh_rate(String cn_h_mon_fh_rate) {
            this.cn_h_mon_fh_rate = cn_h_mon_fh_rate;
        }

        /**
         * Accessors for the standalone values: sj_SM, the diamond pair, the countdown pair and
         * lb_rmb. None of them belongs to the q/h families.
         */
        public String getSj_SM() {
            return sj_SM;
        }

        public void setSj_SM(String sj_SM) {
            this.sj_SM = sj_SM;
        }

        public String getConsume_diamonds() {
            return consume_diamonds;
        }

        public void setConsume_diamonds(String consume_diamonds) {
            this.consume_diamonds = consume_diamonds;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }

        public String getDiamonds_SM() {
            return diamonds_SM;
        }

        public void setDiamonds_SM(String diamonds_SM) {
            this.diamonds_SM = diamonds_SM;
        }

        public String getCount_down() {
            return count_down;
        }

        public void setCount_down(String count_down) {
            this.count_down = count_down;
        }

        public String getCount_down_SM() {
            return count_down_SM;
        }

        public void setCount_down_SM(String count_down_SM) {
            this.count_down_SM = count_down_SM;
        }

        public String getLb_rmb() {
            return lb_rmb;
        }

        public void setLb_rmb(String lb_rmb) {
            this.lb_rmb = lb_rmb;
        }

        /**
         * Accessors for q_level and the q_ descriptive and rcl/ycl fields. getQ_level has no cn_
         * equivalent.
         */
        public String getQ_level() {
            return q_level;
        }

        public void setQ_level(String q_level) {
            this.q_level = q_level;
        }

        public String getQ_name() {
            return q_name;
        }

        public void setQ_name(String q_name) {
            this.q_name = q_name;
        }

        public String getQ_blood() {
            return q_blood;
        }

        public void setQ_blood(String q_blood) {
            this.q_blood = q_blood;
        }

        public String getQ_quality() {
            return q_quality;
        }

        public void setQ_quality(String q_quality) {
            this.q_quality = q_quality;
        }

        public String getQ_rcl_lb() {
            return q_rcl_lb;
        }

        public void setQ_rcl_lb(String q_rcl_lb) {
            this.q_rcl_lb = q_rcl_lb;
        }

        public String getQ_rcl_usd() {
            return q_rcl_usd;
        }

        public void setQ_rcl_usd(String q_rcl_usd) {
            this.q_rcl_usd = q_rcl_usd;
        }

        public String getQ_ycl_lb() {
            return q_ycl_lb;
        }

        public void setQ_ycl_lb(String q_ycl_lb) {
            this.q_ycl_lb = q_ycl_lb;
        }

        public String getQ_ycl_usd() {
            return q_ycl_usd;
        }

        public void setQ_ycl_usd(String q_ycl_usd) {
            this.q_ycl_usd = q_ycl_usd;
        }

        /**
         * Accessors for the cn_q_ descriptive and rcl/ycl fields, matching the q_ set just above
         * apart from level.
         */
        public String getCn_q_name() {
            return cn_q_name;
        }

        public void setCn_q_name(String cn_q_name) {
            this.cn_q_name = cn_q_name;
        }

        public String getCn_q_blood() {
            return cn_q_blood;
        }

        public void setCn_q_blood(String cn_q_blood) {
            this.cn_q_blood = cn_q_blood;
        }

        public String getCn_q_quality() {
            return cn_q_quality;
        }

        public void setCn_q_quality(String cn_q_quality) {
            this.cn_q_quality = cn_q_quality;
        }

        public String getCn_q_rcl_lb() {
            return cn_q_rcl_lb;
        }

        public void setCn_q_rcl_lb(String cn_q_rcl_lb) {
            this.cn_q_rcl_lb = cn_q_rcl_lb;
        }

        public String getCn_q_rcl_usd() {
            return cn_q_rcl_usd;
        }

        public void setCn_q_rcl_usd(String cn_q_rcl_usd) {
            this.cn_q_rcl_usd = cn_q_rcl_usd;
        }

        public String getCn_q_ycl_lb() {
            return cn_q_ycl_lb;
        }

        public void setCn_q_ycl_lb(String cn_q_ycl_lb) {
            this.cn_q_ycl_lb = cn_q_ycl_lb;
        }

        public String getCn_q_ycl_usd() {
            return cn_q_ycl_usd;
        }

        public void setCn_q_ycl_usd(String cn_q_ycl_usd) {
            this.cn_q_ycl_usd = cn_q_ycl_usd;
        }

        /**
         * Accessors for h_level and the h_ descriptive and rcl/ycl fields, the h-side mirror of
         * the q_ block at getQ_level.
         */
        public String getH_level() {
            return h_level;
        }

        public void setH_level(String h_level) {
            this.h_level = h_level;
        }

        public String getH_name() {
            return h_name;
        }

        public void setH_name(String h_name) {
            this.h_name = h_name;
        }

        public String getH_blood() {
            return h_blood;
        }

        public void setH_blood(String h_blood) {
            this.h_blood = h_blood;
        }

        public String getH_quality() {
            return h_quality;
        }

        public void setH_quality(String h_quality) {
            this.h_quality = h_quality;
        }

        public String getH_rcl_lb() {
            return h_rcl_lb;
        }

        public void setH_rcl_lb(String h_rcl_lb) {
            this.h_rcl_lb = h_rcl_lb;
        }

        public String getH_rcl_usd() {
            return h_rcl_usd;
        }

        public void setH_rcl_usd(String h_rcl_usd) {
            this.h_rcl_usd = h_rcl_usd;
        }

        public String getH_ycl_lb() {
            return h_ycl_lb;
        }

        public void setH_ycl_lb(String h_ycl_lb) {
            this.h_ycl_lb = h_ycl_lb;
        }

        public String getH_ycl_usd() {
            return h_ycl_usd;
        }

        public void setH_ycl_usd(String h_ycl_usd) {
            this.h_ycl_usd = h_ycl_usd;
        }

        /**
         * Accessors for the cn_h_ descriptive and rcl/ycl fields, matching the h_ set just above
         * apart from level.
         */
        public String getCn_h_name() {
            return cn_h_name;
        }

        public void setCn_h_name(String cn_h_name) {
            this.cn_h_name = cn_h_name;
        }

        public String getCn_h_blood() {
            return cn_h_blood;
        }

        public void setCn_h_blood(String cn_h_blood) {
            this.cn_h_blood = cn_h_blood;
        }

        public String getCn_h_quality() {
            return cn_h_quality;
        }

        public void setCn_h_quality(String cn_h_quality) {
            this.cn_h_quality = cn_h_quality;
        }

        public String getCn_h_rcl_lb() {
            return cn_h_rcl_lb;
        }

        public void setCn_h_rcl_lb(String cn_h_rcl_lb) {
            this.cn_h_rcl_lb = cn_h_rcl_lb;
        }

        public String getCn_h_rcl_usd() {
            return cn_h_rcl_usd;
        }

        public void setCn_h_rcl_usd(String cn_h_rcl_usd) {
            this.cn_h_rcl_usd = cn_h_rcl_usd;
        }

        public String getCn_h_ycl_lb() {
            return cn_h_ycl_lb;
        }

        public void setCn_h_ycl_lb(String cn_h_ycl_lb) {
            this.cn_h_ycl_lb = cn_h_ycl_lb;
        }

        public String getCn_h_ycl_usd() {
            return cn_h_ycl_usd;
        }

        public void setCn_h_ycl_usd(String cn_h_ycl_usd) {
            this.cn_h_ycl_usd = cn_h_ycl_usd;
        }

        /**
         * max_level and qb_level are read and written independently, and nothing here checks that
         * q_level or h_level stays within max_level.
         */
        public String getMax_level() {
            return max_level;
        }

        public void setMax_level(String max_level) {
            this.max_level = max_level;
        }

        public String getQb_level() {
            return qb_level;
        }

        public void setQb_level(String qb_level) {
            this.qb_level = qb_level;
        }

        /**
         * This is the only accessor pair for the q-side monthly rate. Its name follows the field
         * q_mon_rate rather than the mon_fh_rate pattern used elsewhere.
         */
        public String getQ_mon_rate() {
            return q_mon_rate;
        }

        public void setQ_mon_rate(String q_mon_rate) {
            this.q_mon_rate = q_mon_rate;
        }
    }
}
