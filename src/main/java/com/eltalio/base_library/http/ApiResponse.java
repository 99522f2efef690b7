/*
 * Generic wrapper decoded from a server answer, with isSuccess comparing the code against SUCCESS.
 */
package com.eltalio.base_library.http;

/**
 * The envelope every server call answers with: {"code":200,"msg":"success","data":...}.
 */
public class ApiResponse<T> {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    /**
     * Only an exact 200 counts as success. A code that was never filled in stays 0, so such a
     * response reports failure.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
