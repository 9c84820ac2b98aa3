/*
 * Returns the app to HomeActivity and then reopens the chat or details screen recorded in
 * UserSingleton. minimizeControl sends a local FINISH_ACTIVITY broadcast and starts HomeActivity
 * with the stored home fragment and pager positions. It then picks a branch by the recorded
 * activity class name and, after a 100 ms delay, starts the matching chat screen. For detail
 * screens it also starts the details activity after that chat.
 */
package com.bribevan.nimbuzz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.bribevan.nimbuzz.GroupDetailsActivity;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.RoomDetailsActivity;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CallUtils {

    /**
     * Starts HomeActivity and then reopens the chat or details screen that was active before.
     * @param context Context for minimize
     * @param userModel User whose chat is opened when no other chat object is stored
     */
    public static void minimizeControl(final Context context, final UserModel userModel) {
        LogCS.d("ACTIVE ACTIVITY: " + UserSingleton.getInstance().activeActivityClassName);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("FINISH_ACTIVITY"));
        Intent intent = new Intent(context, HomeActivity.class);
        // Both positions come from UserSingleton, so HomeActivity reopens on the fragment and
        // pager recorded there.
        intent.putExtra("HOME_ACTIVITY_POSITION", UserSingleton.getInstance().activeFragmentInHomeActivity);
        intent.putExtra("HOME_FRAGMENT_POSITION", UserSingleton.getInstance().activePagerInHomeFragment);
        context.startActivity(intent);
        // When no screen is recorded or no branch matches, only HomeActivity is opened.
        if (UserSingleton.getInstance().activeActivityClassName == null) return;
        if (UserSingleton.getInstance().activeActivityClassName.equals(ChatActivity.class.getName())) {
            // Captured now into a final local, so changes to the singleton during the delay do not
            // affect which chat opens.
            final Object objectForChat = UserSingleton.getInstance().objectForChatActivity;
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one. The chat is started 100 ms after HomeActivity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A null or unrecognised stored object falls back to a one-to-one chat with
                    // the userModel argument.
                    if (objectForChat == null) {
                        ChatActivity.startChatActivityWithTargetUser(context, userModel, null, null, false, null);
                    } else if (objectForChat instanceof UserModel) {
                        ChatActivity.startChatActivityWithTargetUser(context, (UserModel) objectForChat, null, null, false, null);
                    } else if (objectForChat instanceof GroupModel) {
                        ChatActivity.startChatActivityWithGroupModel(context, (GroupModel) objectForChat, null, null, false, null);
                    } else if (objectForChat instanceof RoomModel) {
                        ChatActivity.startChatActivityWithRoomModel(context, (RoomModel) objectForChat, null, null, false, null);
                    } else {
                        ChatActivity.startChatActivityWithTargetUser(context, userModel, null, null, false, null);
                    }
                }
            }, 100);
        } else if (UserSingleton.getInstance().activeActivityClassName.equals(UserDetailsActivity.class.getName())) {
            // A details branch does anything only when the stored object has the matching model
            // type; otherwise HomeActivity alone is opened.
            if (UserSingleton.getInstance().objectForDetailActivity != null &&
                    UserSingleton.getInstance().objectForDetailActivity instanceof UserModel) {
                final UserModel detailUser = (UserModel) UserSingleton.getInstance().objectForDetailActivity;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChatActivity.startChatActivityWithTargetUser(context, detailUser,
                                null, null, false, null);
                        // The chat is started first and the details screen second. The cast means
                        // context must be an Activity in every details branch, or a
                        // ClassCastException is thrown when the runnable runs.
                        UserDetailsActivity.startActivity((Activity) context, detailUser);
                    }
                }, 100);
            }
        } else if (UserSingleton.getInstance().activeActivityClassName.equals(RoomDetailsActivity.class.getName())) {
            if (UserSingleton.getInstance().objectForDetailActivity != null &&
                    UserSingleton.getInstance().objectForDetailActivity instanceof RoomModel) {
                final RoomModel detailRoom = (RoomModel) UserSingleton.getInstance().objectForDetailActivity;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChatActivity.startChatActivityWithRoomModel(context, detailRoom,
                                null, null, false, null);
                        // The room id passed to the details screen is derived from the room by
                        // Utils.generateRoomIdWithRoom, and the group branch below uses
                        // generateRoomIdWithGroup the same way.
                        RoomDetailsActivity.startActivity((Activity) context, detailRoom,
                                Utils.generateRoomIdWithRoom(detailRoom));
                    }
                }, 100);
            }
        } else if (UserSingleton.getInstance().activeActivityClassName.equals(GroupDetailsActivity.class.getName())) {
            if (UserSingleton.getInstance().objectForDetailActivity != null &&
                    UserSingleton.getInstance().objectForDetailActivity instanceof GroupModel) {
                final GroupModel detailGroup = (GroupModel) UserSingleton.getInstance().objectForDetailActivity;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChatActivity.startChatActivityWithGroupModel(context, detailGroup,
                                null, null, false, null);
                        GroupDetailsActivity.startActivity((Activity) context, detailGroup,
                                Utils.generateRoomIdWithGroup(detailGroup));
                    }
                }, 100);
            }
        }
    }
}
