package com.ixletor.app.app.bean.news;

import java.io.Serializable;

/**
 * A headline of the home page's topic_data.
 */
public class HoneNewsBean implements Serializable {
}
