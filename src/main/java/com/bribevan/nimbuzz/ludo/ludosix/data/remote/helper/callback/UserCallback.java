/*
 * Callback that hands over the current user model.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.callback;

import com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.models.UserModel;

public interface UserCallback {
    void onCurrentUser(UserModel userModel);
}
