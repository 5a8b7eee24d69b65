// Replaces OkGo 3 (com.lzy.okgo) FileCallback: saves the reply body to a file.
package com.lzy.okgo.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String mDestFileDir;
    private final String mDestFileName;

    /** The file is destFileDir/destFileName; a null name takes the URL's last path segment. */
    public FileCallback(String destFileDir, String destFileName) {
        this.mDestFileDir = destFileDir;
        this.mDestFileName = destFileName;
    }

    /** Writes to a temporary file first, so a failed download leaves no file behind. */
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty reply");
        }
        File dir = new File(mDestFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = mDestFileName;
        if (name == null) {
            java.util.List<String> segments = response.request().url().pathSegments();
            name = segments.get(segments.size() - 1);
        }
        File file = new File(dir, name);
        File part = new File(dir, name + ".part");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (!part.renameTo(file)) {
            part.delete();
            throw new IOException("cannot write " + file);
        }
        return file;
    }
}
