package com.ixletor.app.app.bean.organization;

import java.io.Serializable;

/**
 * An organisation (school).
 */
public class Organization implements Serializable {
}
