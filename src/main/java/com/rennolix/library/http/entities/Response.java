/*
 * Read-only envelope that Gson fills by reflection. A missing state stays null and a state without
 * a code reads as 0, and RetrofitUtil treats both as success.
 */
package com.rennolix.library.http.entities;

/**
 * 接口返回的外层结构：{"state":{"code":0,"msg":""},"data":{...}}，code 非 0 表示出错
 */
public class Response<T> {

    private State state;
    private T data;

    public State getState() {
        return state;
    }

    public T getData() {
        return data;
    }

    public static class State {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
