/*
 * Class with no members; it only gives this name a type in the package.
 */
package com.ixletor.app;

public class DataBindingInfo {
}
