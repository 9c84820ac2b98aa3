package com.bribevan.nimbuzz.learn.model.courcedetail;

/**
 * One detailed staff URL; no caller reads its fields, so none are mapped.
 */
public class UrlsDetailedItem{
}
