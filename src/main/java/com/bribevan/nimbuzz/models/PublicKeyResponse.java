package com.bribevan.nimbuzz.models;

/**
 * Reply to storing the user's curve25519 public key; the caller only checks that one arrived.
 */
public class PublicKeyResponse {
}
