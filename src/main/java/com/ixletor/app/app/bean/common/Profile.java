/*
 * Serializable type with no fields or methods of its own.
 */
package com.ixletor.app.app.bean.common;

import java.io.Serializable;

public class Profile implements Serializable {
}
