// Stands in for the BaijiaYun player UI's CommentFragment: the video's comments, loaded while it shows (listed as plain text).
package com.baijiayun.videoplayer.ui.videoplayer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baijiayun.playback.bean.models.LPCommentDataModel;

public class CommentFragment extends Fragment implements CommentContract.View {
    private CommentContract.Presenter presenter;
    private TextView list;

    public void setPresenter(CommentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new TextView(getContext());
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unSubscribe();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void updateView() {
    }

    @Override
    public void updateList() {
        StringBuilder text = new StringBuilder();
        for (LPCommentDataModel.LPCommentItemModel comment : presenter.getComments()) text.append(comment.content).append('\n');
        list.setText(text);
    }

    @Override
    public void updateLike(int position) {
        updateList();
    }

    @Override
    public void updateDelete(int position) {
        updateList();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
