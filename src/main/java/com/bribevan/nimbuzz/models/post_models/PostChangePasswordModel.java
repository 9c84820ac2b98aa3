package com.bribevan.nimbuzz.models.post_models;

/**
 * Body of api/v2/user/updatepassword; no screen sends it.
 */
public class PostChangePasswordModel {
}
