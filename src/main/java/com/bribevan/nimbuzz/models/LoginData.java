/*
 * Holds a single integer flag named canLoginWithChatPassCode.
 */
package com.bribevan.nimbuzz.models;

public class LoginData {
    public int canLoginWithChatPassCode;
}
