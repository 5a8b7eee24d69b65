package com.ixletor.app.app.bean.questionask;

/**
 * A Q&A question, the element of Questionasks' list; no code of the tree reads its fields.
 */
public class Questionask {
}
