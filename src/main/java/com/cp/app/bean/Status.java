package com.cp.app.bean;

/**
 * Reordering the constants changes ordinal() and compareTo results.
 */
public enum Status {
    USER_UN_LOGIN,    // 用户未登录
    USER_LOGIN,       // 登录
    USER_CONNECT,     // 已连接
    USER_UN_CONNECT,  // 断开连接
    USER_TOKEN_EXTENSION, // TOKEN过期
    USER_KICK_OFF;       // 该账号在其他设备上登陆
}
