package com.bribevan.nimbuzz.settings.model;

/**
 * The "data" of a settings reply (notification switches, feedback); the app reads only the reply's
 * code, so nothing of it is kept.
 */
public class Data {
}
