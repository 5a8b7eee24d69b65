package com.ixletor.app.app.bean.config;

/**
 * The comment settings CommentContract's getInitReviewConfig answers with; no code of the tree reads its fields.
 */
public class CommentConfig {
}
