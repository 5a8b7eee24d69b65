package com.ixletor.app.app.bean.message;

/**
 * A comment message, the element of Arr_MessageComment's list; no code of the tree reads its fields.
 */
public class MessageComment {
}
