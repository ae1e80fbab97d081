package com.teldalio.warehouse.api.model;

/**
 * Reply wrapper: retCode 0 is success, data the payload, msg / errorMsg the server's message.
 */
public class HttpResult<T> {
    public int retCode;
    public String msg;
    public String errorMsg;
    public T data;

    public int getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }
}
