package com.ixletor.app.app.bean.live;

import java.io.Serializable;

/**
 * A live course of the home page.
 */
public class HomeLiveBean implements Serializable {
}
