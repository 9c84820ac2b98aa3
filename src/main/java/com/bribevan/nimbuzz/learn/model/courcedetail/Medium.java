package com.bribevan.nimbuzz.learn.model.courcedetail;

/**
 * One medium-size profile image; no caller reads its fields, so none are mapped.
 */
public class Medium{
}
