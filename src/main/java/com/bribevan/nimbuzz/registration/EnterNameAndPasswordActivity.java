/*
 * Finishes sign-up by showing the user's avatar, letting them pick a new one from the gallery or
 * camera, and registering the stored full name with the server. Tapping Finish shows progress and
 * fetches the server time; that time, divided into 10000-unit buckets and appended to a fixed
 * prefix, is hashed by SecretGeneratorUtils.SHA into a session code. sendToServer then posts the
 * name and code, plus a multipart image if onActivityResult has set imagePath. On success it
 * updates UserSingleton, stores two preference flags, opens HomeActivity and finishes. A keyboard
 * listener slides the avatar block up so the Finish button stays visible.
 */
package com.bribevan.nimbuzz.registration;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.api.retrofit_file.UploadFileHelper;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.dialogs.UploadFileDialog;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.models.TestApiModel;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.SecretGeneratorUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utils.keyboard.KeyboardListener;
import com.bribevan.nimbuzz.utils.keyboard.KeyboardManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class EnterNameAndPasswordActivity extends BaseActivity {

    /**
     * The view fields are bound in onCreate after setContentView and are used by the listeners,
     * the animations and onActivityResult.
     */
    Button tvFinish;
    ImageView ivAvatar;
    TextView labelTapToChange;
    ProgressBar loadingForAvatar;
    RelativeLayout relativeForAvatar;

    /**
     * While true, avatar taps are ignored; setMultiTapBlocker sets it and clears it 300 ms later.
     */
    private boolean multiTapBlocker = false;
    /**
     * Path of the chosen avatar. It stays null until a gallery or camera result holds exactly one
     * item, and sendToServer's branch between a plain and a multipart request depends on it.
     */
    private String imagePath = null;
    /**
     * Top margin in pixels that the avatar block animates to while the keyboard is shown. It is
     * recomputed only when the button would fall behind the keyboard, so otherwise the last value,
     * initially -400, is reused.
     */
    int newMarginTop = -400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_name_and_password);

        setToolbar(R.id.tToolbar, R.layout.custom_only_left_toolbar);

        tvFinish = findViewById(R.id.tvFinish);
        ivAvatar = findViewById(R.id.avatar);
        labelTapToChange = findViewById(R.id.labelTapToChange);
        loadingForAvatar = findViewById(R.id.avatarProgressBar);
        relativeForAvatar = findViewById(R.id.relativeForAvatar);

        showHideMenuToolbar(false);
        setToolbarTitle(getString(R.string.profile));
        tvFinish.setOnClickListener(onFinishClick);
        ivAvatar.setOnClickListener(onAvatarListener);

        // The current avatar is loaded only when a server picture URL exists; otherwise the
        // layout's own image stays in place.
        String myAvatarUrl = Utils.getMyAvatarUrl(Utils.getMyPictureNameOnServer());
        if (!TextUtils.isEmpty(myAvatarUrl))
            UtilsImage.setImage(myAvatarUrl, ivAvatar, true, loadingForAvatar, null, R.drawable.avatar_male);

        // The listener reads the button's position at the moment the keyboard appears, so the
        // offset depends on the layout already being on screen.
        KeyboardManager.setEventListener(getActivity(), new KeyboardListener() {
            @Override
            public void onVisibilityChanged(boolean visibility, int keyboardHeightInPx) {


                Animation a;

                if (visibility) {
                    int buttonYPosition,  sisinaVisineOdTastature;
                    int[] location = new int[]{0, 0};

                    tvFinish.getLocationOnScreen(location);

                    // Bottom edge of the Finish button in screen coordinates, i.e. its top plus
                    // its height.
                    buttonYPosition = location[1] + tvFinish.getHeight();

                    DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
                    int ekranVisina = dm.heightPixels;

                    // Example: a 2000 px screen with an 800 px keyboard leaves 1200 px; a button
                    // bottom at 1300 gives newMarginTop = 1200 - 1300 = -100, lifting the block by
                    // 100 px.
                    sisinaVisineOdTastature = ekranVisina - keyboardHeightInPx;
                    if (sisinaVisineOdTastature < buttonYPosition)
                        newMarginTop = sisinaVisineOdTastature - buttonYPosition;

                    a = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) relativeForAvatar.getLayoutParams();
                            // Moves the top margin linearly from 0 to newMarginTop as
                            // interpolatedTime runs from 0 to 1.
                            relativeParams.topMargin = (int) (0.0f + (newMarginTop) * interpolatedTime);
                            relativeForAvatar.setLayoutParams(relativeParams);
                        }
                    };
                }
                else{
                    a = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) relativeForAvatar.getLayoutParams();
                            // Reverses the show animation, taking the margin from newMarginTop
                            // back to 0; it reads the field at each frame.
                            relativeParams.topMargin = (int) (newMarginTop + (0 - newMarginTop) * interpolatedTime);
                            relativeForAvatar.setLayoutParams(relativeParams);
                        }
                    };
                }
                // Both directions run for 300 ms and are started on the avatar container itself.
                a.setDuration(300);
                relativeForAvatar.startAnimation(a);
            }
        });
    }

    private TextWatcher checkTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Any text change enables the Finish button without checking the content.
            tvFinish.setEnabled(true);
        }
    };

    /**
     * Starts the Finish flow: the server time is fetched first because the session code sent by
     * sendToServer is derived from it.
     */
    private void getTimeForSecret() {
        RetrofitClient.login()
                .testApi(NetworkHelper.getLoginHeaders())
                .enqueue(new CustomResponseNoNewToken<TestApiModel>(getActivity(), true, true) {
                    @Override
                    public void onCustomSuccess(Call<TestApiModel> call, Response<TestApiModel> response) {
                        super.onCustomSuccess(call, response);

                        // Assumes a non-null body on success; the time value is the only input to
                        // the code.
                        long time = response.body().time;

                        // Integer division buckets the time, e.g. 1234567 / 10000 = 123, so every
                        // time inside the same bucket of 10000 units yields the same hash input.
                        long counter = time / 10000;
                        String inputCounter = "YOUR_SECRET_SALT" + counter;
                        String encryptedCounter;
                        try {
                            encryptedCounter = SecretGeneratorUtils.SHA(inputCounter);

                            sendToServer(encryptedCounter);
                        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTryAgain(Call<TestApiModel> call, Response<TestApiModel> response) {
                        super.onTryAgain(call, response);
                        EnterNameAndPasswordActivity.this.showProgress();
                        getTimeForSecret();
                    }
                });
    }

    /**
     * Sends the same full name and session code in both branches; the image branch adds a
     * multipart part and an upload dialog. Each retry path calls this method again with the
     * unchanged code.
     */
    private void sendToServer(String sessionCode) {
        if(imagePath == null){
            RetrofitClient.registration()
                    .finishRegistration(BribevanApp.getEnterpriseSharedPreferences().getCustomString("FULL_NAME"), sessionCode, NetworkHelper.getHeaders())
                    .enqueue(new CustomResponse<UserDataModel>(getActivity(), true, true) {
                        @Override
                        public void onCustomFailed(Call<UserDataModel> call, Response<UserDataModel> response) {
                            super.onCustomFailed(call, response);
                            EnterNameAndPasswordActivity.this.hideProgress();
                        }

                        @Override
                        public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                            super.onCustomSuccess(call, response);
                            EnterNameAndPasswordActivity.this.hideProgress();

                            UserSingleton.getInstance().updateUser(response.body().data.user);
                            BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("rememberMeUSER", true);
                            // After the preferences are written, HomeActivity is started with "-1"
                            // and this activity finishes, so Back will not return here.
                            BribevanApp.getEnterpriseSharedPreferences().setCustomInt("SIGN_UP_FLOW", 99);
                            HomeActivity.startActivity(EnterNameAndPasswordActivity.this.getActivity(), "-1");
                            EnterNameAndPasswordActivity.this.finish();
                        }

                        @Override
                        public void onNewToken() {
                            sendToServer(sessionCode);
                        }

                        @Override
                        public void onTryAgain(Call<UserDataModel> call, Response<UserDataModel> response) {
                            super.onTryAgain(call, response);
                            sendToServer(sessionCode);
                        }
                    });
        }
        else{
            final UploadFileDialog dialog = UploadFileDialog.startDialog(getActivity());

            String type;
            // The check is case-sensitive, so ".PNG" or any other extension is sent as image/jpeg.
            if(imagePath.endsWith(".png"))
                type  = "image/png";
            else
                type  = "image/jpeg";

            final File file = new File(imagePath);

            // The dialog's maximum is the file size in bytes, so the values passed to onProgress
            // are expected on the same scale.
            dialog.setMax((int) file.length());
            RetrofitClient.registration()
                    .finishRegistration(UploadFileHelper.getMultipart(imagePath, type, new UploadFileHelper.UploadProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            dialog.setCurrent(progress);

                        }

                        @Override
                        public void fileFinish() {
                            // fileUploaded is called only while the dialog's progress bar is not
                            // INVISIBLE.
                            if(dialog.progressPb.getVisibility()!= View.INVISIBLE)
                                dialog.fileUploaded();
                        }
                    }),BribevanApp.getEnterpriseSharedPreferences().getCustomString("FULL_NAME"), sessionCode, NetworkHelper.getHeaders())
                    .enqueue(new CustomResponse<UserDataModel>(getActivity(), true, true) {
                        @Override
                        public void onCustomFailed(Call<UserDataModel> call, Response<UserDataModel> response) {
                            super.onCustomFailed(call, response);
                            dialog.dismiss();
                            EnterNameAndPasswordActivity.this.hideProgress();
                        }

                        @Override
                        public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                            super.onCustomSuccess(call, response);
                            dialog.dismiss();
                            // The local image is deleted only after a successful response; on
                            // failure or retry it is kept for the next attempt.
                            new File(imagePath).delete();
                            UserSingleton.getInstance().updateUser(response.body().data.user);
                            BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("rememberMeUSER", true);
                            BribevanApp.getEnterpriseSharedPreferences().setCustomInt("SIGN_UP_FLOW", 99);
                            HomeActivity.startActivity(EnterNameAndPasswordActivity.this.getActivity() , "-1");
                            EnterNameAndPasswordActivity.this.finish();

                        }

                        @Override
                        public void onNewToken() {
                            // Each retry path dismisses the current upload dialog first, because
                            // the recursive call opens a new one.
                            dialog.dismiss();
                            sendToServer(sessionCode);
                        }

                        @Override
                        public void onTryAgain(Call<UserDataModel> call, Response<UserDataModel> response) {
                            super.onTryAgain(call, response);
                            dialog.dismiss();
                            sendToServer(sessionCode);
                        }
                    });
        }
    }

    private View.OnClickListener onFinishClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finish only shows progress and starts the time request; the name and image are read
            // later in sendToServer.
            prepareForApi();
        }
    };

    private void setMultiTapBlocker() {
        multiTapBlocker = true;
        // The Handler is created on the UI thread inside the click listener, so the reset also
        // runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                multiTapBlocker = false;
            }
        }, 300);
    }

    /**
     * Progress is shown before the first request and hidden in sendToServer's success and failure
     * callbacks.
     */
    private void prepareForApi() {

        showProgress();

        getTimeForSecret();
    }

    /**
     * Opens the gallery/camera chooser for the avatar
     */

    private View.OnClickListener onAvatarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A second tap within 300 ms of the last accepted one is dropped, so only one chooser
            // dialog opens.
            if(multiTapBlocker)
                return;
            setMultiTapBlocker();
            openCameraDialog();
        }
    };

    /**
     * Sends a local "FINISH_ACTIVITY" broadcast before launching this screen. A BaseActivity is
     * launched through its own startActivity, any other Activity through the platform method.
     */
    public static void startActivity(Activity activity) {
        Intent myIntent = new Intent(activity, EnterNameAndPasswordActivity.class);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("FINISH_ACTIVITY"));
        if (activity instanceof BaseActivity)
            ((BaseActivity) activity).startActivity(myIntent);
        else
            activity.startActivity(myIntent);
    }

    public void openCameraDialog(){
        // The chooser offers gallery, camera and cancel entries; each request code used here picks
        // a branch in onActivityResult.
        final CustomDialog dialog = CustomDialog.startDialog(getActivity() , getString(R.string.choose_gallery_or_camera));
        dialog.addTextAndClickListener(true ,getString(R.string.gallery) , ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog myDialog) {
                int requestCode = 1;
                // Request code 1 returns its result under "selectedMedia".
                GalleryActivity.startSingleImageGalleryActivity(getActivity(), false, requestCode);
            }
        });
        dialog.addTextAndClickListener(true ,getString(R.string.camera) , ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog myDialog) {
                int requestCode = 2;
                // Request code 2 returns its result under "PATHS_TO_UPLOAD".
                GalleryActivity.startPhotoRecord(getActivity(), false, requestCode);
            }
        });

        // Cancel has no listener, so no activity is started from it.
        dialog.addTextAndClickListener(false ,getString(R.string.cancel) , ContextCompat.getColor(getActivity(), R.color.red_color), null);
    }

    private Bitmap decodeForPreview(String path) {
        // The ImageView's size is zero before layout, so the screen size is the fallback target.
        int reqWidth = ivAvatar.getWidth() > 0 ? ivAvatar.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int reqHeight = ivAvatar.getHeight() > 0 ? ivAvatar.getHeight() : getResources().getDisplayMetrics().heightPixels;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the image bounds into options without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while halving again still covers both targets. Example:
        // 4000x3000 with a 1000x750 target goes 1, 2, 4 and stops because 4000/8 = 500 < 1000,
        // decoding at 1000x750.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight)
            sampleSize *= 2;
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        // Second decode loads pixels at the chosen power-of-two reduction; BitmapFactory returns
        // null if the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<GalleryFile> mMediaPaths;
        // Cancelled results, missing extras and lists that do not hold exactly one item leave
        // imagePath and the preview unchanged.
        if (requestCode == 1) {
            if (resultCode != RESULT_OK)
                return;

            if (data == null || !data.hasExtra("selectedMedia"))
                return;

            mMediaPaths = data.getParcelableArrayListExtra("selectedMedia");
            if (mMediaPaths != null && mMediaPaths.size() == 1) {
                // Only the path is taken; the file is read again when the upload runs.
                imagePath = mMediaPaths.get(0).path;

                // The file is decoded at preview size; imagePath is set before this, so the
                // upload uses it even if decoding returns null.
                Bitmap bitmap = decodeForPreview(imagePath);
                ivAvatar.setImageBitmap(bitmap);
                labelTapToChange.setVisibility(View.GONE);
                // Choosing a picture also enables Finish, the same as a text change.
                tvFinish.setEnabled(true);
            }
        } else if (requestCode == 2) {
            if (resultCode != RESULT_OK)
                return;

            if (data == null || !data.hasExtra("PATHS_TO_UPLOAD"))
                return;

            mMediaPaths = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
            if (mMediaPaths != null && mMediaPaths.size() == 1) {

                // The camera branch mirrors the gallery branch and differs only in the extra's
                // key.
                imagePath = mMediaPaths.get(0).path;


                Bitmap bitmap = decodeForPreview(imagePath);
                ivAvatar.setImageBitmap(bitmap);
                labelTapToChange.setVisibility(View.GONE);
                // The camera result sets the preview, hides the label and enables Finish in the
                // same way as a gallery pick.
                tvFinish.setEnabled(true);
            }
        }
    }
}
