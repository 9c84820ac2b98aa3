/*
 * Declares an activity that adds no members to what it inherits from BaseActivity.
 */
package com.bribevan.nimbuzz.chat.video;

import com.bribevan.nimbuzz.base.BaseActivity;

public class ChatWatchTogetherActivity extends BaseActivity{

}
