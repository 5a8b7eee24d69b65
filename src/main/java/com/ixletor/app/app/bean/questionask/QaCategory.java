package com.ixletor.app.app.bean.questionask;

/**
 * A Q&A category, the element of QaCategorys' list; no code of the tree reads its fields.
 */
public class QaCategory {
}
