package com.bribevan.nimbuzz.models.postdata;

/**
 * Plain reply of the strike and follow requests; callers only check the HTTP status.
 */
public class Response {
}
