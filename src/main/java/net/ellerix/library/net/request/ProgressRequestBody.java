package net.ellerix.library.net.request;

import java.io.IOException;

import okhttp3.o;
import okhttp3.t;

import okio.BufferedSink;

/**
 * Reports no content type and writes no bytes.
 */
public class ProgressRequestBody extends t {
    @Override
    public o contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }
}
