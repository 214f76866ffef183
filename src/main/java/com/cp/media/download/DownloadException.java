package com.cp.media.download;

/***
 * 下载异常类
 */

public class DownloadException extends Exception {

    // Constructs an <code>DownloadException</code> with the specified detail
    // message.
    public DownloadException(String msg) {
        // Carries only a message; no cause is chained.
        super(msg);
    }

}
