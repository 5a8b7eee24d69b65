package com.ixletor.app.app.bean;

/**
 * One uploaded file, the element of UploadResponses' list; no code of the tree reads its fields.
 */
public class UploadResponse {
}
