package com.bribevan.nimbuzz.kkshops.model.orders;

/**
 * An order list page; no field of it is read.
 */
public class Data {
}
