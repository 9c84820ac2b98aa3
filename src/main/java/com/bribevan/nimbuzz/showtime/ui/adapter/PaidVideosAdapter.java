/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

public class PaidVideosAdapter {
}
