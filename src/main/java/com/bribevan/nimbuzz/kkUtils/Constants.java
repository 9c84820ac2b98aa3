package com.bribevan.nimbuzz.kkUtils;

/**
 * Values shared by the shop, deals and quiz requests. The shop login stores its token here; both
 * are empty until then.
 */
public class Constants {

    /** The shop token as received. */
    public static String AUTHORIZATION_TOKEN = "";

    /** The Authorization header value: "Bearer " + AUTHORIZATION_TOKEN once a token is had. */
    public static String AUTHORIZATION = "";
}
