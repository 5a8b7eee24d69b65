/*
 * FileProvider subclass adding nothing, so it acts as androidx FileProvider under its own class
 * name.
 */
package com.ixletor.app.app;

import androidx.core.content.FileProvider;

public class MyFileProvider  extends FileProvider {
}
