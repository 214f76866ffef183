/*
 * Gathers a request's parameters in two concurrent maps: plain string values keyed by name, and
 * per-name lists of files with their name, media type and size. String puts replace an earlier
 * value under the same key, while file puts append to that key's list. Primitive values arrive
 * through the base class overloads and land in the string map. Callers read both maps live through
 * the getters.
 */
package net.ellerix.library.net.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.MediaType;

/**
 * Description: (封装请求参数)
 */

public final class HttpParams extends RequestParams {
    /**
     * Snapshot of one file to upload. fileSize is read from File.length when the wrapper is built,
     * which gives 0 for a missing file, and it is not refreshed if the file changes later.
     */
    public static class FileWrapper {
        public File file;
        public String fileName;
        public MediaType contentType;
        public long fileSize;

        public FileWrapper(File file, String fileName, MediaType contentType) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
            this.fileSize = file.length();
        }
    }

    private Map<String, String> urlParams;
    private Map<String, List<FileWrapper>> fileParams;


    public HttpParams() {
        this.urlParams = new ConcurrentHashMap<>();
        this.fileParams = new ConcurrentHashMap<>();
    }

    public HttpParams(String key, File file) {
        this.urlParams = new ConcurrentHashMap<>();
        this.fileParams = new ConcurrentHashMap<>();
        put(key, file);
    }

    public HttpParams(String key, String value) {
        this.urlParams = new ConcurrentHashMap<>();
        this.fileParams = new ConcurrentHashMap<>();
        put(key, value);
    }

    @Override
    public void clear() {
        urlParams.clear();
        fileParams.clear();
    }

    public void put(HttpParams params) {
        if (params != null) {
            // A key already present is replaced rather than merged. Each file list is copied,
            // so a later add under that key shows only in the object it was made on.
            if (params.urlParams != null && !params.urlParams.isEmpty()) this.urlParams.putAll(params.urlParams);
            if (params.fileParams != null && !params.fileParams.isEmpty()) {
                for (Map.Entry<String, List<FileWrapper>> entry : params.fileParams.entrySet()) {
                    this.fileParams.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                }
            }
        }
    }

    @Override
    public void put(String key, String value) {
        // A null key or value is ignored, since the concurrent map would throw on either.
        if (key != null && value != null) urlParams.put(key, value);
    }

    public void put(String key, File file) {
        // The file name comes from File.getName and the media type is looked up by that name; for
        // example, a File at "/tmp/a.png" is stored with the name "a.png".
        if (key != null && file != null) put(key, file, file.getName(), HttpUtils.getMediaType(file.getName()));
    }

    /**
     * A call with a single File resolves to the fixed-arity put above. This overload feeds each
     * file to that put in turn, so its null check skips any null element.
     */
    public void put(String key, File... files) {
        if (key == null || files == null || files.length == 0) return;
        for (File file : files) {
            put(key, file);
        }
    }

    public void put(String key, File file, String fileName, MediaType contentType) {
        if (key == null) return;
        // Two calls under "img" with files a and b leave the list [a, b], and removeFile("img")
        // then drops both.
        List<FileWrapper> fileWrappers = fileParams.get(key);
        if (fileWrappers == null) {
            fileWrappers = new ArrayList<>();
            fileParams.put(key, fileWrappers);
        }
        fileWrappers.add(new FileWrapper(file, fileName, contentType));
    }


    public void removeFile(String key) {
        fileParams.remove(key);
    }

    public void removeParams(String key) {
        urlParams.remove(key);
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    public Map<String, List<FileWrapper>> getFileParams() {
        return fileParams;
    }

    @Override
    public String toString() {
        return urlParams.toString();
    }
}
