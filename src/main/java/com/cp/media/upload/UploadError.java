/*
 * Holds one message exactly as given, which may be null when the failing exception had none.
 * toString returns that same message, so the error prints directly.
 */
package com.cp.media.upload;

/**
 * 上传异常: why an upload failed, as the listener's onUploadFailed receives it.
 */
public class UploadError {

    private final String message;

    public UploadError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
