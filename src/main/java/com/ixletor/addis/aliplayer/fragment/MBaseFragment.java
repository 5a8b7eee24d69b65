/*
 * Base for fragments whose view comes from a layout resource: onCreateView inflates getLayoutId()
 * and keeps the root, then onViewCreated runs initView before initData, so data setup can rely on
 * views already found through findViewById.
 */
package com.ixletor.addis.aliplayer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the player fragments: inflates getLayoutId(), then initView() and initData(); a
 * fragment sets its listeners in initListener().
 */
public abstract class MBaseFragment extends Fragment {
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Searches only inside this fragment's root; before onCreateView has run, rootView is null and
     * this call throws.
     */
    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /**
     * Empty by default and never called by this class; a subclass that overrides it must call it
     * itself.
     */
    protected void initListener() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract String getFragmentName();
}
