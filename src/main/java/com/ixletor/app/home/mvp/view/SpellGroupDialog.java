/*
 * Lists open group-buy groups in a dialog fragment. setDatas copies the list and feeds the
 * adapter. It may be called before or after the view exists, because onCreateView attaches the
 * current copy again. A child click in a row passes that row's item to the listener and dismisses
 * the dialog. The adapter lives as long as the fragment, but its timers are cancelled each time
 * the view is destroyed.
 */
package com.ixletor.app.home.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.UserAsbBean;
import com.ixletor.app.home.mvp.ui.course.adapter.JoinGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The open groups of a group-buy event, each counting down; "join" on one hands it to the listener
 * and closes the dialog.
 */
public class SpellGroupDialog extends DialogFragment {
    /**
     * Created once per fragment, so it outlives any recreation of the view.
     */
    private final JoinGroupAdapter adapter = new JoinGroupAdapter();
    private List<UserAsbBean> datas = new ArrayList<>();
    private OnToSpellGroupClickListener listener;

    public static SpellGroupDialog getInstance() {
        return new SpellGroupDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_spell_group, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_groups);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Data given through setDatas before the view existed is attached here.
        adapter.setNewData(datas);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (listener != null) {
                // The dialog is dismissed even when no listener is set.
                listener.onClick(adapter.getItem(position));
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the rows' countdowns once their views are gone.
        adapter.cancelAllTimers();
    }

    public void setDatas(List<UserAsbBean> datas) {
        // A null list becomes empty, and a copy is kept so the caller's list can change without
        // affecting the rows.
        this.datas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        adapter.setNewData(this.datas);
    }

    public void setOnToSpellGroupClickListener(OnToSpellGroupClickListener listener) {
        this.listener = listener;
    }

    public interface OnToSpellGroupClickListener {
        void onClick(UserAsbBean item);
    }
}
