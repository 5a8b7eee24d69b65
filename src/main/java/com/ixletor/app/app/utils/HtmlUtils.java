package com.ixletor.app.app.utils;

/**
 * Text out of HTML.
 */
public class HtmlUtils {

    /** The text without its tags and with &nbsp; as spaces. */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .trim();
    }

    /** The HTML without its img tags. */
    public static String filterImages(String html) {
        return html == null ? "" : html.replaceAll("(?i)<img[^>]*>", "");
    }
}
