/*
 * Pairs a remote url with a local path. The two-argument constructor sets both; the no-arg one
 * leaves them null.
 */
package com.cp.app.bean;

/**
 * A file downloaded from url and kept at the local path (greenDAO entity).
 */
public class Download {

    private String url;
    private String local;

    public Download() {
    }

    public Download(String url, String local) {
        this.url = url;
        this.local = local;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
