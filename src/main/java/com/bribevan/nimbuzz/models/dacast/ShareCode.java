package com.bribevan.nimbuzz.models.dacast;

/**
 * The stream's share-code object; nothing reads its content.
 */
public class ShareCode {
}
