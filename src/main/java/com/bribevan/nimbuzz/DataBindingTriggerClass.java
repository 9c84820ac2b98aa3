/*
 * Declares an empty public class with all warnings suppressed and no members.
 */
package com.bribevan.nimbuzz;

@SuppressWarnings("all")
public class DataBindingTriggerClass {
}
