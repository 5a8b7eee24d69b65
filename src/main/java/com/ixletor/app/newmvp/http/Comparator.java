/*
 * Declares a generic two-argument compare contract and redeclares equals from Object.
 */
package com.ixletor.app.newmvp.http;

public interface Comparator<T> {
    int compare(T first, T second);

    @Override
    boolean equals(Object other);
}
