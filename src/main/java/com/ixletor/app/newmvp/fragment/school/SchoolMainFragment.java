/*
 * Acts as a container that inflates a layout and, as soon as its data is initialized, starts an
 * AlbumDetailFragment. It reads the id and event flag for that fragment from its own arguments,
 * which newInstance stores. Pressing back finishes the hosting activity instead of stepping back
 * inside it.
 */
package com.ixletor.app.newmvp.fragment.school;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;

public class SchoolMainFragment extends BaseBackFragment {



    public static SchoolMainFragment newInstance(String id, boolean hasEvent) {
        Bundle args = new Bundle();
        args.putString("id",id);
        // The key is spelled "hast_event", and init must read it with the same spelling.
        args.putBoolean("hast_event",hasEvent);
        SchoolMainFragment fragment = new SchoolMainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.activity_schoolclass,container,false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    @Override
    public boolean onBackPressedSupport() {

        // The whole activity is finished, and returning true tells the caller that the back press
        // has been handled.
        _mActivity.finish();

        return true;
    }



    @Override
    public void setupFragmentComponent(AppComponent appComponent) {


    }


    public void init() {
        // The bundle set by newInstance supplies the id and flag, which are passed unchanged to
        // AlbumDetailFragment.newInstance before the result is handed to start().
        Bundle bundle = getArguments();
        String id = bundle.getString("id");
        boolean hast_event = bundle.getBoolean("hast_event");
        AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(id,hast_event);
        start(fragment);

    }
}
