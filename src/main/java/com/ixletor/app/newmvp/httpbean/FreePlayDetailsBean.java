/*
 * Holds one lesson's details from a response under data, mostly as string fields with plain
 * getters and setters. Its one piece of logic is getDBVideoBean, which converts the nested record
 * into a DBVideoBean for the player module. In that step the video address is completed by
 * initUri, the integer flags is_free and is_buy become booleans by comparing them with 1, and
 * several other fields are copied across. The other fields are only stored and returned.
 */
package com.ixletor.app.newmvp.httpbean;

import android.text.TextUtils;

import com.ixletor.addis.aliplayer.DBVideoBean;
import com.ixletor.app.newmvp.base.BaseHttpBean;

public class FreePlayDetailsBean extends BaseHttpBean {

    /**
     * Null until set, so callers must check it before calling getData().getDBVideoBean().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of one lesson; integer fields read 0 and string fields read null when never set.
     */
    public static class DataBean {

        /**
         * title : 3.5.1节（中）狄利克雷收敛定理
         * pid : 516
         * vid : 13087
         * cid : 51
         * eid : 48
         * qid : 0
         * sort : 0
         * popup_problem_time : 1553305800
         * course_hour_price : 0.00
         * content_type : l
         * is_free : 2
         * is_activity : f
         * percentum : 0
         * pass_line : 0.00
         * file_ids :
         * allow_buy : 1
         * section_count : 1
         * downCcurl :
         * is_buy : 0
         * type : 0
         * duration : 00:33:15
         * is_shiting : 1
         * is_baidudoc : 0
         * upload_room : 1
         * popup_time : 0
         */

        private String title;
        private String pid;
        private String vid;
        private String cid;
        private String eid;
        /**
         * Kept as a String and passed unchanged as the qid argument of DBVideoBean.
         */
        private String qid;
        private String sort;
        private String popup_problem_time;
        private String course_hour_price;
        private String content_type;
        private int is_free;//是否免费 (1: 免费,2:不免费）

        private String is_activity;//是否是活动 (t: 是活动, f:不是活动)
        private String percentum;
        private String pass_line;
        private String file_ids;
        private String allow_buy;
        private String section_count;
        /**
         * Raw address as stored. Only getDBVideoBean completes it through initUri; the getter
         * returns it unchanged.
         */
        private String video_address;
        private String downCcUrl;
        /**
         * Only the value 1 counts as bought when getDBVideoBean builds its boolean, so any other
         * value, including an unset 0, gives false.
         */
        private int is_buy;
        /**
         * Passed as-is to DBVideoBean as an integer.
         */
        private int type;
        private String duration;
        private int is_shiting;//视频是否可以试听  （1可以，0不可以）
        private int is_baidudoc;
        private int upload_room;
        /**
         * Passed as the last DBVideoBean argument without conversion.
         */
        private int popup_time;
        /**
         * Passed as DBVideoBean's second argument, right after the title.
         */
        private int zy_video_section_id;





        /**
         * Builds a new DBVideoBean on each call from the current field values, so later setter
         * calls do not change beans already returned. For example, is_free 2 and is_buy 1 give
         * false for the free flag and true for the bought flag. The three Chinese text literals
         * are passed as fixed values and are not taken from any field.
         */
        public DBVideoBean getDBVideoBean(){
            DBVideoBean dbVideoBean = new DBVideoBean(title,zy_video_section_id,
                    initUri(video_address),
                    "本地地址",
                    "后缀名",
                    type,
                    "封面地址",
                    is_free== 1,
                    is_buy == 1,
                    qid ,
                    popup_time);

            return dbVideoBean;
        }
        /**
         * Returns null or an empty string unchanged, and leaves alone any address that contains
         * http anywhere, so both http and https forms pass through. Anything else is treated as a
         * path and the site root is prepended directly, so the path needs its own leading slash:
         * /video/a.mp4 becomes the root followed by /video/a.mp4.
         */
        public String initUri(String url){
            // 相对地址补全为完整地址
            if(!TextUtils.isEmpty(url) && !url.contains("http")){
                url = "https://www.course-site.example" + url;
            }

            return url;
        }

        public int getZy_video_section_id() {
            return zy_video_section_id;
        }

        public void setZy_video_section_id(int zy_video_section_id) {
            this.zy_video_section_id = zy_video_section_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public String getQid() {
            return qid;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getPopup_problem_time() {
            return popup_problem_time;
        }

        public void setPopup_problem_time(String popup_problem_time) {
            this.popup_problem_time = popup_problem_time;
        }

        public String getCourse_hour_price() {
            return course_hour_price;
        }

        public void setCourse_hour_price(String course_hour_price) {
            this.course_hour_price = course_hour_price;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        /**
         * Returns the raw integer code, not the boolean that getDBVideoBean derives from it.
         */
        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public String getIs_activity() {
            return is_activity;
        }

        public void setIs_activity(String is_activity) {
            this.is_activity = is_activity;
        }

        public String getPercentum() {
            return percentum;
        }

        public void setPercentum(String percentum) {
            this.percentum = percentum;
        }

        public String getPass_line() {
            return pass_line;
        }

        public void setPass_line(String pass_line) {
            this.pass_line = pass_line;
        }

        public String getFile_ids() {
            return file_ids;
        }

        public void setFile_ids(String file_ids) {
            this.file_ids = file_ids;
        }

        public String getAllow_buy() {
            return allow_buy;
        }

        public void setAllow_buy(String allow_buy) {
            this.allow_buy = allow_buy;
        }

        public String getSection_count() {
            return section_count;
        }

        public void setSection_count(String section_count) {
            this.section_count = section_count;
        }

        /**
         * Returns the stored address without passing it through initUri, so a relative path stays
         * relative here.
         */
        public String getVideo_address() {
            return video_address;
        }

        public void setVideo_address(String video_address) {
            this.video_address = video_address;
        }

        public String getDownCcUrl() {
            return downCcUrl;
        }

        public void setDownCcUrl(String downCcUrl) {
            this.downCcUrl = downCcUrl;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        /**
         * Raw integer flag; nothing in this class turns it into a boolean.
         */
        public int getIs_shiting() {
            return is_shiting;
        }

        public void setIs_shiting(int is_shiting) {
            this.is_shiting = is_shiting;
        }

        public int getIs_baidudoc() {
            return is_baidudoc;
        }

        public void setIs_baidudoc(int is_baidudoc) {
            this.is_baidudoc = is_baidudoc;
        }

        public int getUpload_room() {
            return upload_room;
        }

        public void setUpload_room(int upload_room) {
            this.upload_room = upload_room;
        }

        public int getPopup_time() {
            return popup_time;
        }

        public void setPopup_time(int popup_time) {
            this.popup_time = popup_time;
        }
    }
}
