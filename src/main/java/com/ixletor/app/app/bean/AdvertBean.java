package com.ixletor.app.app.bean;

import java.io.Serializable;

/**
 * A banner of the home page's home_ad.
 */
public class AdvertBean implements Serializable {
}
