/*
 * Hosts a keyword box above one child list of courses. The list is chosen once from the "type"
 * argument: 2 means SearchLiveCoursesFragment, and any other value means
 * SearchVideoCoursesFragment, built from the remaining arguments. Both the keyboard's search
 * action and the search button call search. That passes the trimmed keyword to the child and
 * reloads the child from its first page, so the results always match the text in the box.
 */
package com.ixletor.app.home.mvp.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixletor.app.R;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 搜索: a keyword box over the course list of one kind (type 2: live courses, searched by
 * keyword; any other: the courses of that type by category tab). Searching reloads the list from
 * its first page with the keyword.
 */
public class SearchMainFragment extends BaseBackFragment<IPresenter> {
    private EditText searchEdit;
    /**
     * Holds one of the two list fragments, and search casts it back to the matching type.
     */
    private Fragment list;

    public static SearchMainFragment newInstance(int type, String orderBy, String vipId, boolean isFromBanner, int free) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("orderBy", orderBy);
        args.putString("vipId", vipId);
        args.putBoolean("isFromBanner", isFromBanner);
        args.putInt("free", free);
        SearchMainFragment fragment = new SearchMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves vipId empty; the main factory stores every argument.
     */
    public static SearchMainFragment newInstance(int type, String orderBy, boolean isFromBanner, int free) {
        return newInstance(type, orderBy, "", isFromBanner, free);
    }

    /**
     * Leaves orderBy empty and isFromBanner false.
     */
    public static SearchMainFragment newInstance(int type, String vipId, int free) {
        return newInstance(type, "", vipId, false, free);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_main, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("搜索");
        Bundle args = getArguments();
        int type = args.getInt("type");
        list = type == 2 ? SearchLiveCoursesFragment.newInstance()
                : SearchVideoCoursesFragment.newInstance(type, args.getString("orderBy"), args.getString("vipId"),
                args.getBoolean("isFromBanner"), args.getInt("free"));
        // replace swaps in the chosen list fragment, so only one list is held in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.search_content, list).commit();
        searchEdit = getView().findViewById(R.id.search_edit);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // Returning false leaves the key event to the default handling after the search runs.
            return false;
        });
        getView().findViewById(R.id.search_btn).setOnClickListener(v -> search());
    }

    private void search() {
        // Trimming means a box of only spaces searches with an empty keyword.
        String keyword = searchEdit.getText().toString().trim();
        // The keyword is set before loadData, so the reload already carries it.
        if (list instanceof SearchLiveCoursesFragment) {
            ((SearchLiveCoursesFragment) list).setKeyword(keyword);
            ((SearchLiveCoursesFragment) list).loadData(true);
        } else {
            ((SearchVideoCoursesFragment) list).setKeyword(keyword);
            ((SearchVideoCoursesFragment) list).loadData(true);
        }
    }
}
