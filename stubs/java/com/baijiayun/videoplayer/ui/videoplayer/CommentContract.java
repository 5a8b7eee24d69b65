// Stands in for the BaijiaYun player UI's CommentContract: the video comments' view and presenter.
package com.baijiayun.videoplayer.ui.videoplayer;

import android.content.Context;

import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.playback.bean.models.LPCommentDataModel;
import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener;

import java.util.List;

public interface CommentContract {
    interface View {
        Context getViewContext();

        void updateView();

        void updateList();

        void updateLike(int position);

        void updateDelete(int position);

        void showMessage(String message);
    }

    interface Presenter {
        void setRouter(PBRoomRouterListener router);

        void subscribe();

        void unSubscribe();

        void destroy();

        void refreshComments();

        void loadMoreComments();

        boolean hasMore();

        List<LPCommentDataModel.LPCommentItemModel> getComments();

        List<LPExpressionModel> getExpressions();

        void sendComment(String comment);

        void likeComment(String commentId, boolean isLike, int position);

        void deleteComment(String commentId, int position);
    }
}
