/*
 * Carries a numeric error code and a message for failed requests as an unchecked exception, so
 * callers can throw it without declaring it and can read the code and text back. The constants
 * pair each code with a default message, but the constructor accepts any code and any text.
 */
package com.solvivo.lib_apidata.exception;

/**
 * HTTP请求接口业务异常类
 */

public class ResultException extends RuntimeException {
    public static final int LOGIN_INVALID = 100;
    public static final int TEMP_USER_ERROR = 101;
    public static final int PERMISSION_DENIED = 403;
    public static final int SERVER_ERROR = 500;
    public static final int NO_DATA_FOUND = 1000;
    public static final int REQUEST_FAILED = 1001;

    public static final String MSG_NO_DATA_FOUND = "no data";
    public static final String MSG_REQUEST_FAILED = "request failed, the value of succ might be false";
    public static final String MSG_LOGIN_INVALID = "login invalid";
    public static final String MSG_TEMP_USER_ERROR = "reject temp user";
    public static final String MSG_SERVER_ERROR = "server error";
    public static final String MSG_PERMISSION_DENIED = "permission denied";

    /**
     * The initial 0 is always replaced, because the only constructor sets this field.
     */
    private int errCode = 0;

    private String msg;

    public ResultException(int errCode, String msg) {
        super(msg);
        this.errCode = errCode;
        // The message is kept in its own field as well as passed to super; getErrMsg returns this
        // copy.
        this.msg = msg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return msg;
    }
}
