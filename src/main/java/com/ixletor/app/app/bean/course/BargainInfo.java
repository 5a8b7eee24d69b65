/*
 * Wraps the bargain state in the nested MineBean, which CourseEventInfo exposes as its bargain
 * field; the outer class has no members of its own. MineBean carries the status, the user's
 * avatar, a share link and a list of ListBean rows.
 */
package com.ixletor.app.app.bean.course;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bargain on an event: status 0 none yet, 1 friends have bargained (list), 2 done (buy
 * now), 9 a friend's bargain to help with.
 */
public class BargainInfo implements Serializable {

    public static class MineBean implements Serializable {
        private int status;
        private String my_avt;
        private String share_url;
        /**
         * Nothing here gives it a default, so it is null unless filled.
         */
        private List<ListBean> list;

        public int getStatus() {
            return status;
        }

        public String getMy_avt() {
            return my_avt;
        }

        public String getShare_url() {
            return share_url;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One row of that list; all four amounts are decimal strings, so they need parsing before
         * any arithmetic or comparison.
         */
        public static class ListBean implements Serializable {
            private String avatar;
            private String bargain_price;
            private String bargained_total_price;
            private String remain_price;

            public String getAvatar() {
                return avatar;
            }

            public String getBargain_price() {
                return bargain_price;
            }

            public String getBargained_total_price() {
                return bargained_total_price;
            }

            public String getRemain_price() {
                return remain_price;
            }
        }
    }
}
