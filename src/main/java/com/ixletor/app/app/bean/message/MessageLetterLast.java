package com.ixletor.app.app.bean.message;

/**
 * One letter of a conversation, the element of Arr_MessageLatterItem's list; no code of the tree reads its fields.
 */
public class MessageLetterLast {
}
