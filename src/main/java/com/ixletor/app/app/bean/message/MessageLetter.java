package com.ixletor.app.app.bean.message;

/**
 * A private-letter conversation, the element of Arr_MessageLatter's list; no code of the tree reads its fields.
 */
public class MessageLetter {
}
