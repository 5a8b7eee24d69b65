/*
 * Shows a course or package intro as formatted HTML in a single text view. The hosting page pushes
 * the text through setIntro, which may happen before or after the view exists. The text is stored
 * in intro and drawn whenever tvIntro is present, so initData replays any text that arrived early.
 */
package com.ixletor.app.home.mvp.ui.public_fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.presenter.DetailsPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The intro tab of a course or package ("type" 1: a package): the intro HTML its page hands it.
 */
public class DetailsFragment extends BaseFragment<DetailsPresenter> {
    private TextView tvIntro;
    private String intro;

    /**
     * Stores the type in the arguments so it survives the fragment being recreated.
     */
    public static DetailsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_details, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // tvIntro is found here, so any setIntro call before this point only stores the text.
        tvIntro = getView().findViewById(R.id.tv_intro);
        // Replays an intro that arrived before the view was ready.
        if (intro != null) {
            setIntro(intro);
        }
    }

    /** The intro, kept until the tab's view exists. */
    public void setIntro(String intro) {
        this.intro = intro;
        if (tvIntro != null) {
            // A null intro is shown as empty text instead of being passed to Html.fromHtml.
            tvIntro.setText(Html.fromHtml(intro == null ? "" : intro));
        }
    }
}
