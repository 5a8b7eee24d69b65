package com.ixletor.app.app.bean.mall;

import java.io.Serializable;

/**
 * A good of the credits mall.
 */
public class Mall implements Serializable {
}
