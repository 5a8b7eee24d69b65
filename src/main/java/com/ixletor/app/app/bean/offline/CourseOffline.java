package com.ixletor.app.app.bean.offline;

import java.io.Serializable;

/**
 * An offline (classroom) course.
 */
public class CourseOffline implements Serializable {
}
