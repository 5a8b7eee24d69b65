/*
 * Shows a list of word libraries and hands the chosen one's category id back to the activity that
 * opened this one. init builds the adapter over the dataBeans list, sets the row click handler,
 * then asks WordPresenter for the list. WordPresenter answers through showData, which dispatches
 * on the response type. A list response fills the rows. A choose response finishes the screen with
 * result code 2001 and the category id as a string extra.
 */
package com.ixletor.app.home.mvp.ui.word.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.word.adapter.WordLibraryListAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.WordChooseLibBean;
import com.ixletor.app.newmvp.httpbean.WordLibraryListBean;
import com.ixletor.app.newmvp.presenter.WordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门题库列表
 */
public class WordLibraryActivity extends BaseActivity {

    @BindView(R.id.wordlibary_recyclerView)
    RecyclerView wordlibaryRecyclerView;
    private WordLibraryListAdapter wordLibraryListAdapter;

    /**
     * The adapter is built over this same list instance, so showData changes it in place and calls
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private List<WordLibraryListBean.DataBean> dataBeans = new ArrayList<>();
    private WordPresenter wordPresenter;

    @Override
    public void init() {
        setTitle("热门题库");

        wordLibraryListAdapter = new WordLibraryListAdapter(mContext,dataBeans);
        wordlibaryRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        wordlibaryRecyclerView.setAdapter(wordLibraryListAdapter);
        wordLibraryListAdapter.setOnClickListener(new WordLibraryListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes dataBeans directly, so this relies on the adapter showing this
                // list in the same order.
                int cate_id = dataBeans.get(position).getCate_id();
                // wordPresenter is created in loadData, which init calls after setting this
                // listener, so it exists before any row can be tapped; the reply comes back later
                // through showData as a WordChooseLibBean.
                wordPresenter.getWordChooseLibPresenter(cate_id+"");
            }
        });

        loadData();
    }

    private void loadData() {
        // Creating the presenter lazily keeps one instance for both the list request and every
        // later choose request.
        if(wordPresenter == null){
            wordPresenter = new WordPresenter(this);
        }
        wordPresenter.getWordLibListPresetner();
    }

    @Override
    public void showData(BaseHttpBean baseHttpBean) {
        if(baseHttpBean instanceof WordLibraryListBean){
            List<WordLibraryListBean.DataBean> data = ((WordLibraryListBean) baseHttpBean).getData();
            // Each list response is appended to what is already there rather than replacing it.
            dataBeans.addAll(data);
            wordLibraryListAdapter.notifyDataSetChanged();
        }else if(baseHttpBean instanceof WordChooseLibBean){
            WordChooseLibBean wordChooseLibBean = (WordChooseLibBean) baseHttpBean;
            // The id returned to the caller is read from the response, not from the tapped row;
            // for example, a response id of 7 is sent back as the extra "cate_id" = "7".
            int cate_id = wordChooseLibBean.getData().getCate_id();
            Intent intent = new Intent();
            intent.putExtra("cate_id",cate_id+"");
            setResult(2001,intent);
            finish();
        }
    }



    @Override
    public int getLayoutID() {
        return R.layout.activity_wordlibary;
    }
}
