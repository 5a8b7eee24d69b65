/*
 * Loads a video's comments page by page through PlayerDataLoader and keeps them in an in-memory
 * list, which the view reads back through getComments. It also sends, likes and deletes comments,
 * then refreshes or patches the view when the call succeeds. Each kind of request has its own
 * Disposable, which is disposed before a new request of that kind starts, so only the latest one
 * of each kind stays live. unSubscribe disposes all four. subscribe starts the first page load,
 * and loadMoreComments builds on the page state that refreshComments resets. Failed requests pass
 * the error message to view.showMessage.
 */
package com.baijiayun.videoplayer.ui.videoplayer

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.playback.bean.models.LPCommentDataModel
import com.baijiayun.playback.dataloader.PlayerDataLoader
import com.baijiayun.playback.util.PBUtils
import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener
import io.reactivex.disposables.Disposable

class CommentPresenter(
    val view: com.baijiayun.videoplayer.ui.videoplayer.CommentContract.View,
    val videoId: String,
    private val loginToken: String,
    private var avatar: String? = null
) : com.baijiayun.videoplayer.ui.videoplayer.CommentContract.Presenter {

    /**
     * Created on first use, so view.getViewContext() is first called when a request runs, not when
     * the presenter is built.
     */
    private val playerDataLoader by lazy {
        PlayerDataLoader(PBUtils.getUAString(view.getViewContext()))
    }

    override fun setRouter(pbRoomRouterListener: PBRoomRouterListener?) {}
    override fun destroy() {}

    private var disposeOfGetComments: Disposable? = null
    private var disposeOfSendComment: Disposable? = null
    private var disposeOfLikeComment: Disposable? = null
    private var disposeOfDeleteComment: Disposable? = null

    override fun subscribe() {
        refreshComments()
    }

    override fun unSubscribe() {
        RxUtils.dispose(disposeOfGetComments)
        RxUtils.dispose(disposeOfSendComment)
        RxUtils.dispose(disposeOfLikeComment)
        RxUtils.dispose(disposeOfDeleteComment)
    }

    /**
     * The page number starts at 1. refreshComments resets it, and loadMoreComments raises it
     * before the request and lowers it again on failure.
     */
    private var page = 1
    private val PAGE_SIZE = 10

    /**
     * Starts false. refreshComments sets it to true before any result arrives, and only a
     * loadMoreComments response sets it back to false.
     */
    private var hasMore: Boolean = false

    override fun refreshComments() {
        page = 1
        hasMore = true
        view.updateView()
        // Disposing the pending load keeps an older load-more result from appending to the list
        // after it has been reset.
        RxUtils.dispose(disposeOfGetComments)
        disposeOfGetComments = playerDataLoader.getVideoCommentList("Bearer $loginToken", videoId, page, PAGE_SIZE)
            .subscribe({
                // The first page replaces the whole list, dropping anything loaded before.
                comments.clear()
                comments.addAll(it.comments)
                view.updateList()
            }, {
                view.showMessage(it.message)
            })
    }

    override fun loadMoreComments() {
        page++
        RxUtils.dispose(disposeOfGetComments)
        disposeOfGetComments = playerDataLoader.getVideoCommentList("Bearer $loginToken", videoId, page, PAGE_SIZE)
            .subscribe({
                // For example, with total 25: page 2 gives 25 <= 20, which is false, so more
                // remain; page 3 gives 25 <= 30, so hasMore becomes false.
                if (it.total <= page * PAGE_SIZE) {
                    hasMore = false
                }
                if (it.comments.isNotEmpty()) {
                    comments.addAll(it.comments)
                    view.updateList()
                }
            }, {
                // Undoes the earlier increment, so the next loadMoreComments asks for the same
                // page again.
                page--
                view.showMessage(it.message)
            })
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    private val comments = ArrayList<LPCommentDataModel.LPCommentItemModel>()
    private var expressions: List<LPExpressionModel>? = null

    /**
     * Returns the backing list itself, so the view sees every later add, clear and remove.
     */
    override fun getComments(): ArrayList<LPCommentDataModel.LPCommentItemModel> {
        return comments
    }

    override fun getExpressions(): List<LPExpressionModel>? {
        return expressions
    }

    override fun sendComment(comment: String) {
        RxUtils.dispose(disposeOfSendComment)
        disposeOfSendComment = playerDataLoader.postComment("Bearer $loginToken", videoId, comment, avatar)
            .subscribe({
                if (it) {
                    // A successful post reloads from page 1, so the new comment appears and paging
                    // starts over.
                    refreshComments()
                }
            }, { view.showMessage(it.message) })
    }

    override fun likeComment(commentId: String?, isLike: Boolean, position: Int) {
        //网络请求点赞动作
        RxUtils.dispose(disposeOfLikeComment)
        disposeOfLikeComment = playerDataLoader.likeComment("Bearer $loginToken", videoId, commentId, isLike)
            .subscribe({
                // position is an index into comments. The size check skips the update when the
                // list has since shrunk, for example after a refresh.
                if (it && comments.size > position) {
                    comments[position].isLike = isLike
                    view.updateLike(position)
                }
            }, { view.showMessage(it.message) })
    }

    override fun deleteComment(commentId: String?, position: Int) {
        //网络请求删除评论
        RxUtils.dispose(disposeOfDeleteComment)
        disposeOfDeleteComment = playerDataLoader.deleteComment("Bearer $loginToken", videoId, commentId)
            .subscribe({
                if (it && comments.size > position) {
                    comments.removeAt(position)
                    // When the last item is removed, the whole list is updated instead of a
                    // single-row removal.
                    if (comments.size == 0) {
                        view.updateList()
                    } else {
                        view.updateDelete(position)
                    }
                }
            }, { view.showMessage(it.message) })
    }


}
