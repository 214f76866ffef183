package com.cp.media.download;

/***
 * 下载监听
 */
public interface DownloadListener {

    /**
     * Every callback carries the url, so one listener can tell downloads apart.
     */
    void onStart(String url);

    /**
     * 下载进度更新回调
     */
    void onProgressUpdate(String url, int fileSize);

    /**
     * 下载完成回调
     *
     * @param url      url
     * @param filePath 缓存的文件路径
     */
    void onSuccess(String url, String filePath);

    /**
     * 下载错误回调
     *
     * @param errorMsg 错误 Message
     */
    void onError(String url, DownloadException errorMsg);
}
