/*
 * Empty class with no fields or methods.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.models;

public class ChatMessage {

}
