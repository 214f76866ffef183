/*
 * Play, pause, state query and release calls, plus lifecycle hooks, for an audio header.
 */
package com.cp.news.channeListener

/**
 * 音频播放头部的控制: 播放状态 [0 未开始 1 播放中 2 暂停] 与页面生命周期
 */
interface MusicManager {
    fun getCurrentPlayState(): Int
    fun playMusic()
    fun pauseMusic()
    fun recycle()
    fun onResume()
    fun onPause()
    fun onDestroy()
}
