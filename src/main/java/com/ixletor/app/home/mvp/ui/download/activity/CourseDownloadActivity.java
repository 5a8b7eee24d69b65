/*
 * Shows one cached course's header and section list, and lets the user start, play and delete that
 * course's video downloads. The course comes in as a serializable intent extra, and its course
 * type ("1" or "6") picks which of two injected adapters drives the RecyclerView. The presenter
 * loads the sections and calls back through showSeition, setList, showVideo, showVideo2,
 * notifyData and showDeleteFileDialog. URLs containing "m3u8" go to the M3U8Downloader singleton,
 * whose listener updates item states and progress; other URLs go to TasksManager. After list
 * changes and deletions, the downloaded count is recomputed from files named by video title under
 * Cache.Cache_Video, and the course is then saved to or deleted from DBUtils.
 */
package com.ixletor.app.home.mvp.ui.download.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.app.bean.download.CourseCacheBean;
import com.ixletor.app.app.bean.download.DownloadBean;
import com.ixletor.app.app.bean.download.RoomBean;
import com.ixletor.app.app.bean.download.UpdateMsg;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.M3u8Utils;
import com.ixletor.app.app.utils.StorageUtils;
import com.ixletor.app.app.utils.YesOrNoDialog;
import com.ixletor.app.app.utils.download.DBUtils;
import com.ixletor.app.app.utils.download.TaskItemViewHolder;
import com.ixletor.app.app.utils.download.TasksManager;
import com.ixletor.app.home.api.Cache;
import com.ixletor.app.home.di.component.DaggerCourseComponent;
import com.ixletor.app.home.di.module.CourseModule;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.ixletor.app.home.mvp.presenter.CourseDownloadPresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.course.activity.DialogActivity;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionChapterDownloadItem;
import com.ixletor.app.home.mvp.ui.course.adapter.CourseSeitionVideoDownloadItem;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadClassVideoAdapter;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadVideoAdapter;
import com.ixletor.app.home.mvp.ui.download.callbacklistener.OnClickListener;
import com.ixletor.app.room.UserManager;
import com.ixletor.app.widget.DownProgressView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jaygoo.library.m3u8downloader.M3U8Downloader;
import jaygoo.library.m3u8downloader.M3U8DownloaderConfig;
import jaygoo.library.m3u8downloader.OnM3U8DownloadListener;
import jaygoo.library.m3u8downloader.bean.M3U8Task;
import jaygoo.library.m3u8downloader.utils.MUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 课程下载
 */
public class CourseDownloadActivity extends BaseActivity<CourseDownloadPresenter> implements CourseContract.CourseDownloadView {
    private String TAG = "DOWNLOAD";
    /**
     * Static, so one value is shared by every instance of this activity, and each initData call
     * overwrites it; onClick, showSeition, showNum and setRoom all read it.
     */
    private static CourseCacheBean course;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.video_count)
    TextView video_count;
    @BindView(R.id.download_count)
    TextView download_count;
    @BindView(com.jess.arms.R.id.recycle_view)
    RecyclerView recycle_view;

    /**
     * Used as the list adapter when courseType is "1"; the m3u8 listener and onClickListener read
     * this adapter's data whatever the course type.
     */
    @Inject
    DownloadVideoAdapter adapter;

    /**
     * Used as the list adapter only when courseType is "6".
     */
    @Inject
    DownloadClassVideoAdapter downloadClassVideoAdapter;
    /**
     * Incremented once per UpdateMsg; the text it produces is replaced straight away by showNum's
     * disk-based count whenever a section list has been shown.
     */
    private int count = 0;

    /**
     * Only "1" and "6" select an adapter; any other value leaves the RecyclerView without an
     * adapter and makes showSeition, notifyData and the delete refresh skip their adapter calls.
     */
    private String courseType;

    /**
     * When it equals "from-course", the course button just finishes this screen instead of opening
     * course details again.
     */
    private String from;

    /**
     * Copied into the presenter in initData; showVideo and showVideo2 open the player only when it
     * is greater than zero.
     */
    private int show;

    /**
     * The course button either finishes this screen (opened with from "from-course") or opens
     * CourseDetailsActivity tagged "from-download"; the home id is bound here but has no branch,
     * so clicking it does nothing in this method.
     */
    @OnClick({R.id.course, R.id.home})
    void onClick(View v) {
        if (v.getId() == R.id.course) {
            if (from != null && from.equals("from-course")) {
                killMyself();
            } else {
                CourseDetailsActivity.start(this, course.getCourseId(), "1", "", "from-download", false, 1);
            }
        }
    }

    /**
     * Builds the Dagger course component with this activity as the view, and injects the presenter
     * and both adapters.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCourseComponent
                .builder()
                .appComponent(appComponent)
                .courseModule(new CourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_download;
    }

    /**
     * The extras must be read before showCourseInfo and initList, because both dereference course
     * and courseType; a missing "course" extra throws at getCourseType. initM3u8 then attaches
     * this screen's listener to the downloader singleton.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UserManager.get().getUser();
        setTitle(R.string.course_download);

        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        course = (CourseCacheBean) intent.getSerializableExtra("course");
        courseType = course.getCourseType();
        show = intent.getIntExtra("show", 0);
        mPresenter.show = show;
        showCourseInfo();
        initList();
        initM3u8();
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    /**
     * ThreadMode.POST runs this on the thread that posted the message. count then goes up by one,
     * and showNum recounts from disk.
     */
    @Subscriber(mode = ThreadMode.POST)
    public void onGetMessage(UpdateMsg msg) {
        count = count + 1;
        download_count.setText("已下载" + count + "个任务");
        showNum();
    }

    /**
     * Registered while started and unregistered in onStop, so UpdateMsg events only arrive while
     * the screen is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //注销订阅者
        EventBus.getDefault().unregister(this);

    }


    /**
     * The m3u8 files are saved under an "m3u8Downloader" folder in the app cache directory. The
     * listener is set on a singleton, so the most recent caller receives callbacks until onDestroy
     * clears it.
     */
    private void initM3u8() {
        dirPath = StorageUtils.getCacheDirectory(this).getPath() + "/m3u8Downloader";
        M3U8DownloaderConfig
                .build(getApplicationContext())
                .setSaveDir(dirPath)
                .setDebugMode(true)
        ;
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(onM3U8DownloadListener);
    }

    private void notifyChanged(final M3U8Task task){
        CourseDownloadActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * The downloaded-task text starts at zero; showSeition later replaces it with the count of
     * files found on disk.
     */
    private void showCourseInfo() {
        title.setText(course.getTitle());
        video_count.setText("共" + course.getSection_count() + "节");
        download_count.setText("已下载0个任务");
        GlideLoaderUtil.LoadImage(this, course.getCover(), cover);
    }

    /**
     * The last list given to showSeition; showNum recounts over it, and it stays null until the
     * presenter delivers sections.
     */
    private ArrayList<MultiItemEntity> listseition;

    /**
     * The presenter keeps a reference to the RecyclerView. Only the type "1" adapter gets
     * onClickListener, which starts downloads. A failure in getCourseSeitionList is printed and
     * swallowed, so the list stays empty.
     */
    private void initList() {

        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setItemAnimator(new DefaultItemAnimator());
        mPresenter.setRecycle_view(recycle_view);




        if (courseType.equals("1")) {
            recycle_view.setAdapter(adapter);
            adapter.setOnItemClickListener(mPresenter);
            adapter.setOnItemChildClickListener(mPresenter);
            adapter.setOnClickListener(onClickListener);
        } else if (courseType.equals("6")) {
            recycle_view.setAdapter(downloadClassVideoAdapter);
            downloadClassVideoAdapter.setOnItemClickListener(mPresenter);
            downloadClassVideoAdapter.setOnItemChildClickListener(mPresenter);
        }
        try {
            mPresenter.getCourseSeitionList(course);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * expandAll after setNewData shows the child rows, and the view cache is sized to the whole
     * list. Rows of item type 114 or 115 are counted when a file named Cache.Cache_Video plus the
     * video title exists; other types are skipped. For example, with 3 video rows and 2 files
     * present, the text shows 2, video_order_count becomes 2 and the course is saved. With 0 files
     * the course is deleted from the database, and any exception from that is ignored.
     */
    @Override
    public void showSeition(ArrayList<MultiItemEntity> list) {

        if (courseType.equals("1")) {
            adapter.setNewData(list);
            adapter.expandAll();
        } else if (courseType.equals("6")) {
            downloadClassVideoAdapter.setNewData(list);
            downloadClassVideoAdapter.expandAll();
        }
        recycle_view.setItemViewCacheSize(list.size());
        listseition = list;
        if (listseition == null || listseition.size() == 0) {
            return;
        }
        int dd = 0;
        for (int i = 0; i < listseition.size(); i++) {
            if (listseition.get(i).getItemType() == 114) {
                CourseSeitionVideoDownloadItem cs = (CourseSeitionVideoDownloadItem) listseition.get(i);
                String path = Cache.Cache_Video + cs.getVideo().getTitle();
                if (new File(path).exists()) {
                    dd++;
                    continue;
                }
            } else if (listseition.get(i).getItemType() == 115) {
                ClassSectionChapterDownloadItem cs = (ClassSectionChapterDownloadItem) listseition.get(i);
                String path = Cache.Cache_Video + cs.getVideo().getTitle();
                if (new File(path).exists()) {
                    dd++;
                    continue;
                }
            }

        }
        download_count.setText("已下载" + dd + "个任务");
        if (dd > 0) {
            course.setVideo_order_count(dd);
            DBUtils.init(this).saveCourse(course);
        } else {
            try {
                DBUtils.init(this).delCourse(course);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Repeats showSeition's file count over the stored listseition, without resetting adapter
     * data. If no list has been shown yet, it returns before touching the text or the database.
     */
    public void showNum() {
        if (listseition == null || listseition.size() == 0) {
            return;
        }
        int dd = 0;
        for (int i = 0; i < listseition.size(); i++) {
            if (listseition.get(i).getItemType() == 114) {
                CourseSeitionVideoDownloadItem cs = (CourseSeitionVideoDownloadItem) listseition.get(i);
                String path = Cache.Cache_Video + cs.getVideo().getTitle();
                if (new File(path).exists()) {
                    dd++;
                    continue;
                }
            } else if (listseition.get(i).getItemType() == 115) {
                ClassSectionChapterDownloadItem cs = (ClassSectionChapterDownloadItem) listseition.get(i);
                String path = Cache.Cache_Video + cs.getVideo().getTitle();
                if (new File(path).exists()) {
                    dd++;
                    continue;
                }
            }

        }
        download_count.setText("已下载" + dd + "个任务");
        if (dd > 0) {
            course.setVideo_order_count(dd);
            DBUtils.init(this).saveCourse(course);
        } else {
            try {
                DBUtils.init(this).delCourse(course);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Plays only a finished local file: it needs show > 0 and an existing file at
     * Cache.Cache_Video plus title. It passes the title, local path and cover to DialogActivity,
     * which slides in from the bottom.
     */
    @Override
    public void showVideo(CourseSeitionVideoDownloadItem video) {
        if (show > 0) {
            String path = Cache.Cache_Video + video.getVideo().getTitle();
            if (new File(path).exists()) {
                video.getVideo().getFileSavePath();
                Intent intent = new Intent(getApplicationContext(), DialogActivity.class);
                intent.putExtra("name", video.getVideo().getTitle());
                intent.putExtra("url", path);
                intent.putExtra("cover", video.getVideo().getCover());
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        }

    }

    /**
     * Same as showVideo for the type-115 row class, but sends no cover extra.
     */
    @Override
    public void showVideo2(ClassSectionChapterDownloadItem video) {
        if (show > 0) {
            String path = Cache.Cache_Video + video.getVideo().getTitle();
            if (new File(path).exists()) {
                Intent intent = new Intent(getApplicationContext(), DialogActivity.class);
                intent.putExtra("name", video.getVideo().getTitle());
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        }
    }

    /**
     * Refreshes a single row in whichever adapter matches courseType.
     */
    @Override
    public void notifyData(int position) {
        if (courseType.equals("1")) {
            adapter.notifyItemChanged(position);
        } else if (courseType.equals("6")) {
            downloadClassVideoAdapter.notifyItemChanged(position);
        }
    }

    /**
     * The negative button, labelled "确定", performs the deletion; the positive button only
     * dismisses. For an m3u8 save path, the whole folder holding the playlist is cleared:
     * "a/b/x.m3u8" cuts to "a/b/". Otherwise the file at Cache.Cache_Video plus title is deleted,
     * not the save path. On success the item gets state 118, the list refreshes and showNum
     * recounts and updates the database.
     */
    @Override
    public void showDeleteFileDialog(final DownloadBean downloadBean) {
        final String filePath = downloadBean.getFileSavePath();
        final String filePath2 = Cache.Cache_Video + downloadBean.getTitle();

        new YesOrNoDialog.Builder(CourseDownloadActivity.this)
                .setMessage("确定要删除该视频？")
                .setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                boolean isdelSuccess = false;
                                if (filePath.contains(".m3u8")) {
                                    File file = new File(filePath.substring(0, filePath.lastIndexOf("/") + 1));
                                    isdelSuccess = MUtils.clearDir(file);
                                } else {
                                    isdelSuccess = FileUtils.delete(filePath2);
                                }
                                if (isdelSuccess) {
                                    downloadBean.setState(118);
                                    if (courseType.equals("1")) {
                                        adapter.notifyDataSetChanged();
                                    } else if (courseType.equals("6")) {
                                        downloadClassVideoAdapter.notifyDataSetChanged();
                                    }
                                    Log.e("删除视频", "delete");
                                    showNum();
                                    com.blankj.utilcode.util.ToastUtils.showShort("删除成功");
                                } else {
                                    Log.e("删除视频", "delete");
                                }
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .create().show();

    }

    /**
     * Set by initM3u8 to the m3u8 save folder.
     */
    private String dirPath;
    /**
     * Matches each callback's task to rows by URL, checking only item type 114 in the type "1"
     * adapter.
     */
    public OnM3U8DownloadListener onM3U8DownloadListener = new OnM3U8DownloadListener() {

        @Override
        public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
            super.onDownloadItem(task, itemFileSize, totalTs, curTs);
            Log.e("OnM3U8DownloadListener", "------------onDownloadItem");

        }

        // Passes the finished task to M3u8Utils.downLoadFile with the external storage root and
        // statusListen. It then sets state 116 on every type-114 row with the same URL and redraws
        // the list.
        @Override
        public void onDownloadSuccess(M3U8Task task) {
            super.onDownloadSuccess(task);
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            M3u8Utils.downLoadFile(task.getUrl(), path, task, statusListen);
            String url = task.getUrl();
            List<MultiItemEntity> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity item = list.get(i);
                if (item.getItemType() == 114) {
                    DownloadBean video = ((CourseSeitionVideoDownloadItem) item).getVideo();
                    if (url.equals(video.getUrl())) {
                        video.setState(116);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            Log.e("OnM3U8DownloadListener", "------------onDownloadSuccess");
        }

        @Override
        public void onDownloadPending(M3U8Task task) {
            super.onDownloadPending(task);
            Log.e("OnM3U8DownloadListener", "------------onDownloadPending");

        }

        // Sets state 120 on rows whose URL matches the paused task.
        @Override
        public void onDownloadPause(M3U8Task task) {
            super.onDownloadPause(task);
            Log.e("OnM3U8DownloadListener", "------------onDownloadPause");

            String url = task.getUrl();
            List<MultiItemEntity> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity item = list.get(i);
                if (item.getItemType() == 114) {
                    DownloadBean video = ((CourseSeitionVideoDownloadItem) item).getVideo();
                    if (url.equals(video.getUrl())) {
                        video.setState(120);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }


        // Progress is scaled by 360 and truncated to int before it goes to the presenter; for
        // example, 0.25 becomes 90. The work is posted to the UI thread and skipped if the
        // presenter is null.
        @Override
        public void onDownloadProgress(final M3U8Task task) {
            super.onDownloadProgress(task);

            Log.e("OnM3U8DownloadListener", "------------onDownloadProgress");
            CourseDownloadActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (mPresenter != null){
                        mPresenter.setDownProgress(adapter,(int)(task.getProgress() * 360));
                    }
                }
            });
        }

        @Override
        public void onDownloadPrepare(M3U8Task task) {
            super.onDownloadPrepare(task);
            Log.e("OnM3U8DownloadListener", "------------onDownloadPrepare");

        }

        // On the UI thread, the presenter's download text view is shown again with the label "下载",
        // and a toast reports the error.
        @Override
        public void onDownloadError(M3U8Task task, Throwable errorMsg) {
            super.onDownloadError(task, errorMsg);
            Log.e("OnM3U8DownloadListener", "------------onDownloadError");

            CourseDownloadActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    mPresenter.getDownText().setVisibility(View.VISIBLE);
                    mPresenter.getDownText().setText("下载");
                    ToastUtils.show(CourseDownloadActivity.this, "下载错误！");
                }
            });

        }

    };


    /**
     * Prunes the list in place and returns whether anything survived. It walks backwards so that
     * removing index i does not shift entries still to be visited. An entry with a non-empty child
     * list is kept when any descendant survives; other entries are kept only if a file named by
     * their title exists. For example, [A leaf with no file, B with child C whose file exists]
     * leaves [B] and returns true.
     */
    public boolean xunhuan(ArrayList<CourseSeitionVideo> video) {
        Log.e("进来时长度", (video == null ? 0 : video.size()) + "");
        boolean hasData = false;
        if (video != null && video.size() > 0) {
            for (int i = video.size() - 1; i >= 0; i--) {
                if (video.get(i).getChild() != null && video.get(i).getChild().size() > 0) {
                    boolean xunhuan = xunhuan(video.get(i).getChild());
                    if (!xunhuan) {
                        video.remove(i);
                        continue;
                    }
                } else {

                    String fileName = Cache.Cache_Video + video.get(i).getTitle();
                    File file = new File(fileName);
                    if (!file.exists()) {
                        video.remove(i);
                        continue;
                    }
                }
                hasData = true;
            }
            for (CourseSeitionVideo clist : video) {
            }
        }
        Log.e("返回时长度", (video == null ? 0 : video.size()) + "");
        return hasData;
    }
    /**
     * Filled by setList, which appends, so sections from repeated calls accumulate here.
     */
    private ArrayList<CourseSeition> dlist = new ArrayList<>();

    /**
     * plist2 is a new list holding the same CourseSeition objects, so xunhuan also prunes the
     * children of the sections held in dlist. A section is kept if any child survives or a file
     * named by its own title exists. The result is saved as a RoomBean keyed by course id, with
     * success passed through; nothing is saved when dlist is empty.
     */
    public void setRoom(boolean success) {
        if (dlist != null && dlist.size() > 0) {
            ArrayList<CourseSeition> alist = new ArrayList<>();
            ArrayList<CourseSeition> plist = dlist;

            ArrayList<CourseSeition> plist2 = new ArrayList<>();
            for (CourseSeition seition : plist) {
                new CourseSeition();
                plist2.add(seition);
            }
            Log.e("返回时长度dlist", dlist.size() + "");
            Log.e("返回时长度plist2", plist2.size() + "");

            for (CourseSeition list : plist2) {
                boolean xunhuan = xunhuan(list.getChild());
                if (xunhuan) {
                    alist.add(list);
                    continue;
                }
                String fileName = Cache.Cache_Video + list.getTitle();
                File file = new File(fileName);
                if (file.exists()) {
                    alist.add(list);
                }
            }
            RoomBean roomBean = new RoomBean();
            roomBean.setPid(course.getCourseId());
            roomBean.setDatalist(alist);
            UserManager.get().saveCourse(roomBean, success);
        }

    }

    /**
     * Appends rather than replaces, so earlier sections stay in dlist.
     */
    @Override
    public void setList(ArrayList<CourseSeition> list) {
        for (CourseSeition s : list) {
            dlist.add(s);
        }
    }

    /**
     * M3u8下载状态回调
     */
    M3u8Utils.StatusListen statusListen = new M3u8Utils.StatusListen() {
        // Reacts only when priority is 1, redrawing the active adapter and recounting on the UI
        // thread; any other value is ignored.
        @Override
        public void status(int priority) {

            if (priority == 1) {
                CourseDownloadActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (courseType.equals("1")) {
                            adapter.notifyDataSetChanged();
                        } else if (courseType.equals("6")) {
                            downloadClassVideoAdapter.notifyDataSetChanged();
                        }
                        showNum();
                    }
                });
            }

        }
    };


    /**
     * First pauses the m3u8 download of every type-114 row, so starting one stops the others. A
     * URL containing "m3u8" gets state 117, is inserted into the database, gets an id generated
     * from its URL and save path if the stored id is 0, and is queued on M3U8Downloader. Any other
     * URL becomes a TasksManager task, tagged with a TaskItemViewHolder holding the row's status
     * and progress views.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onStarVideo(DownloadBean item, TextView downloadStatus, DownProgressView downProgressView) {
            List<MultiItemEntity> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity inwerItem = list.get(i);
                if (inwerItem.getItemType() == 114) {
                    DownloadBean video = ((CourseSeitionVideoDownloadItem) inwerItem).video;
                    M3U8Downloader.getInstance().pause(video.getUrl());
                }
            }
            if (item.getUrl().contains("m3u8")) {
                item.setState(117);
                DownloadBean downloadBean = DBUtils.init(CourseDownloadActivity.this).insert(item);
                if (downloadBean.getDownloadId() == 0) {
                    int downloadId = FileDownloadUtils.generateId(item.getUrl(), item.getFileSavePath());
                    downloadBean.setDownloadId(downloadId);
                }
                M3U8Downloader.getInstance().download(item.getUrl());
            } else {
                final BaseDownloadTask task = TasksManager.getImpl(CourseDownloadActivity.this).addTask(CourseDownloadActivity.this, item);
                task.setTag(new TaskItemViewHolder(task.getId(), downloadStatus, downProgressView, item));
                task.start();
            }
        }


    };


    /**
     * Cancels every m3u8 URL the downloader holds and detaches the listener, so the singleton
     * stops calling into this finished activity, then cancels all OkGo requests.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        List<String> urls = M3U8Downloader.getInstance().getUrls();
        M3U8Downloader.getInstance().cancel(urls);
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(null);
        OkGo.getInstance().cancelAll();

    }


}
