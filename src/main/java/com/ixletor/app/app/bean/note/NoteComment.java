package com.ixletor.app.app.bean.note;

/**
 * A comment on a note, the element of NoteComments' list; no code of the tree reads its fields.
 */
public class NoteComment {
}
