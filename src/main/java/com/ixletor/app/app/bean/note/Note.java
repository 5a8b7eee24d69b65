package com.ixletor.app.app.bean.note;

/**
 * A note, the element of Notes' list; no code of the tree reads its fields.
 */
public class Note {
}
