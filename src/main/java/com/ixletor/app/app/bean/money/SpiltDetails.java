package com.ixletor.app.app.bean.money;

/**
 * Commission details, the payload of Data_SpiltDetails; no code of the tree reads its fields.
 */
public class SpiltDetails {
}
