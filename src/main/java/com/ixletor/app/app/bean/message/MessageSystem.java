package com.ixletor.app.app.bean.message;

/**
 * A system message, the element of Arr_MessageSystem's list; no code of the tree reads its fields.
 */
public class MessageSystem {
}
