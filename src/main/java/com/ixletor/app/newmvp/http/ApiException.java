package com.ixletor.app.newmvp.http;

/**
 * A failed request with the server's code and message, as ZYSubscriber hands it on.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
