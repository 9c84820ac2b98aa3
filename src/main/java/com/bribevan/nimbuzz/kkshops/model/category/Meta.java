package com.bribevan.nimbuzz.kkshops.model.category;

import java.io.Serializable;

/**
 * The record's meta object; no field of it is read.
 */
public class Meta implements Serializable {
}
