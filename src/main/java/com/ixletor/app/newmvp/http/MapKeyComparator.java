/*
 * Orders String keys by String.compareTo, meaning UTF-16 code-unit order; a null key throws
 * NullPointerException.
 */
package com.ixletor.app.newmvp.http;

public class MapKeyComparator implements java.util.Comparator<String> {
    public MapKeyComparator() {
    }

    @Override
    public int compare(String key1, String key2) {
        return key1.compareTo(key2);
    }
}
