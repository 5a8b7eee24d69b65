package com.ixletor.app.app.bean.lecturer;

import java.io.Serializable;

/**
 * A teacher of the home page's teacher list.
 */
public class Teacher implements Serializable {
}
