package com.ixletor.app.app.bean;

import java.io.Serializable;

/**
 * The user's study time on the home page.
 */
public class LearnTimeBean implements Serializable {
}
