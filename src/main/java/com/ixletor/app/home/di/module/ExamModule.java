/*
 * Supplies the exam screens' four view types, the exam model and seven adapters. Each module
 * instance is built with one view, which its provider returns, while the other three view
 * providers return null. The adapters are created with no arguments and, being @ActivityScope like
 * every binding here, are shared by all injections on one component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.ExamContract;
import com.ixletor.app.home.mvp.model.ExamModel;
import com.ixletor.app.home.mvp.ui.more.exam.adapter.AnswerSheetAdapter;
import com.ixletor.app.home.mvp.ui.more.exam.adapter.ExamListAdapter;
import com.ixletor.app.home.mvp.ui.more.exam.adapter.ExamMyAnswerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamOwnerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamRankRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * The exam screens' view (the one given), model and adapters.
 */
@Module
public class ExamModule {
    /**
     * Only the field matching the constructor used is set. For instance, new
     * ExamModule(resultView) makes provideExamView(), provideExaminationView() and
     * provideExamOwnerView() return null.
     */
    private ExamContract.View view;
    private ExamContract.ExaminationView examinationView;
    private ExamContract.ResultView resultView;
    private ExamContract.ExamOwnerView ownerView;

    public ExamModule(ExamContract.View view) {
        this.view = view;
    }

    public ExamModule(ExamContract.ExaminationView view) {
        this.examinationView = view;
    }

    public ExamModule(ExamContract.ResultView view) {
        this.resultView = view;
    }

    public ExamModule(ExamContract.ExamOwnerView view) {
        this.ownerView = view;
    }

    @ActivityScope
    @Provides
    public ExamContract.View provideExamView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ExamContract.ExaminationView provideExaminationView() {
        return examinationView;
    }

    @ActivityScope
    @Provides
    public ExamContract.ResultView provideResultView() {
        return resultView;
    }

    @ActivityScope
    @Provides
    public ExamContract.ExamModel provideExamModel(ExamModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public ExamListAdapter provideExamListAdapter() {
        return new ExamListAdapter();
    }

    @ActivityScope
    @Provides
    public ExamMyAnswerAdapter provideExamMyAnswerAdapter() {
        return new ExamMyAnswerAdapter();
    }

    @ActivityScope
    @Provides
    public AnswerSheetAdapter provideAnswerSheetAdapter() {
        return new AnswerSheetAdapter();
    }

    @ActivityScope
    @Provides
    public ExamRankRecyclerAdapter provideExamRankRecyclerAdapter() {
        return new ExamRankRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    public ExamContract.ExamOwnerView provideExamOwnerView() {
        return ownerView;
    }

    @ActivityScope
    @Provides
    public ExamRecyclerAdapter provideExamRecyclerAdapter() {
        return new ExamRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    public ExamCollectRecyclerAdapter provideExamCollectRecyclerAdapter() {
        return new ExamCollectRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    public ExamOwnerAdapter provideExamOwnerAdapter() {
        return new ExamOwnerAdapter();
    }
}
