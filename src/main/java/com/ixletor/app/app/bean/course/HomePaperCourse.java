package com.ixletor.app.app.bean.course;

import java.io.Serializable;

/**
 * A thesis-coaching course of the home page.
 */
public class HomePaperCourse implements Serializable {
}
