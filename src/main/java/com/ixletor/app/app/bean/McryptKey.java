package com.ixletor.app.app.bean;

import java.io.Serializable;

/**
 * The key of the API cipher that config.getMcryptKey hands out.
 */
public class McryptKey implements Serializable {
    private String mcrypt_key;

    public String getMcrypt_key() {
        return mcrypt_key;
    }
}
