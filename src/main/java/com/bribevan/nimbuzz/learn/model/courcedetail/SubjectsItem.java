package com.bribevan.nimbuzz.learn.model.courcedetail;

/**
 * One course subject; no caller reads its fields, so none are mapped.
 */
public class SubjectsItem{
}
