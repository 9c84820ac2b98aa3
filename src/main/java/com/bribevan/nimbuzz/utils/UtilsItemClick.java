/*
 * Builds the option lists shown for a user, a chat message or a recent-chat entry. Each option
 * pairs a label with an Action whose execute() runs later, when the option is chosen.
 * onItemUserClick shows its list at once through OptionsModalBottomSheet, while addMessageOption
 * and addToRecentIfModelIsUser return their list for the caller to show. Labels are fixed when a
 * list is built, from UserSingleton's muted and blocked sets and the message's flags, so a list
 * built before a state change keeps the old labels. Mute and block go through UtilsUserApis, while
 * message actions that change data are handed back through OnMessageOptionClicked.
 */
package com.bribevan.nimbuzz.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.GroupDetailsActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.OptionModalOption;
import com.bribevan.nimbuzz.OptionsModalBottomSheet;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.RoomDetailsActivity;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.RecentModel;
import com.bribevan.nimbuzz.models.User;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.preview.AudioPreviewActivity;
import com.bribevan.nimbuzz.preview.PreviewMessageDialog;
import com.bribevan.nimbuzz.settings.SettingsActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utilskuraakani.TranslatedMessageResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UtilsItemClick {

    /**
     * Lets a caller of addToRecentIfModelIsUser take over the Chat option; when none is given, the
     * option opens ChatActivity itself.
     */
    public interface OnChatClickFromOptions {
        void onChatClicked();
    }

    /**
     * Shows the user options with no dismiss listener.
     */
    public static void onItemUserClick(final UserModel model, final Activity activity) {
        onItemUserClick(model, activity, null);
    }

    /**
     * Adds six options in a fixed order (mute, block, user details, chat, audio call, video call)
     * and shows them in a bottom sheet over the activity.
     */
    public static void onItemUserClick(final UserModel user, final Activity activity, DialogInterface.OnDismissListener listener) {
        ArrayList<OptionModalOption> options = new ArrayList<>();
        String text = activity.getString(R.string.mute);
        // The label follows the current state: if the user's id is already in mutedUsers the
        // option reads unmute. muteUser checks the same set again when run to pick the API action.
        if (UserSingleton.getInstance().mutedUsers.contains(user._id)) {
            text = activity.getString(R.string.unmute);
        }
        options.add(new OptionModalOption(text, new OptionModalOption.Action() {
            @Override
            public void execute() {
                // The action is chosen when the option runs, not when the label was set.
                muteUser(user, activity);
            }
        }));

        String text1 = activity.getString(R.string.block);
        // Same toggle as mute, based on membership in blockedUsers.
        if (UserSingleton.getInstance().blockedUsers.contains(user._id)) {
            text1 = activity.getString(R.string.unblock);
        }
        options.add(new OptionModalOption(text1, new OptionModalOption.Action() {
            @Override
            public void execute() {
                blockUser(user, activity);
            }
        }));
        options.add(new OptionModalOption(activity.getString(R.string.user_details), new OptionModalOption.Action() {
            @Override
            public void execute() {
                UserDetailsActivity.startActivity(activity, user);
            }
        }));
        options.add(new OptionModalOption(activity.getString(R.string.chat), new OptionModalOption.Action() {
            @Override
            public void execute() {
                ChatActivity.startChatActivityWithTargetUser(activity, user, null, null, false, null);
            }
        }));
        options.add(new OptionModalOption(activity.getString(R.string.make_audio_call), new OptionModalOption.Action() {
            @Override
            public void execute() {
                // Calls need a BaseActivity; in any other activity this option does nothing.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).makeCall(user, false);
                }
            }
        }));
        options.add(new OptionModalOption(activity.getString(R.string.make_video_call), new OptionModalOption.Action() {
            @Override
            public void execute() {
                ((BaseActivity) activity).makeCall(user, true);
            }
        }));
        OptionsModalBottomSheet.Companion.showInActivity(activity, options);
    }

    /**
     * Receives the message actions that addMessageOption does not carry out itself, so the caller
     * owns deleting, favoriting, forwarding, editing and showing translations.
     */
    public interface OnMessageOptionClicked {
        void onDeleteMessage();

        void onDeleteMessageMyself();

        void onFavoriteClicked();

        void onForward();

        void onUpdate();

        void onTranscribe(String transcription);

        void onTranslation(String translation);
    }

    /**
     * Returns options in a fixed order: copy, translate, the two deletes, share or open for a
     * file, favorite, forward, edit, details. Each is added only when its condition holds;
     * favorite and details are added for every message.
     */
    public static ArrayList<OptionModalOption> addMessageOption(Message item, Activity activity, User user1, OnMessageOptionClicked listener) {
        ArrayList<OptionModalOption> options = new ArrayList<>();
        
        // Copy is offered for every type 1 message, and for type 2 messages only when their
        // decrypted text is non-empty.
        if (item.type == 1 || ((!TextUtils.isEmpty(item.getDecryptedMessage())) && item.type == 2)) {
            options.add(new OptionModalOption(activity.getString(R.string.copy), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    // Passes the decrypted text with a pattern for @{…:…} tokens to
                    // GeneralUtil.makeSpannable, then copies the plain string of the result rather
                    // than the raw text.
                    String pureText = GeneralUtil.makeSpannable(item.getDecryptedMessage(), "\\@\\{.*?:.*?\\}", null).toString();
                    Utils.copyTextFromTextViewAndShowToast(pureText, activity);
                }
            }));
        }
        
        if (item.type == 1) {
            options.add(new OptionModalOption("Translate", new OptionModalOption.Action() {
                @Override
                public void execute() {
                    // The request is authorized by putting the current user's token in the
                    // access-token header.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
                    String selectedLanguage = BribevanApp.getEnterpriseSharedPreferences().getCustomString("translation_language");

                    // With no saved translation_language, the device language (such as "en" from
                    // Locale.getDefault()) is used and a dialog offers to open SettingsActivity.
                    // The request below is still sent at once with the device language; it does
                    // not wait for the dialog to be answered.
                    if (selectedLanguage.isEmpty()) {
                        selectedLanguage = Locale.getDefault().getLanguage();
                        // Show dialog for default language selection
                        new AlertDialog.Builder(activity)
                                .setTitle("Translation Language")
                                .setMessage("Your device language has been selected as default translation language. Do you want to change it?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                                    }
                                })
                                .setNegativeButton("No", null)
                                .create().show();
                    }

                    // Sends the decrypted text and target language. A non-null body's data goes to
                    // onTranslation; a null body or a network failure produces no callback.
                    ApiUtils.getAPIService().getTranslatedMessage(headers, item.getDecryptedMessage(), selectedLanguage).enqueue(new Callback<TranslatedMessageResponse>() {
                        @Override
                        public void onResponse(Call<TranslatedMessageResponse> call, Response<TranslatedMessageResponse> response) {
                            if (response.body() != null) listener.onTranslation(response.body().data);
                        }

                        @Override
                        public void onFailure(Call<TranslatedMessageResponse> call, Throwable t) {

                        }
                    });
                }
            }));
        }

        // Only the sender, where user1.userID equals the message author's id, gets both delete
        // options, and never for types 1000 and 1001.
        if (user1.userID.equals(item.getUser()._id) && item.type != 1000 && item.type != 1001) {
            options.add(new OptionModalOption(activity.getString(R.string.delete_for_all), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    listener.onDeleteMessage();
                }
            }));
            options.add(new OptionModalOption(activity.getString(R.string.delete), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    listener.onDeleteMessageMyself();
                }
            }));
        }
        // Image files get a share option that works from a local copy, downloading one first if
        // needed.
        if (item.type == 2 && item.file != null && Utils.isMimeTypeImage(item.file.file.mimeType)) {
            options.add(new OptionModalOption(activity.getString(R.string.share), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).showProgress();
                    }

                    // The cached copy is named id plus name inside the image folder. fileInFolder
                    // keeps only the last path segment, so id "a1" and name "x/pic.jpg" give
                    // "a1x/pic.jpg", which becomes "pic.jpg" under the folder.
                    File imageFile = fileInFolder(Utils.getImageFolderPath(), item.file.file.id + item.file.file.name);

                    // A local path recorded on the message takes precedence over the cache
                    // location.
                    if (Utils.isLocalPathExists(item)) {
                        imageFile = new File(item.localPath);
                    }
                    // An existing file is shared at once; otherwise it is downloaded to that path
                    // and shared when the download succeeds.
                    if (imageFile.exists()) {
                        Utils.shareImage(activity, imageFile);
                    } else {
                        DownloadFileManager.downloadFileByUrl(activity, item.file.file.path, imageFile, new DownloadFileManager.OnDownloadListenerAbstract() {

                            @Override
                            public void onResponse(boolean isSuccess, String responseData) {
                                // Only a successful download is shared; responseData is then the
                                // saved file's path.
                                if (isSuccess)
                                    Utils.shareImage(activity, new File(responseData));
                            }
                        });
                    }
                }
            }));
        }
        // Same flow as image sharing, but using the video folder and shareVideo.
        if (item.type == 2 && item.file != null && Utils.isMimeTypeVideo(item.file.file.mimeType)) {
            options.add(new OptionModalOption(activity.getString(R.string.share), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).showProgress();
                    }
                    // Named the same way as the image cache: last segment of id plus name, inside
                    // the video folder.
                    File videoFile = fileInFolder(Utils.getVideoFolderPath(), item.file.file.id + item.file.file.name);
                    if (Utils.isLocalPathExists(item)) {
                        videoFile = new File(item.localPath);
                    }
                    if (videoFile.exists()) {
                        Utils.shareVideo(activity, videoFile);
                    } else {
                        DownloadFileManager.downloadFileByUrl(activity, item.file.file.path, videoFile, new DownloadFileManager.OnDownloadListenerAbstract() {

                            @Override
                            public void onResponse(boolean isSuccess, String responseData) {
                                if (isSuccess)
                                    Utils.shareVideo(activity, new File(responseData));
                            }
                        });
                    }
                }
            }));
        }
        // Audio files get an open option that launches the audio preview with the file model
        // instead of sharing.
        if (item.type == 2 && item.file != null && Utils.isMimeTypeAudio(item.file.file.mimeType)) {
            options.add(new OptionModalOption(activity.getString(R.string.open), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    AudioPreviewActivity.start(activity, item.file);
                }
            }));
        }

        String text = activity.getString(R.string.add_favorite);
        // If either favorite flag equals 1, the label offers removal. The actual toggle is left to
        // onFavoriteClicked.
        if (item.favorite == 1 || item.isFavorite == 1) {
            text = activity.getString(R.string.remove_from_favorites);
        }
        options.add(new OptionModalOption(text, new OptionModalOption.Action() {
            @Override
            public void execute() {
                listener.onFavoriteClicked();
            }
        }));
        // Forward is offered only while deleted is zero or below.
        if (item.deleted <= 0) {
            options.add(new OptionModalOption(activity.getString(R.string.forward), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    listener.onForward();
                }
            }));
        }

        // Edit needs an undeleted type 1 message sent by user1.
        if (item.deleted <= 0 && item.type == 1 && user1.userID.equals(item.getUser()._id) && item.type != 1000 && item.type != 1001) {
            options.add(new OptionModalOption(activity.getString(R.string.edit), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    listener.onUpdate();
                }
            }));
        }
        options.add(new OptionModalOption(activity.getString(R.string.details), new OptionModalOption.Action() {
            @Override
            public void execute() {
                // Details is offered for every message and opens a preview dialog for the message
                // and user1.
                PreviewMessageDialog.startDialog(activity, item, user1);
            }
        }));
        return options;
    }

    /**
     * Picks options by chatType: 1 with a user, 3 with a room, 2 with a group. Any other chatType,
     * or a null user, room or group, gives an empty list. In every branch the Chat option defers
     * to the callback when one is given.
     */
    public static ArrayList<OptionModalOption> addToRecentIfModelIsUser(RecentModel model, Activity activity, String callingCode, OnChatClickFromOptions options) {
        ArrayList<OptionModalOption> options1 = new ArrayList<>();
        if (model.chatType == 1 && model.user != null) {
            options1.add(new OptionModalOption(activity.getString(R.string.user_details), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    UserDetailsActivity.startActivity(activity, model.user);
                }
            }));
            options1.add(new OptionModalOption(activity.getString(R.string.chat), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    if (options != null) {
                        options.onChatClicked();
                    } else {
                        ChatActivity.startChatActivityWithTargetUser(activity, model.user, null, null, false, null);
                    }
                }
            }));
            // When callingCode equals "+" followed by the country calling code that libphonenumber
            // returns for region AE, the list ends after details and chat, with no call options.
            if (callingCode.equals("+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion("AE"))) {

                return options1;
            }
            options1.add(new OptionModalOption(activity.getString(R.string.make_audio_call), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    // As in onItemUserClick, the audio call is placed only from a BaseActivity.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).makeCall(model.user, false);
                    }
                }
            }));
            options1.add(new OptionModalOption(activity.getString(R.string.make_video_call), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    ((BaseActivity) activity).makeCall(model.user, true);
                }
            }));
        } else if (model.chatType == 3 && model.room != null) {
            options1.add(new OptionModalOption(activity.getString(R.string.room_details), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    // The room id passed along is derived from the room model by Utils.
                    RoomDetailsActivity.startActivity(activity, model.room, Utils.generateRoomIdWithRoom(model.room));
                }
            }));
            options1.add(new OptionModalOption(activity.getString(R.string.chat), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    if (options != null) {
                        options.onChatClicked();
                    } else {
                        ChatActivity.startChatActivityWithRoomModel(activity, model.room, null, null, false, null);
                    }
                }
            }));
        } else if (model.chatType == 2 && model.group != null) {
            options1.add(new OptionModalOption(activity.getString(R.string.group_details), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    // The group id is derived from the group model in the same way.
                    GroupDetailsActivity.startActivity(activity, model.group, Utils.generateRoomIdWithGroup(model.group));
                }
            }));
            options1.add(new OptionModalOption(activity.getString(R.string.chat), new OptionModalOption.Action() {
                @Override
                public void execute() {
                    if (options != null) {
                        options.onChatClicked();
                    } else {
                        ChatActivity.startChatActivityWithGroupModel(activity, model.group, null, null, false, null);
                    }
                }
            }));
        }

        return options1;
    }

    /**
     * Joins folderPath with only the final segment of fileName, so separators inside the name
     * cannot place the file in a subfolder.
     */
    private static File fileInFolder(String folderPath, String fileName) {
        return new File(folderPath, new File(fileName).getName());
    }

    /**
     * Works only from a BaseActivity, which supplies the progress indicator; in any other activity
     * nothing happens. The action is "unblock" if the id is already in blockedUsers, otherwise
     * "block", so the same option toggles.
     */
    private static void blockUser(UserModel model, Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress();
            String userId = model._id;
            String action = "block";
            if (UserSingleton.getInstance().blockedUsers.contains(userId)) {
                action = "unblock";
            }
            // Updating blockedUsers is left to UtilsUserApis on success; this callback only ends
            // the progress display.
            UtilsUserApis.blockUser(action, userId, activity, new UtilsUserApis.ApiEnd() {
                @Override
                public void success() {
                    ((BaseActivity) activity).hideProgress();
                }

                // The progress indicator is hidden on both success and error.
                @Override
                public void error() {
                    ((BaseActivity) activity).hideProgress();
                }
            });
        }
    }

    /**
     * Same pattern as blockUser: progress is shown, and mutedUsers membership picks "mute" or
     * "unmute".
     */
    private static void muteUser(UserModel model, Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress();
            String userId = model._id;
            String action = "mute";
            if (UserSingleton.getInstance().mutedUsers.contains(userId)) {
                action = "unmute";
            }
            // The type argument 1 is passed through unchanged into the request body.
            UtilsUserApis.muteUser(action, userId, 1, activity, new UtilsUserApis.ApiEnd() {
                @Override
                public void success() {
                    ((BaseActivity) activity).hideProgress();
                }

                // As with block, progress is hidden on error too.
                @Override
                public void error() {
                    ((BaseActivity) activity).hideProgress();
                }
            });
        }
    }
}
