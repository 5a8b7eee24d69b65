package com.ixletor.app.app.bean.live;

/**
 * The payload of VH; no code of the tree reads its fields.
 */
public class VHBean {
}
