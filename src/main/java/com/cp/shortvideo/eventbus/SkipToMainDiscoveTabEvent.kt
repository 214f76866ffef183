package com.cp.shortvideo.eventbus

/**
 * 用于跳转至主页发现页
 */
class SkipToMainDiscoveTabEvent
