/*
 * A DataBean typed over an ArrayList of UploadResponse, with no members of its own.
 */
package com.ixletor.app.app.bean;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class UploadResponses extends DataBean<ArrayList<UploadResponse>> {
}
