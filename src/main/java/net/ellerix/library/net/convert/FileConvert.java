/*
 * Streams an OkHttp response body into a file, creating the target folder first and copying in 8
 * KiB chunks. After every chunk it reports to the optional callback the bytes so far, the total,
 * the fraction done and the average speed since the copy began; both streams close when the copy
 * ends or fails.
 */
package net.ellerix.library.net.convert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import net.ellerix.library.net.callback.AbsCallback;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes a response body to destFileDir/destFileName, reporting progress to the callback.
 */
public class FileConvert implements Converter<File> {

    private final String destFileDir;
    private final String destFileName;
    private AbsCallback callback;

    public FileConvert(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void setCallback(AbsCallback callback) {
        this.callback = callback;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        // contentLength is -1 when the length is unknown, so the fraction below is then reported
        // as 0 rather than a negative number.
        long total = body.contentLength();
        long sum = 0;
        long start = System.currentTimeMillis();
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                if (callback != null) {
                    // At least 1 ms so a chunk read within the first millisecond does not divide
                    // by zero; speed is bytes per second, e.g. 8192 bytes after 2 ms gives
                    // 4096000.
                    long elapsed = Math.max(1, System.currentTimeMillis() - start);
                    callback.onProgressUpdate(sum, total, total > 0 ? sum * 1f / total : 0f, sum * 1000 / elapsed);
                }
            }
            out.flush();
        }
        return file;
    }
}
