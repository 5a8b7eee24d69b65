/*
 * Loads the collected questions from exams.getCollectList into a swipe list, on start and on every
 * pull down. The swipe menu's 取消收藏 posts exams.collect with action 0 for that question, and on
 * code 1 the whole list is loaded again. A tap opens KaoShiDetailActivity with the question's
 * subject id, sc 1, posturl exams.getCollectList and the title 我的收藏.
 */
package com.ixletor.app.home.mvp.ui.more.exam.fragment;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.cuiti.CuoTiBean;
import com.ixletor.app.app.bean.cuiti.Data;
import com.ixletor.app.app.bean.shoucang.ShouCangBean;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiDetailActivity;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;
import com.ixletor.app.newmvp.base.BaseFragment;
import com.ixletor.app.newmvp.http.HttpResponse;
import com.ixletor.app.newmvp.http.HttpUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.okgo.model.HttpParams;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.BindView;

/**
 * 我的收藏: the questions the user collected, of every subject; a question opens that subject's
 * collected questions to practise, a swipe offers 取消收藏.
 */
public class ExamCollectFragment extends BaseFragment {
    @BindView(com.jess.arms.R.id.springview)
    SpringView springView;
    @BindView(com.jess.arms.R.id.recycle_view)
    SwipeRecyclerView recyclerView;

    /**
     * Created once with the fragment; every load replaces its data.
     */
    private final ExamCollectRecyclerAdapter adapter = new ExamCollectRecyclerAdapter();

    public static ExamCollectFragment newInstance() {
        return new ExamCollectFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_collect;
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Every row gets the same red 取消收藏 item, 200 px wide; height -1 is
        // ViewGroup.LayoutParams.MATCH_PARENT, the row's full height.
        recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> rightMenu.addMenuItem(new SwipeMenuItem(mContext)
                .setText("取消收藏").setTextColor(Color.WHITE).setBackgroundColor(Color.parseColor("#DF0500")).setWidth(200).setHeight(-1)));
        recyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            // Closes the menu before the request, because the list is reloaded after a removal.
            menuBridge.closeMenu();
            remove(adapter.getItem(position));
        });
        recyclerView.setAdapter(adapter);
        // The subject id comes from the tapped question's question_info.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mContext, KaoShiDetailActivity.class)
                .putExtra("id", String.valueOf(adapter.getItem(position).getQuestion_info().getExams_subject_id()))
                .putExtra("sc", 1)
                .putExtra("posturl", "exams.getCollectList")
                .putExtra("title", "我的收藏")));
        springView.setHeader(new DefaultHeader(mContext));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                load();
            }

            @Override
            public void onLoadmore() {
            }
        });
        // No paging: the footer is off and onLoadmore does nothing, as each load brings the whole
        // list.
        springView.setEnableFooter(false);
        load();
    }

    private void load() {
        HttpUtils.INSTANCE.getHttpDate("exams.getCollectList", new HttpParams(), CuoTiBean.class, new HttpResponse<CuoTiBean>() {
            @Override
            public void success(CuoTiBean bean) {
                // Ends the refresh animation on success and on failure alike.
                springView.onFinishFreshAndLoad();
                if (bean.getCode() == 1) {
                    adapter.setNewData(bean.getData());
                } else {
                    // A refused reply keeps the old list and shows the server's message.
                    showInfo(bean.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                // Network errors only end the animation; the list stays as it was.
                springView.onFinishFreshAndLoad();
            }
        });
    }

    private void remove(Data item) {
        HttpParams params = new HttpParams();
        params.put("source_id", item.getExams_question_id());
        params.put("action", "0");
        HttpUtils.INSTANCE.postHttpDate("exams.collect", params, ShouCangBean.class, new HttpResponse<ShouCangBean>() {
            @Override
            public void success(ShouCangBean bean) {
                // The message shows whatever the code. Only code 1 reloads, so the removed row
                // disappears when the new list arrives, not at once.
                showInfo(bean.getMsg());
                if (bean.getCode() == 1) load();
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * Both showData overrides are empty; the requests above draw the list themselves.
     */
    @Override
    public void showData(Object o) {
    }

    @Override
    public void showData(Object o, Object o1) {
    }
}
