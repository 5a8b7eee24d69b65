/*
 * Binds the home screen's layout to HomeFragment's fields and click handlers, then releases them.
 * The constructor looks up every id in the inflated view tree, assigns 32 fragment fields and
 * attaches debounced listeners to 18 views. All 18 listeners call the same method,
 * target.toLiveList(View), so the clicked View is the only thing that tells those taps apart.
 * unbind() undoes this: it nulls the fragment's view fields and detaches each listener. It can run
 * only once per binding object.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind(). A null here is how unbind()
   * detects that it has already run.
   */
  private HomeFragment target;

  /**
   * These 18 fields each hold a clickable view only so unbind() can detach its listener. Fourteen
   * of these views have no matching field in HomeFragment, so this object is the only place they
   * are kept.
   */
  private View recommendCourseMoreView;

  private View newestCourseMoreView;

  private View lectureMoreView;

  private View rlThesisCoachView;

  private View homeTaocanBtnView;

  private View homeKaoshiBtnView;

  private View homeZiliaoBtnView;

  private View homeOtherBtnView;

  private View homeRecruitBtnView;

  private View homeWordBtnView;

  private View homeAuditionClassBtnView;

  private View freeMoreView;

  private View homeStudyBtnView;

  private View homeGuideBtnView;

  private View homeLiveMoreView;

  private View homeSchoolBtnView;

  private View homeThesisGuidanceView;

  private View homeThesisCourseView;

  /**
   * `source` must be the root of the inflated home layout. Every lookup here is "required": a
   * missing id, or a view of the wrong class, throws IllegalStateException naming the field or
   * method in the quoted string. Fields assigned before the failing lookup stay assigned, and no
   * binding object is returned.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that takes a click listener. It lets one lookup feed the fragment
    // field, the saved reference and setOnClickListener.
    View view;
    // This id is resolved through com.jess.arms.R, while most others use com.ixletor.app.R. The
    // inflated layout must carry the id under that name.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    // findRequiredViewAsType looks up the id and casts in one step. A view of another class under
    // the same id fails here with IllegalStateException instead of failing later where the field
    // is used.
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_barlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.banner, "field 'mBanner'", Banner.class);
    target.liveRecyler = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.live_recyler, "field 'liveRecyler'", RecyclerView.class);
    target.hotCoursesRecyle = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.hot_courses_recyler, "field 'hotCoursesRecyle'", RecyclerView.class);
    target.newCoursesRecyle = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.new_courses_recyler, "field 'newCoursesRecyle'", RecyclerView.class);
    target.lectureRecyler = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.lecture_recyler, "field 'lectureRecyler'", RecyclerView.class);
    target.free_recyclerview = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_free_recyler, "field 'free_recyclerview'", RecyclerView.class);
    target.home_relativelayout = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_free, "field 'home_relativelayout'", RelativeLayout.class);
    target.home_coursepackage_recyclerview = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_coursepackage_recyclerview, "field 'home_coursepackage_recyclerview'", RecyclerView.class);
    target.home_book_recyler = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_book_recyler, "field 'home_book_recyler'", RecyclerView.class);
    target.home_book = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_book, "field 'home_book'", RelativeLayout.class);
    // Views that are both a field and a click target are found with findRequiredView and then
    // castView. This way the same View object is stored in the fragment, saved for unbind() and
    // given the listener.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.recommend_course_more, "field 'recommend_course_more' and method 'toLiveList'");
    target.recommend_course_more = Utils.castView(view, com.ixletor.app.R.id.recommend_course_more, "field 'recommend_course_more'", TextView.class);
    recommendCourseMoreView = view;
    // The anonymous listener captures the final `target`, so this view holds a reference to the
    // fragment until unbind() removes it. The debouncing base class drops a repeat tap that
    // arrives before it re-enables clicks, so a fast double tap calls toLiveList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.newest_course_more, "field 'newest_course_more' and method 'toLiveList'");
    target.newest_course_more = Utils.castView(view, com.ixletor.app.R.id.newest_course_more, "field 'newest_course_more'", TextView.class);
    newestCourseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.lecture_more, "field 'lecture_more' and method 'toLiveList'");
    target.lecture_more = Utils.castView(view, com.ixletor.app.R.id.lecture_more, "field 'lecture_more'", TextView.class);
    lectureMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    // Plain field bindings again. The order of lookups does not matter, except that a failure
    // stops every binding after it.
    target.tabLayout = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.newhome_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.newHomeRv = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.new_home_rv, "field 'newHomeRv'", RecyclerView.class);
    target.rlLive = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    target.rlHotCourse = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.rl_hot_course, "field 'rlHotCourse'", RelativeLayout.class);
    target.rlNewCourse = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.rl_new_course, "field 'rlNewCourse'", RelativeLayout.class);
    target.llLecture = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.ll_lecture, "field 'llLecture'", LinearLayout.class);
    target.home_course_relayout = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_course_relayout, "field 'home_course_relayout'", RelativeLayout.class);
    target.homeScroll = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_scroll, "field 'homeScroll'", NestedScrollView.class);
    target.homeCountdownText = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_countdown_text, "field 'homeCountdownText'", TextView.class);
    target.homeStudyTime = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_study_time, "field 'homeStudyTime'", TextView.class);
    target.homeHeadlines = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_headlines, "field 'homeHeadlines'", RelativeLayout.class);
    target.homeHeadlinesRecyler = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_headlines_recyler, "field 'homeHeadlinesRecyler'", RecyclerView.class);
    target.home_study_countdown_time = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_study_countdown_time, "field 'home_study_countdown_time'", TextView.class);
    target.homerv = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_rv, "field 'homerv'", RecyclerView.class);
    target.thesis_coach_recyler = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.thesis_coach_recyler, "field 'thesis_coach_recyler'", RecyclerView.class);
    // A RelativeLayout is bound both as a field and as a click target. Taps anywhere inside it
    // that no child consumes reach toLiveList.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.rl_thesis_coach, "field 'rl_thesis_coach' and method 'toLiveList'");
    target.rl_thesis_coach = Utils.castView(view, com.ixletor.app.R.id.rl_thesis_coach, "field 'rl_thesis_coach'", RelativeLayout.class);
    rlThesisCoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    // This id comes from the com.baijiayun.live.ui resources rather than either of the other two R
    // classes. The layout must still place a StatusView under it.
    target.mStatusView = Utils.findRequiredViewAsType(source, com.baijiayun.live.ui.R.id.status_view, "field 'mStatusView'", StatusView.class);
    // From here on, the views are click targets only. The description string names just the
    // method, and HomeFragment gets no field for them.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_taocan_btn, "method 'toLiveList'");
    homeTaocanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_kaoshi_btn, "method 'toLiveList'");
    homeKaoshiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_ziliao_btn, "method 'toLiveList'");
    homeZiliaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_other_btn, "method 'toLiveList'");
    homeOtherBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_recruit_btn, "method 'toLiveList'");
    homeRecruitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_word_btn, "method 'toLiveList'");
    homeWordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_audition_class_btn, "method 'toLiveList'");
    homeAuditionClassBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.free_more, "method 'toLiveList'");
    freeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_study_btn, "method 'toLiveList'");
    homeStudyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_guide_btn, "method 'toLiveList'");
    homeGuideBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_live_more, "method 'toLiveList'");
    homeLiveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_school_btn, "method 'toLiveList'");
    homeSchoolBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_thesis_guidance, "method 'toLiveList'");
    homeThesisGuidanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
    // This is the last of the 18 click targets. Any new clickable view added above needs a saved
    // field and a matching release in unbind().
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.home_thesis_course, "method 'toLiveList'");
    homeThesisCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLiveList(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // For example, calling unbind() twice on one binding throws on the second call with this
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the view hierarchy be released while the fragment object itself lives on.
    target.springView = null;
    target.appBarLayout = null;
    target.mBanner = null;
    target.liveRecyler = null;
    target.hotCoursesRecyle = null;
    target.newCoursesRecyle = null;
    target.lectureRecyler = null;
    target.free_recyclerview = null;
    target.home_relativelayout = null;
    target.home_coursepackage_recyclerview = null;
    target.home_book_recyler = null;
    target.home_book = null;
    target.recommend_course_more = null;
    target.newest_course_more = null;
    target.lecture_more = null;
    target.tabLayout = null;
    target.newHomeRv = null;
    target.rlLive = null;
    target.rlHotCourse = null;
    target.rlNewCourse = null;
    target.llLecture = null;
    target.home_course_relayout = null;
    target.homeScroll = null;
    target.homeCountdownText = null;
    target.homeStudyTime = null;
    target.homeHeadlines = null;
    target.homeHeadlinesRecyler = null;
    target.home_study_countdown_time = null;
    target.homerv = null;
    target.thesis_coach_recyler = null;
    target.rl_thesis_coach = null;
    target.mStatusView = null;

    // Removing each listener drops the anonymous class's reference to the fragment. The saved View
    // fields are needed here because 14 of these views are referenced nowhere else. This order
    // assumes the constructor finished, which holds because a throwing constructor never yields an
    // instance.
    recommendCourseMoreView.setOnClickListener(null);
    recommendCourseMoreView = null;
    newestCourseMoreView.setOnClickListener(null);
    newestCourseMoreView = null;
    lectureMoreView.setOnClickListener(null);
    lectureMoreView = null;
    rlThesisCoachView.setOnClickListener(null);
    rlThesisCoachView = null;
    homeTaocanBtnView.setOnClickListener(null);
    homeTaocanBtnView = null;
    homeKaoshiBtnView.setOnClickListener(null);
    homeKaoshiBtnView = null;
    homeZiliaoBtnView.setOnClickListener(null);
    homeZiliaoBtnView = null;
    homeOtherBtnView.setOnClickListener(null);
    homeOtherBtnView = null;
    homeRecruitBtnView.setOnClickListener(null);
    homeRecruitBtnView = null;
    homeWordBtnView.setOnClickListener(null);
    homeWordBtnView = null;
    homeAuditionClassBtnView.setOnClickListener(null);
    homeAuditionClassBtnView = null;
    freeMoreView.setOnClickListener(null);
    freeMoreView = null;
    homeStudyBtnView.setOnClickListener(null);
    homeStudyBtnView = null;
    homeGuideBtnView.setOnClickListener(null);
    homeGuideBtnView = null;
    homeLiveMoreView.setOnClickListener(null);
    homeLiveMoreView = null;
    homeSchoolBtnView.setOnClickListener(null);
    homeSchoolBtnView = null;
    homeThesisGuidanceView.setOnClickListener(null);
    homeThesisGuidanceView = null;
    homeThesisCourseView.setOnClickListener(null);
    homeThesisCourseView = null;
  }
}
