package com.bribevan.nimbuzz.models;

/**
 * Reply of the wallet "has pin" request.
 */
public class HasPinResponse {
}
