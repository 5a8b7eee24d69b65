package com.ixletor.app.app.bean.live;

import java.io.Serializable;

/**
 * A course of the course lists (best, new, free, search).
 */
public class CourseOnline implements Serializable {
}
