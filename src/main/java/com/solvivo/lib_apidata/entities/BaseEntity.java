/*
 * Generic reply envelope whose payload type T is chosen by the caller, for example
 * BaseEntity<AchieveBean>. The class checks nothing itself: callers test code, status or succ, and
 * a field never set stays at 0, false or null.
 */
package com.solvivo.lib_apidata.entities;

/**
 * The usual reply: code 0 and status 200 mean success, data holds the payload.
 */
public class BaseEntity<T> {

    private int code;
    private int status;
    private boolean succ;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
