/*
 * Callback for transfer progress: bytes read so far, total length, and whether the transfer has
 * finished.
 */
package com.ixletor.app.newmvp.http;

public interface ProgressListener {
    void onProgress(long bytesRead, long contentLength, boolean done);
}
