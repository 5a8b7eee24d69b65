package com.ixletor.app.app.bean.examination;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

/** A part of a paper: one question type (its title, e.g. 单选题) and its questions; a header row of the answer sheet. */
public class AnswerSheet implements MultiItemEntity, Serializable {
    private String title;
    private ArrayList<Pager> list;

    public String getTitle() {
        return title;
    }

    public ArrayList<Pager> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemType() {
        return 113;
    }
}
