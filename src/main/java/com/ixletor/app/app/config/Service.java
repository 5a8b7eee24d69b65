/*
 * Holds the server root address and the relative request paths that full service URLs are built
 * from.
 */
package com.ixletor.app.app.config;

public class Service {

    /**
     * 根地址
     */
    public final static String DOMAIN = "https://www.learning-portal.example";


    /**
     * Not final, unlike the constants around it; DOMAIN_NAME_DAFENGCHE_SHARE copies this value
     * once at class load, so later reassignment does not reach it.
     */
    public static String DOMAIN_NAME = DOMAIN + "/service/";
    /**
     * 大风车API key
     */
    public final static String DOMAIN_NAME_DAFENGCHE = "index.php?app=api&oauth_token=YOUR_OAUTH_TOKEN&oauth_token_secret=YOUR_OAUTH_TOKEN_SECRET";
    public final static String DOMAIN_NAME_DAFENGCHE_SHARE = DOMAIN_NAME + "index.php?";

    private final static String Http = "http://";
    private final static String Https = "https://";


}
