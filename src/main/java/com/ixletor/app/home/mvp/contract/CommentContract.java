/*
 * Declares the comment MVP contract. The Model fetches paged lists of course, teacher, question,
 * note, album and goods comments as RxJava Observables, posts new entries and loads a review
 * config. The View has a separate show method for each list kind. Each of those methods takes a
 * boolean update next to its list.
 */
package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.comment.AlbumCommentBean;
import com.ixletor.app.app.bean.comment.AlbumComments;
import com.ixletor.app.app.bean.comment.CommentBean;
import com.ixletor.app.app.bean.comment.Comments;
import com.ixletor.app.app.bean.config.CommentConfig;
import com.ixletor.app.app.bean.mall.ARR_MallComment;
import com.ixletor.app.app.bean.mall.MallCommentBean;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CommentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void hideDialog();

        void showComment(boolean update, ArrayList<CommentBean> list);

        void showQuestion(boolean update, ArrayList<CommentBean> list);

        void showNote(boolean update, ArrayList<CommentBean> list);

        void showAlbumComment(boolean update, ArrayList<AlbumCommentBean> list);

        void showGoodsComment(boolean update, ArrayList<MallCommentBean> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * getComment, getQuestion and getNote share one signature: page, page size, target id, an
         * int type and an update flag, each emitting Comments.
         */
        Observable<Comments> getComment(int page, int pageSize, String id, int type, boolean update);

        /**
         * This is the same as getComment but without the int type.
         */
        Observable<Comments> getTeacherComment(int page, int pageSize, String id, boolean update);

        /**
         * Here type and rate are both ints, so swapping them compiles silently; commentQuestion
         * and commentNote instead put rate before content.
         */
        Observable<DataBean> commentCourse(String id, int type, String content, int rate);

        Observable<DataBean> commentTeacher(String id, int type, String content, int rate);

        Observable<Comments> getQuestion(int page, int pageSize, String id, int type, boolean update);

        Observable<DataBean> commentQuestion(String id, int rate, String content);

        Observable<Comments> getNote(int page, int pageSize, String id, int type, boolean update);

        Observable<DataBean> commentNote(String id, int rate, String content);

        Observable<CommentConfig> getInitReviewConfig();

        /**
         * Unlike the other fetches, this takes no update flag and emits AlbumComments rather than
         * Comments.
         */
        Observable<AlbumComments> getAlbum(int page, int pageSize, String id);

        Observable<ARR_MallComment> getGoodsCommitData(int page, int pageSize, String id, boolean update);

        /**
         * Goods and album comments send only an id and text, with no rating or type.
         */
        Observable<DataBean> commentGoods(String id, String content);

        Observable<DataBean> commentAlbum(String id,String content);

    }
}
