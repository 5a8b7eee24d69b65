/*
 * Interface with no members, so it declares no tag constants.
 */
package com.ixletor.app.app;

public interface EventBusTags {
}
