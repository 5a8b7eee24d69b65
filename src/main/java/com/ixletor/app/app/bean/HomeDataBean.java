/*
 * Bundles the home screen's sections into one object: lists of live items, goods, albums, several
 * course groups, adverts, categories, teachers, organisations, buttons, content and news, plus a
 * countdown number, a learning-time object and a year string. Every accessor reads or writes its
 * field directly, with no checks, copies or defaults. Sections that were never set stay null, and
 * the countdown stays 0. The nested ReCate type holds one entry of the re_cate list.
 */
package com.ixletor.app.app.bean;

import com.ixletor.app.app.bean.album.AlbumHomeData;
import com.ixletor.app.app.bean.course.HomePaperCourse;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.bean.live.HomeLiveBean;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.bean.newhome.HomeButton;
import com.ixletor.app.app.bean.newhome.HomeContent;
import com.ixletor.app.app.bean.news.HoneNewsBean;
import com.ixletor.app.app.bean.offline.CourseOffline;
import com.ixletor.app.app.bean.organization.Organization;
import com.jess.arms.base.bean.DataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * DataBean is given this class itself as its type argument.
 */
public class HomeDataBean extends DataBean<HomeDataBean> {
    /**直播视频*/
    private ArrayList<HomeLiveBean> live;
    /** 视频倒计时*/
    private int count_down;
    /**学习时间*/
    private LearnTimeBean learn_time;
    /** 商城*/
    private ArrayList<Mall> goods_data;
    /** 音频*/
    private ArrayList<AlbumHomeData> album_data;
    /** 免费课程*/
    private ArrayList<CourseOnline> free_video;
    /** 广告*/
    private ArrayList<AdvertBean> home_ad;
    /** 推荐课程*/
    private  ArrayList<ReCate> re_cate;
    /** 热门课程*/
    private ArrayList<CourseOnline> best_video;
    /** 最新课程*/
    private ArrayList<CourseOnline> new_video;
    /** 线下课*/
    private ArrayList<CourseOffline> lineclass;
    /** 老师*/
    private ArrayList<Teacher> teacher;
    /** 机构*/
    private ArrayList<Organization> school;
    /** 纸质课程*/
    private ArrayList<HomePaperCourse> paper_course;
    /** 首页按钮*/
    private ArrayList<HomeButton> home_button;
    /** 首页推荐*/
    private ArrayList<HomeContent> home_content;
    /** 考研年份*/
    private String kaoyanyear;
    /** 热点新闻数据...*/
    private ArrayList<HoneNewsBean> topic_data;

    /**
     * Returns the home_button list. getButton_data returns this same field, so both names always
     * read one value.
     */
    public ArrayList<HomeButton> getHome_button() {
        return home_button;
    }

    /**
     * Overwrites home_button. setButton_data writes the same field, so whichever of the two
     * setters runs last decides the stored list.
     */
    public void setHome_button(ArrayList<HomeButton> home_button) {
        this.home_button = home_button;
    }

    public ArrayList<HomeContent> getHome_content() {
        return home_content;
    }

    public void setHome_content(ArrayList<HomeContent> home_content) {
        this.home_content = home_content;
    }

    /**
     * Second name for the home_button getter. It returns exactly what getHome_button returns.
     */
    public ArrayList<HomeButton> getButton_data() {
        return home_button;
    }

    /**
     * Second name for the home_button setter. A call here replaces any list stored through
     * setHome_button, and the reverse also holds.
     */
    public void setButton_data(ArrayList<HomeButton> home_button) {
        this.home_button = home_button;
    }

    /**
     * The year is kept as text, exactly as set. It is null if it was never set.
     */
    public String getKaoyanyear() {
        return kaoyanyear;
    }

    public void setKaoyanyear(String kaoyanyear) {
        this.kaoyanyear = kaoyanyear;
    }

    public ArrayList<HoneNewsBean> getTopic_data() {
        return topic_data;
    }

    public void setTopic_data(ArrayList<HoneNewsBean> topic_data) {
        this.topic_data = topic_data;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this bean's contents.
     */
    public ArrayList<HomeLiveBean> getLive() {
        return live;
    }

    public void setLive(ArrayList<HomeLiveBean> live) {
        this.live = live;
    }

    /**
     * Returns 0 if the value was never set, because int fields start at 0. A caller cannot tell
     * that case from a real zero.
     */
    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    /**
     * Returns null if no learning-time object was set.
     */
    public LearnTimeBean getLearn_time() {
        return learn_time;
    }

    public void setLearn_time(LearnTimeBean learn_time) {
        this.learn_time = learn_time;
    }

    public ArrayList<Mall> getGoods_data() {
        return goods_data;
    }

    public void setGoods_data(ArrayList<Mall> goods_data) {
        this.goods_data = goods_data;
    }

    public ArrayList<AlbumHomeData> getAlbum_data() {
        return album_data;
    }

    public void setAlbum_data(ArrayList<AlbumHomeData> album_data) {
        this.album_data = album_data;
    }

    public ArrayList<CourseOnline> getFree_video() {
        return free_video;
    }

    public void setFree_video(ArrayList<CourseOnline> free_video) {
        this.free_video = free_video;
    }

    public ArrayList<AdvertBean> getHome_ad() {
        return home_ad;
    }

    public void setHome_ad(ArrayList<AdvertBean> home_ad) {
        this.home_ad = home_ad;
    }

    /**
     * Returns the list of nested ReCate entries defined below.
     */
    public ArrayList<ReCate> getRe_cate() {
        return re_cate;
    }

    public void setRe_cate(ArrayList<ReCate> re_cate) {
        this.re_cate = re_cate;
    }

    public ArrayList<CourseOnline> getBest_video() {
        return best_video;
    }

    public void setBest_video(ArrayList<CourseOnline> best_video) {
        this.best_video = best_video;
    }

    public ArrayList<CourseOnline> getNew_video() {
        return new_video;
    }

    public void setNew_video(ArrayList<CourseOnline> new_video) {
        this.new_video = new_video;
    }

    public ArrayList<CourseOffline> getLineclass() {
        return lineclass;
    }

    public void setLineclass(ArrayList<CourseOffline> lineclass) {
        this.lineclass = lineclass;
    }

    /**
     * The return type is declared as List even though the field and the setter use ArrayList.
     * Callers see only the List interface but still get the stored object itself.
     */
    public List<Teacher> getTeacher() {
        return teacher;
    }

    /**
     * Accepts only an ArrayList, which is narrower than the List type the getter declares.
     */
    public void setTeacher(ArrayList<Teacher> teacher) {
        this.teacher = teacher;
    }

    public ArrayList<Organization> getSchool() {
        return school;
    }

    public void setSchool(ArrayList<Organization> school) {
        this.school = school;
    }

    public ArrayList<HomePaperCourse> getPaper_course() {
        return paper_course;
    }

    public void setPaper_course(ArrayList<HomePaperCourse> paper_course) {
        this.paper_course = paper_course;
    }

    /**
     * Inner, non-static class holding one category entry: an int id, a title and a middle_ids
     * string. Because it is an inner class, creating one with new needs an enclosing HomeDataBean
     * instance.
     */
    public class ReCate implements Serializable{
        private int zy_currency_category_id;
        private String title;
        private String middle_ids;

        /**
         * Returns 0 if the id was never set.
         */
        public int getZy_currency_category_id() {
            return zy_currency_category_id;
        }

        public void setZy_currency_category_id(int zy_currency_category_id) {
            this.zy_currency_category_id = zy_currency_category_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * middle_ids stays a single String exactly as set. Nothing here splits or parses it.
         */
        public String getMiddle_ids() {
            return middle_ids;
        }

        public void setMiddle_ids(String middle_ids) {
            this.middle_ids = middle_ids;
        }
    }
}
