// Stands in for the BaijiaYun playback SDK's PlayerDataLoader: the comment service cannot be reached here, so a video has no comments and posting, liking and deleting are refused.
package com.baijiayun.playback.dataloader;

import com.baijiayun.playback.bean.models.LPCommentDataModel;

import io.reactivex.Observable;

public class PlayerDataLoader {
    public PlayerDataLoader(String userAgent) {
    }

    public Observable<LPCommentDataModel> getVideoCommentList(String authorization, String videoId, int page, int pageSize) {
        return Observable.just(new LPCommentDataModel());
    }

    public Observable<Boolean> postComment(String authorization, String videoId, String comment, String avatar) {
        return Observable.just(false);
    }

    public Observable<Boolean> likeComment(String authorization, String videoId, String commentId, boolean isLike) {
        return Observable.just(false);
    }

    public Observable<Boolean> deleteComment(String authorization, String videoId, String commentId) {
        return Observable.just(false);
    }
}
