/*
 * Pairs a token string with a User, plus BaseModel's fields.
 */
package com.bribevan.nimbuzz.models;

public class LoginResult extends BaseModel {
  public String token;
  public User user;
}
