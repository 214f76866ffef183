/*
 * Declares the one method an error uses to return its detailed message.
 */
package com.cp.im.error;

/**
 * 错误类接口，返回详细的错误信息
 */
public interface IMError {

    public String getDetailMessage();
}
