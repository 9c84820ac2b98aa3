/*
 * Compile-time feature switches and two shared runtime flags, read as static fields across the
 * app. The final booleans are fixed when the app is built, so changing one means rebuilding.
 */
package com.bribevan.nimbuzz.utils;

public class GlobalUtils {

  public final static boolean ENABLE_SMS_SIGN_UP = true;

  public final static boolean IS_MUTE_ENABLED = true;
  public final static boolean IS_BLOCK_ENABLED = true;
  public final static boolean IS_CALL_ENABLED = true;

  public final static boolean IS_MUTE_FOR_SELECTED_TIME_ENABLED = false;
  public final static boolean IS_TODO_FEATURE_ENABLED = false;
  public final static boolean IS_NOTES_FEATURE_ENABLED = true;

  public final static boolean IS_RE_LOGIN_ENABLED = true;

  public final static boolean IS_UPDATE_MESSAGE_ENABLED = true;

  /**
   * Unlike the final switches, this field and IS_RIDE_CONFIRMED are mutable statics that stay
   * false until some code assigns them.
   */
  public static boolean IS_CONTACT_SYNCH;

  public static boolean IS_RIDE_CONFIRMED;

  public final static boolean SAVE_CACHE_TO_VISIBLE_FOLDER = false;

  public final static boolean USE_SHA_256_INSTEAD_SHA_1 = false;

  public final static boolean IS_ENCRYPTION_ENABLED = true;
}
