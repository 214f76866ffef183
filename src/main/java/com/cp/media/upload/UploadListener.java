package com.cp.media.upload;

/**
 * 上传监听
 */
public interface UploadListener {

  /**
   * 上传进度回调
   * @param key 文件key
   */
  void onUploadProgress(String key ,int progress);

  /**
   * 上传成功回调 ossURL
   * @param key 文件key
   */
  void onUploadComplete(String key , String ossURL);

  /**
   * 上传异常回调
   * @param key 文件key
   * @param msg 异常
   */
  void onUploadFailed(String key ,UploadError msg);

  /**
   * 取消上传回调
   * @param key 文件key
   */
  void onUploadCancel(String key);
}
