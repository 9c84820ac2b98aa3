/*
 * Common base that gives response models an integer code, a status code and a long time value.
 */
package com.bribevan.nimbuzz.models;

public class BaseModel {

    public int code;

    public int status_code;

    public long time;

    public BaseModel() {
    }

    @Override
    public String toString() {
        return "BaseModel{" +
                "code=" + code +
                '}';
    }
}
