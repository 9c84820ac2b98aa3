/*
 * Keeps the signed-in user's session for the app in one lazily created shared instance: the
 * profile rebuilt from the enterprise shared preferences, the muted and blocked lists, call and
 * screen flags, and the server base address. Calls that change the profile, such as updateUser,
 * updateToken and updateUserNameAndImage, first write to the preferences and then call
 * generateUser, so the cached UserModel is rebuilt from what was just stored. checkForUserDetails
 * fetches the profile from the server, saves it through that same path, replaces the muted and
 * blocked lists, and only then sets usersPrepared, which moves the list getters from stored JSON
 * to the in-memory lists. Sign-out calls the server first, and only when that succeeds does it
 * drop the cached user, reset preferences, close sockets and clear the database tables.
 */
package com.bribevan.nimbuzz.singletons;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.api.retrofit.RoomRetroApiInterface;
import com.bribevan.nimbuzz.api.retrofit.UsersRetroApiInterface;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.database.room.DatabaseManager;
import com.bribevan.nimbuzz.database.room.entities.DBRecent;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.AvatarModel;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.FullName;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.ImageAvatarModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.Preferences;
import com.bribevan.nimbuzz.models.RecentDataModel;
import com.bribevan.nimbuzz.models.RecentModel;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.User;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.registration.SignUpActivityNew;
import com.bribevan.nimbuzz.utils.ErrorUtils;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserSingleton {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static UserSingleton             singleton;
    private ThreadPoolExecutor                    poolExecutor;
    /**
     * Null until getUser or getMyUserAvatarThumb first runs, and set back to null by a successful
     * sign-out, so the next getUser rebuilds it from the reset preferences.
     */
    private UserModel                             user;
    /**
     * Recomputed on every getBaseUrl call; the field only keeps the last computed value.
     */
    private String                                baseUrl;
    private boolean                               isAppActive               = true;
    /**
     * Random 16-character value made on the first getProcessId call and returned unchanged after
     * that.
     */
    private String                                processId;
    public boolean                                isActiveInternetConnection=true;
    public String activeActivityClassName;
    /**
     * Can hold a UserModel, RoomModel or GroupModel; checkIsChatWithRoomIdActive derives a room id
     * from whichever type it holds.
     */
    public Object                                 objectForChatActivity;
    public Object                                 objectForDetailActivity;
    public UserModel                              userInCall;
    public List<String>                           mutedUsers                =new ArrayList();// should be updated before checking
    public List<String>                           blockedUsers              =new ArrayList();
    /**
     * False until checkForUserDetails succeeds. While it is false, getMutedUsers and
     * getBlockedUsers parse the stored JSON; once it is true, they return the in-memory lists.
     */
    public boolean                                usersPrepared             =false;
    public boolean                                isInIncomingCall          =false;
    public boolean                                isInCall                  =false;
    public boolean                                forceStartSocketAndCheckForPinDialog=false;
    public int                                    activeFragmentInHomeActivity=1;
    public int                                    activePagerInHomeFragment=0;
    public UserModel userWhenChangingOrientation =null;
    public boolean isSyncMessagesInProgress=false;


    /**
     * Callback for both signOut overloads, with the result of the server sign-out request.
     */
    public interface SignOutCompletion {
        void completion(boolean isSuccess);
    }

    /**
     * Receives androidBuildVersion from the user detail response once the profile and lists have
     * been saved.
     */
    public interface CheckForSettingComplete {
        void finish(String buildStringVersion);
    }


    /**
     * Sends only the server sign-out request and leaves local state alone. It reports true on a
     * custom success, and false on failure followed by an error dialog that shows the throwable's
     * message.
     */
    public void signOut(final Context context, String retroToken, final SignOutCompletion signOutCompletion) {

        ScalarsConverterFactory factory = ScalarsConverterFactory.create();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create();
        // A new client is built for each call against the current getBaseUrl result with the
        // shared interceptor. Retrofit uses the first converter that accepts a type, so the
        // scalars factory handles plain strings and primitives, and Gson handles model types such
        // as BaseModel.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(UserSingleton.getInstance().getBaseUrl()).client(new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build()).addConverterFactory(factory).addConverterFactory(gsonConverterFactory);
        Retrofit retrofit = builder.build();
        UsersRetroApiInterface signOutApi = retrofit.create(UsersRetroApiInterface.class);
        Call<BaseModel> signOut = signOutApi.signOut(NetworkHelper.getHeaders(retroToken));
        signOut.enqueue(new CustomResponseNoNewToken<BaseModel>(context, false, false) {
            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomSuccess(call, response);
                signOutCompletion.completion(true);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                super.onFailure(call, t);
                // The caller is told about the failure before the dialog opens.
                signOutCompletion.completion(false);
                BasicDialog.startOneButtonDialog(context, context.getString(R.string.logout_error), t.getLocalizedMessage());
            }
        });
    }


    /**
     * Full local sign-out, using the stored token of the current user. Local teardown runs only
     * when the server call succeeds. On failure this overload does not call the caller's
     * completion; the inner overload has already shown the error dialog.
     */
    public void signOut(final Context context, final boolean isInvalidToken, final SignOutCompletion signOutCompletion) {
        signOut(context, getUser().myToken, new SignOutCompletion() {
            @Override
            public void completion(boolean isSuccess) {
                if (isSuccess) {
                    // The cached user is cleared first, so the next getUser reads the preferences
                    // that are reset on the following lines.
                    user = null;
                    // An invalid token goes through the invalidToken reset of the preferences; a
                    // normal sign-out goes through signOut.
                    if (isInvalidToken) {
                        BribevanApp.getEnterpriseSharedPreferences().invalidToken();
                    } else {
                        BribevanApp.getEnterpriseSharedPreferences().signOut();
                    }
                    SocketManager.getInstance().closeAndDisconnectEnterpriseSocket();
                    SocketManager.getInstance().closeSocketManager();
                    DatabaseManager.getInstance().clearAllTables(null);

                    signOutCompletion.completion(true);
                }
            }
        });
    }

    /**
     * Returns true only when ChatActivity is the recorded active activity and the room id derived
     * from objectForChatActivity equals message.roomID. A direct chat builds its id from the other
     * user plus my created time and _id; rooms and groups use their own generators. Any other
     * object type leaves the id empty.
     */
    public static boolean checkIsChatWithRoomIdActive(Message message) {
        if (getInstance().activeActivityClassName!=null&&getInstance().activeActivityClassName.equals(ChatActivity.class.getName())) {
            Object object = getInstance().objectForChatActivity;
            String generatedRoomId = "";
            if (object instanceof UserModel) {
                generatedRoomId = Utils.generateRoomIdWithMe((UserModel) object, getInstance().getUser().created, getInstance().getUser()._id);
            } else if (object instanceof RoomModel) {
                generatedRoomId = Utils.generateRoomIdWithRoom((RoomModel) object);
            } else if (object instanceof GroupModel) {
                generatedRoomId = Utils.generateRoomIdWithGroup((GroupModel) object);
            }
            if (generatedRoomId.equals(message.roomID)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * Does anything only when the blocked uuid equals this device's id from getUUID. The context
     * is cast to Activity, so it must be one. Cache deletion and the move to sign-up run inside
     * the sign-out completion, which fires only after a successful server sign-out.
     */
    public static void deviceBlocked(String uuid, final Context context) {
        if (uuid.equals(getUUID(BribevanApp.getAppContext()))) {
            BasicDialog.startOneButtonDialog(context, context.getString(R.string.error), context.getString(R.string.device_blocked)).setOneButtonListener(new BasicDialog.OneButtonDialogListener() {
                @Override
                public void onOkClicked(BasicDialog dialog) {
                    UserSingleton.getInstance().signOut(context, false, new SignOutCompletion() {
                        @Override
                        public void completion(boolean isSuccess) {
                            Utils.deleteAllCacheFiles(context);
                            SignUpActivityNew.startActivity((Activity) context);
                            ((Activity) context).finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns the stored private id if one exists. Otherwise it builds 32 random characters
     * followed by the current time in milliseconds (13 digits today, so 45 characters in all) and
     * saves it, so later calls return the same value.
     */
    private static String generatePrivateUUID() {
        String uuID = BribevanApp.getEnterpriseSharedPreferences().getPrivateUUID();
        if (uuID != null) {
            return uuID;
        }
        uuID = Utils.generateRandomString(32) + String.valueOf(System.currentTimeMillis());
        BribevanApp.getEnterpriseSharedPreferences().setPrivateUUID(uuID);
        return uuID;
    }

    /**
     * Builds a new UserModel from the preference keys, replacing any cached one. fullName is
     * created only when the stored first name is non-empty, and images only when the stored list
     * has entries. The token is read last with getToken.
     */
    private void generateUser() {
        user = new UserModel();
        user._id = BribevanApp.getEnterpriseSharedPreferences().getCustomString("_idUSER");
        user.name = BribevanApp.getEnterpriseSharedPreferences().getCustomString("nameUSER");
        user.email = BribevanApp.getEnterpriseSharedPreferences().getCustomString("email");
        user.userid = BribevanApp.getEnterpriseSharedPreferences().getCustomString("user_idUSER");
        user.created = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("createdUSER");
        user.description = BribevanApp.getEnterpriseSharedPreferences().getCustomString("descriptionUSER");
        user.curve25519PublicKey = BribevanApp.getEnterpriseSharedPreferences().getCustomString("curve_public_key");
        user.phoneNumber = BribevanApp.getEnterpriseSharedPreferences().getCustomString("PHONE_NUMBER");
        user.isKYCVerified = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("iskycVerified");
        user.isUsernameReserved = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("isUsernameReserved");
        user.hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");

        String first_name = BribevanApp.getEnterpriseSharedPreferences().getCustomString("FULL_NAME");
        String last_name = BribevanApp.getEnterpriseSharedPreferences().getCustomString("LAST_NAME");

        if (first_name != null && first_name.length() > 0) {
            user.fullName = new FullName();
            user.fullName.firstName = first_name;
            user.fullName.lastName = last_name;

        }


        String avatarString = BribevanApp.getEnterpriseSharedPreferences().getCustomString("thumbnailUSER");
        String pictureString = BribevanApp.getEnterpriseSharedPreferences().getCustomString("pictureUSER");
        // Both the thumbnail and picture strings must be non-empty for an avatar object to be
        // created. Otherwise user.avatar stays null and getMyUserAvatarThumb returns an empty
        // string.
        if (avatarString != null && pictureString != null && avatarString.length() > 0 && pictureString.length() > 0) {
            user.avatar = new AvatarModel();
            user.avatar.thumbnail = new ImageAvatarModel();
            if (user.avatar != null && user.avatar.thumbnail != null && user.avatar.thumbnail.path != null)
                user.avatar.thumbnail.path = avatarString;
            user.avatar.picture = new ImageAvatarModel();
            if (user.avatar != null && user.avatar.picture != null && user.avatar.picture.path != null)
                user.avatar.picture.path = pictureString;

        }

        String[] object = BribevanApp.getEnterpriseSharedPreferences().getCustomStringList("images");
        BribevanApp.getEnterpriseSharedPreferences().getCustomString("preferences");

        if (object != null && object.length > 0) {
            String[] images = BribevanApp.getEnterpriseSharedPreferences().getCustomStringList("images");
            user.images = Arrays.asList(images);
        }
        user.myToken = BribevanApp.getEnterpriseSharedPreferences().getToken();

    }

    /**
     * Lazy creation with no locking; every access in this file goes through this method.
     */
    public static UserSingleton getInstance() {
        if (singleton == null) {
            singleton = new UserSingleton();
        }
        return singleton;
    }


    /**
     * Parses the stored MUTED_USERS JSON. It returns null when nothing is stored or parsing
     * throws, unlike getMutedUsers, which returns an empty list in those cases.
     */
    public static List<String> getLocalMutedUsers() {
        List<String> users = null;
        String customStringValue = "";
        customStringValue = BribevanApp.getEnterpriseSharedPreferences().getCustomString("MUTED_USERS");
        try {
            users = new Gson().fromJson(customStringValue, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
        }

        return users;
    }

    /**
     * Uses the platform ANDROID_ID and falls back to the persisted private id when that is empty.
     * A null context is replaced by the app context.
     */
    public static String getUUID(Context context) {

        if (context == null) {
            context = BribevanApp.getAppContext();
        }

        String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidID)) {
            androidID = generatePrivateUUID();
        }
        return androidID;
    }

    /**
     * Shows the parsed error for usererror. On OK it starts a sign-out but, unlike deviceBlocked,
     * deletes caches and opens sign-up at once without waiting for the completion. The context
     * must be an Activity because of the casts.
     */
    public static void invalidToken(final Context context, int usererror) {
        BasicDialog.startOneButtonDialog(context, context.getString(R.string.error), ErrorUtils.parseError(context.getResources(), usererror)).setOneButtonListener(new BasicDialog.OneButtonDialogListener() {
            @Override
            public void onOkClicked(BasicDialog dialog) {
                UserSingleton.getInstance().signOut(context, false, new SignOutCompletion() {
                    @Override
                    public void completion(boolean isSuccess) {

                    }
                });
                Utils.deleteAllCacheFiles(context);
                SignUpActivityNew.startActivity((Activity) context);
                ((Activity) context).finish();
            }
        });

    }


    /**
     * Gathers the package names of every process with foreground importance into a set and returns
     * true if this app's package is among them. Any exception, such as iterating a null process
     * list, gives false.
     */
    private boolean isActivePCG(ActivityManager am, Context context) {
        try {
            Set<String> pkgSet = new HashSet<>();
            List<ActivityManager.RunningAppProcessInfo> processInfo
                    = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo pInfo : processInfo) {
                if (pInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    pkgSet.addAll(Arrays.asList(pInfo.pkgList));
                }
            }
            String[] pkgArray = pkgSet.toArray(new String[pkgSet.size()]);
            for (String activeProcess : pkgArray) {
                if (activeProcess.equals(context.getPackageName())) {
                    //If your app is the process in foreground, then it's not in running in background
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            //IGNORED
        }
        return false;
    }


    /**
     * Fetches the current user's profile by _id. The profile is processed only when the body's
     * status code is not 503 and it contains a user; in any other case finish is never called.
     */
    public void checkForUserDetails(final Context context, final CheckForSettingComplete checkForSettingComplete) {
        Call<UserDataModel> tempCall = RetrofitClient.user().getUserDetail(getUser()._id, NetworkHelper.getHeaders());
        LogCS.logCallRetro(tempCall);
        tempCall.enqueue(new CustomResponseNoNewToken<UserDataModel>(context, false, false) {


            @Override
            public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onCustomSuccess(call, response);
                if (response.body().status_code != 503) {
                    if (response.body().data.user != null) {
                        Log.v("UserDetailResponse", new Gson().toJson(response.body()));
                        String name = response.body().data.user.name;
                        String thumbnailPath = (response.body().data.user.avatar != null && response.body().data.user.avatar.thumbnail != null) ? response.body().data.user.avatar.thumbnail.path : null;
                        String picturePath = (response.body().data.user.avatar != null && response.body().data.user.avatar.picture != null) ? response.body().data.user.avatar.picture.path : null;
                        String description = response.body().data.user.description;
                        String publicKey = response.body().data.user.curve25519PublicKey;
                        // The stored curve id is rewritten only when it is empty or differs from
                        // the server's user _id.
                        if (BribevanApp.getEnterpriseSharedPreferences().getCurveID().isEmpty() || !BribevanApp.getEnterpriseSharedPreferences().getCurveID().equals(response.body().data.user._id)) {
                            BribevanApp.getEnterpriseSharedPreferences().setCurveID(response.body().data.user._id);
                        }
                        List<String> userImages = response.body().data.user.images;
                        Preferences preferences = response.body().data.user.preferences;
                        // Saves name, description, public key, avatar paths, images and
                        // preferences, then rebuilds the cached user.
                        updateUserNameAndImage(name, description, publicKey, thumbnailPath, picturePath, userImages, preferences);
                        // Clearing and refilling keeps the same list objects, so lists that
                        // getMutedUsers or getBlockedUsers returned after preparation show the new
                        // contents.
                        mutedUsers.clear();

                        if (response.body().data.user.muted != null) {

                            mutedUsers.addAll(response.body().data.user.muted);
                        }
                        blockedUsers.clear();
                        if (response.body().data.user.blocked != null) {

                            blockedUsers.addAll(response.body().data.user.blocked);
                        }
                        // The JSON copies are saved before usersPrepared flips, so the fallback
                        // read by the getters matches the in-memory lists.
                        updateLocalMutedBlockedUsers();
                        usersPrepared = true;
                        String buildVersion = response.body().data.androidBuildVersion;
                        checkForSettingComplete.finish(buildVersion);
                    }
                }

            }
        });

    }

    /**
     * Reads this.user directly for the id and name, so the cached user must already exist; only
     * verifiedSeller goes through getUser. The user's _id fills both _id and userID.
     */
    public User generateChatUserModel(String roomId) {
        User user = new User();
        user._id = this.user._id;
        user.userID = this.user._id;
        user.name = this.user.name;
        user.avatarURL = Utils.getMyAvatarUrl(Utils.getMyThumbnailNameOnServer());
        user.roomID = roomId;
        user.verifiedSeller = getUser().verifiedSeller;
        return user;
    }


    /**
     * Uses the stored BASE_URL_PHP value when present, and the built-in default when it is absent
     * or empty. A trailing slash is added when missing (for example "…/api" becomes "…/api/"),
     * because Retrofit requires base URLs to end with one.
     */
    public String getBaseUrl() {
        if (BribevanApp.getEnterpriseSharedPreferences().hasPreferences("BASE_URL_PHP")) {
            baseUrl = BribevanApp.getEnterpriseSharedPreferences().getCustomString("BASE_URL_PHP");
        } else {
            baseUrl ="https://chat.production.v1.messenger.example/";
        }

        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl ="https://chat.production.v1.messenger.example/";
        }

        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";

        }
        return baseUrl;

    }

    /**
     * Before preparation it parses the stored BLOCKED_USERS JSON and returns an empty list when
     * the value is missing, null or invalid. After preparation it returns the live blockedUsers
     * list itself, so changes made by the caller alter the shared state.
     */
    public List<String> getBlockedUsers() {
        if (!usersPrepared) {
            List<String> users = null;
            String customStringValue = "";
            customStringValue = BribevanApp.getEnterpriseSharedPreferences().getCustomString("BLOCKED_USERS");
            try {
                users = new Gson().fromJson(customStringValue, new TypeToken<List<String>>() {
                }.getType());
                if (users == null) {
                    users = new ArrayList<>();
                }
            } catch (Exception e) {
                users = new ArrayList<>();
            }
            return users;
        } else {
            List<String> users = blockedUsers;
            if (users == null) {
                users = new ArrayList<String>();
            }
            return users;
        }
    }

    /**
     * Returns the process-wide AsyncTask thread pool.
     */
    public Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /**
     * Request headers with the stored token and this device's id from getUUID.
     */
    public HashMap<String, String> getFullHashMapForHeaders(Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("access-token", getUser().myToken);
        params.put("UUID", UserSingleton.getUUID(context));
        return params;
    }

    public String getLIfestyleData() {

        return BribevanApp.getEnterpriseSharedPreferences().getCustomString("LIFESTYLE_DATA");
    }

    /**
     * Same two paths as getBlockedUsers, using MUTED_USERS and the live mutedUsers list.
     */
    public List<String> getMutedUsers() {
        if (!usersPrepared) {
            List<String> users = null;
            String customStringValue = "";
            customStringValue = BribevanApp.getEnterpriseSharedPreferences().getCustomString("MUTED_USERS");
            try {
                users = new Gson().fromJson(customStringValue, new TypeToken<List<String>>() {
                }.getType());
                if (users == null) {
                    users = new ArrayList<>();
                }
            } catch (Exception e) {
                users = new ArrayList<>();
            }
            return users;
        } else {
            List<String> users = mutedUsers;
            if (users == null) {
                users = new ArrayList<String>();
            }
            return users;
        }
    }


    /**
     * Returns an empty string when there is no avatar or no thumbnail. Otherwise it returns the
     * stored path as is.
     */
    public String getMyUserAvatarThumb() {
        if (this.user == null) {
            generateUser();
        }

        if (this.user.avatar == null) {
            return "";
        } else {
            if (this.user.avatar.thumbnail == null) {
                return "";
            } else {
                return this.user.avatar.thumbnail.path;
            }
        }

    }

    public String getProcessId() {
        if (TextUtils.isEmpty(processId)) {
            processId = Utils.generateRandomString(16);
        }
        return processId;
    }

    public UserModel getUser() {
        if (this.user == null) {
            generateUser();
        }
        return this.user;
    }

    public boolean isAppActive() {
        return isAppActive;
    }

    /**
     * True only when the app is in the foreground and the screen is interactive. The TargetApi
     * annotation covers PowerManager.isInteractive, which needs API level 20.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isInForeground;
        // When Utils.isBuildOver reports a build past KitKat, the process importance scan is used.
        // Otherwise the check reads the top activity of the most recent task.
        if (Utils.isBuildOver(Build.VERSION_CODES.KITKAT)) {
            isInForeground = isActivePCG(am, context);
        } else {
            ComponentName componentInfo = am.getRunningTasks(1).get(0).topActivity;
            isInForeground = componentInfo.getPackageName().equalsIgnoreCase(context.getPackageName());
        }
        boolean isInScreen = true;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (Utils.isBuildOver(Build.VERSION_CODES.KITKAT)) {
            isInScreen = powerManager.isInteractive();
        } else {
            isInScreen = powerManager.isScreenOn();
        }

        return isInForeground && isInScreen;
    }


    public void setIsAppActive(boolean isAppActive) {
        this.isAppActive = isAppActive;
    }

    /**
     * Stores the lifestyle model as JSON, then rebuilds the cached user from preferences.
     */
    public void updateLifestyleData(LifeStyleModel myLifeStyle) {
        Gson gson = new Gson();
        String json = gson.toJson(myLifeStyle);
        BribevanApp.getEnterpriseSharedPreferences().setLifestyleData(json);
        generateUser();
    }

    /**
     * Writes both lists as JSON. The getters read these copies while usersPrepared is false, and
     * getLocalMutedUsers reads MUTED_USERS at any time.
     */
    public void updateLocalMutedBlockedUsers() {
        String customString = (new Gson().toJson(mutedUsers));
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("MUTED_USERS", customString);
        customString = (new Gson().toJson(blockedUsers));
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("BLOCKED_USERS", customString);
    }

    /**
     * Builds a one-off client like signOut and requests page 1 of the user's history. When the
     * list is non-empty, it saves the list asynchronously and, after the save, sends a local
     * REFRESHED_RECENT_FROM_PUSH_IN_BACKGROUND broadcast for listeners to reload. The app context
     * is used because no screen is involved.
     */
    public void updateRecentInBackground(){
        ScalarsConverterFactory factory = ScalarsConverterFactory.create();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(UserSingleton.getInstance().getBaseUrl()).client(new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build()).addConverterFactory(factory).addConverterFactory(gsonConverterFactory);
        Retrofit retrofit = builder.build();
        RoomRetroApiInterface recentRetroApiInterface = retrofit.create(RoomRetroApiInterface.class);
        Call<RecentDataModel> getUserHistory = recentRetroApiInterface.getUserHistory(1,NetworkHelper.getHeaders());
        getUserHistory.enqueue(new CustomResponseNoNewToken<RecentDataModel>(BribevanApp.getAppContext(),false,false) {
            @Override
            public void onCustomSuccess(Call<RecentDataModel> call, Response<RecentDataModel> response) {
                super.onCustomSuccess(call, response);
                if(response.body().data.list.size()>0){
                    DBRecent.saveRecentListAsync(response.body().data.list, new DBRecent.OnRecentList() {
                        @Override
                        public void onRecentList(ArrayList<RecentModel> recentModelArrayList) {
                            LocalBroadcastManager.getInstance(BribevanApp.getAppContext()).sendBroadcast(new Intent("REFRESHED_RECENT_FROM_PUSH_IN_BACKGROUND"));
                        }
                    });
                }
            }
        });
    }

    /**
     * Saves the token and rebuilds the cached user, so getUser().myToken and the header helpers
     * carry the new value before the socket reconnect.
     */
    public void updateToken(String newToken) {
        BribevanApp.getEnterpriseSharedPreferences().setToken(newToken);
        generateUser();
        // a user who signs in on screen gets the chat socket now, not at the next return to the app
        SocketManager.getInstance().tryToReconnectToEnterprise();
    }

    /**
     * Saves the whole model through the preferences and rebuilds from them, so the cached user
     * holds only the fields generateUser reads back.
     */
    public void updateUser(UserModel user) {
        BribevanApp.getEnterpriseSharedPreferences().setUserData(user);
        generateUser();
    }


    /**
     * Writes name, description and avatar paths, then the public key, images and preferences, and
     * rebuilds the cached user from the updated values.
     */
    public void updateUserNameAndImage(String newName, String newDescription, String publicKeyNewUser, String thumbImageName, String pictureImageName, List<String> userImages, Preferences preferences) {
        BribevanApp.getEnterpriseSharedPreferences().setUserData(newName, newDescription, thumbImageName, pictureImageName);
        BribevanApp.getEnterpriseSharedPreferences().setPublicKey(publicKeyNewUser);
        BribevanApp.getEnterpriseSharedPreferences().setUserImages(userImages);
        BribevanApp.getEnterpriseSharedPreferences().setPreferences(preferences);
        generateUser();
    }

}
