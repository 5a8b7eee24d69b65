package com.ixletor.app.newmvp.bean;

/**
 * The element type of the ids SchoolTypeListAdapter.OnClickListener reports; nothing reads its
 * members.
 */
public class SchoolTypeBean {
}
