/*
 * Unchecked exception that carries an integer error code next to its message, together with the
 * code constants callers pass when throwing it; the code is fixed at construction, read back by
 * getCode, and printed with the message by toString.
 */
package com.cp.api.responseException;

/**
 * 通用异常编码及异常
 */
public class CommonException extends RuntimeException {

    /**
     * 服务器错误
     */
    public static final int CODE_FAILURE = 500;

    /**
     * 验证码错误
     */
    public static final int CODE_VERIFICATION_CODE_ERROR = 509;

    /**
     * 用户名或密码错误
     */
    public static final int CODE_PASSWORD_ERROR = 508;

    /**
     * 用户名不存在,请检查用户名是否正确
     */
    public static final int CODE_NO_REGISTER = 507;

    /**
     * 积分不足
     */
    public static final int CODE_NOT_ENOUGH_MONEY = 609;

    /**
     * 已存在
     */
    public static final int CODE_REPETITIVE = 400;

    /**
     * 无资源
     */
    public static final int CODE_NO_RESOURCE = 600;

    /**
     * token错误
     */
    public static final int CODE_TOKEN = 588;

    /**
     * 用户名还没被使用
     */
    public static final int CODE_NICKNAME_NOT_USING = 777;

    /**
     * 用户为空
     */
    public static final int CODE_EMPTY_USER = 888;

    /**
     * custom api code
     */
    public static final int CODE_CUSTOM_UPLOAD = 99991;

    /**
     * Set only by the constructor, so it never changes after the exception is built.
     */
    private int code;

    public CommonException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Example: new CommonException(CODE_TOKEN, msg) prints as CommonException{code=588,
     * message='msg'}.
     */
    @Override
    public String toString() {
        return "CommonException{" +
                "code=" + code +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
