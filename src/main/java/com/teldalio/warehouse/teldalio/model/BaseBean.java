package com.teldalio.warehouse.teldalio.model;

/**
 * Base of the replies: retCode 0 is success, errorMsg the server's message.
 */
public class BaseBean {
    public Integer retCode;
    public String errorMsg;

    public Integer getRetCode() {
        return retCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
