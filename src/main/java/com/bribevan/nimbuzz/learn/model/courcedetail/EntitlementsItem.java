package com.bribevan.nimbuzz.learn.model.courcedetail;

/**
 * One course entitlement; no caller reads its fields, so none are mapped.
 */
public class EntitlementsItem{
}
