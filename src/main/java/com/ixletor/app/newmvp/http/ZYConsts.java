/*
 * Holds the server base address and the path prefix that HttpService puts before every remote
 * method name.
 */
package com.ixletor.app.newmvp.http;

public class ZYConsts {


    /**
     * 正式服
     */
    public static String API_URL="https://www.learning-app.example";
    public static final String API = "/service/";
}
