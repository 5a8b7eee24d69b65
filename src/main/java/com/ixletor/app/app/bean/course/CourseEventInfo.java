package com.ixletor.app.app.bean.course;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

/**
 * The event of a course or package, its own data. No event_id means no event. is_start 0: the event
 * starts in timespan seconds; 1: it runs for timespan more seconds. user_asb is the user's own group
 * order, asb the open groups to join, bargain the user's bargain (bargain events).
 */
public class CourseEventInfo extends DataBean<CourseEventInfo> {
    private String event_id;
    private int is_start;
    private long timespan;
    private EventTypeInfo event_type_info;
    private UserAsbBean user_asb;
    private ArrayList<UserAsbBean> asb;
    private BargainInfo.MineBean bargain;

    public String getEvent_id() {
        return event_id;
    }

    public int getIs_start() {
        return is_start;
    }

    public void setIs_start(int is_start) {
        this.is_start = is_start;
    }

    public long getTimespan() {
        return timespan;
    }

    public EventTypeInfo getEvent_type_info() {
        return event_type_info;
    }

    public UserAsbBean getUser_asb() {
        return user_asb;
    }

    public ArrayList<UserAsbBean> getAsb() {
        return asb;
    }

    public BargainInfo.MineBean getBargain() {
        return bargain;
    }

    /** type_code: 1 limited-time price, 5 bargain, 6 group buy that also sells singly, 7 group buy. */
    public static class EventTypeInfo implements java.io.Serializable {
        private int type_code;
        private String title;

        public int getType_code() {
            return type_code;
        }

        public String getTitle() {
            return title;
        }
    }
}
