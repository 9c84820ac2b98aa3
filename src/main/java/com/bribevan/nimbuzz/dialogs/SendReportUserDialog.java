/*
 * Shows a dialog with a user's name, a round profile photo and a text box, and on submit posts a
 * report to the API, showing a progress dialog and then a custom toast with the outcome. The
 * constructor stores its arguments and calls show() at its end, so onCreate inflates the views and
 * fills them from those fields before show() fades parentLayout in. Both dismiss and
 * dismissWithListener fade parentLayout out over 300 ms and call the real Dialog.dismiss only when
 * the fade ends. Extra clickable rows can be added into llInsideScrollViewChoose once the
 * constructor has returned.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.widgets.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendReportUserDialog extends Dialog {

    Context context;
    BasicProgressDialog mProgressDialog;

    TextView name;

    private String title;
    private String userName;
    LinearLayout llInsideScrollViewChoose;
    LinearLayout parentLayout;
    ImageView userImage;
    int width;
    EditText message;
    Button buttonSubmitFeedback;
    private String userImageUrl = "";
    private APIService mAPIService = ApiUtils.getAPIService();

    /**
     * Inflates one text row into llInsideScrollViewChoose, which exists only after onCreate, so
     * call this after construction. colorId is a resolved color value, not a resource id, because
     * it goes straight to setTextColor. A tap fades the dialog out and then hands it to listener.
     */
    public void addTextAndClickListener(boolean haveLineBelow, String text, int colorId, OnItemClickedListener listener) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.include_row_for_custom_dialog, llInsideScrollViewChoose, false);

        TextView title_item = (TextView) mView.findViewById(R.id.title_item);
        View line_item = mView.findViewById(R.id.line_item);

        title_item.setText(text);
        title_item.setTextColor(colorId);
        // GONE rather than INVISIBLE, so a row without a divider leaves no empty space for it.
        if (!haveLineBelow) {
            line_item.setVisibility(View.GONE);
        }

        llInsideScrollViewChoose.addView(mView);

        title_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(listener);
            }
        });

    }

    public void addTextAndClickListener(boolean haveLineBelow, String text, OnItemClickedListener listener) {
        addTextAndClickListener(haveLineBelow, text, ContextCompat.getColor(getContext(), R.color.best_gray), listener);
    }

    /**
     * The context must be an Activity, or the cast below throws ClassCastException.
     */
    public SendReportUserDialog(Context context, String title, String userName, String userImage) {
        super(context, R.style.Theme_Dialog_no_dim);
        this.context = context;
        setOwnerActivity((Activity) context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Created once here and reused by every sendRequest call.
        mProgressDialog = new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);

        width = context.getResources().getDisplayMetrics().widthPixels;
        this.title = title;
        this.userName = userName;
        this.userImageUrl = userImage;
        // Kept last: show() runs onCreate, which reads userName and userImageUrl, and then fades
        // parentLayout in, so both the fields and the views must be ready.
        show();
    }

    public static SendReportUserDialog startDialog(Context context, String title, String userNameV, String userImage) {
        return new SendReportUserDialog(context, title, userNameV, userImage);
    }

    /**
     * Like addTextAndClickListener but with two tappable texts side by side in best_gray, each
     * fading the dialog out and then calling its own listener.
     */
    public void addTwoTextAndClickListener(boolean haveLineBelow, String leftText, String rightText, OnItemClickedListener leftListener, OnItemClickedListener rightListener) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.include_row_with_two_tv_for_custom_dialog, llInsideScrollViewChoose, false);

        TextView title_item_left = (TextView) mView.findViewById(R.id.title_item_left);
        TextView title_item_right = (TextView) mView.findViewById(R.id.title_item_right);
        View line_item = mView.findViewById(R.id.line_item);

        title_item_left.setText(leftText);
        title_item_left.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        title_item_right.setText(rightText);
        title_item_right.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        if (!haveLineBelow) {
            line_item.setVisibility(View.GONE);
        }

        llInsideScrollViewChoose.addView(mView);

        title_item_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(leftListener);
            }
        });

        title_item_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithListener(rightListener);
            }
        });
    }

    /**
     * Starts a 300 ms fade of parentLayout from opaque to clear; the window is removed only in
     * onAnimationEnd, so the dialog stays on screen until the fade finishes.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1f, 0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                SendReportUserDialog.super.dismiss();
            }
        });
    }

    /**
     * A null listener is allowed and just dismisses. The listener runs before the real dismiss, so
     * it still receives a showing dialog.
     */
    public void dismissWithListener(OnItemClickedListener listener) {
        AnimationUtils.fade(parentLayout, 1f, 0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) {
                    listener.onClicked(SendReportUserDialog.this);
                }
                SendReportUserDialog.super.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_user_request);
        llInsideScrollViewChoose = findViewById(R.id.llInsideScrollViewChoose);
        parentLayout = findViewById(R.id.parentLayout);
        message = findViewById(R.id.feedbackEditText);
        name = findViewById(R.id.name);
        userImage = findViewById(R.id.userPhoto);
        name.setText(userName);

        // A null or empty URL falls back to the bundled profile drawable; both paths are cropped
        // round by CircleTransform.
        if (userImageUrl != null && userImageUrl.length() > 0) {
            Picasso.get().load(userImageUrl).transform(new CircleTransform()).into(userImage);
        } else {
            Picasso.get().load(R.drawable.ic_profile_pic).transform(new CircleTransform()).into(userImage);
        }


        buttonSubmitFeedback = findViewById(R.id.btnSubmitFeedback);
        buttonSubmitFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The title given to the constructor is what goes to the API as the report's
                // target.
                sendRequest(title);

            }
        });

        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }

    /**
     * Sends the typed message, which may be empty, as reportMessage with reportedUserId as target,
     * authenticated by the app key and the current user's access token. The call is enqueued, so
     * this returns at once and the outcome arrives in the callback.
     */
    public void sendRequest(String reportedUserId) {

        mProgressDialog.setMessage("reporting...");
        mProgressDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("target", reportedUserId);
        params.put("reportMessage", message.getText().toString());

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", context.getString(R.string.api_key));
        // Needs a current user in UserSingleton; its token is read at the moment of sending.
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.sentReportUser(headers, params).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                // Any HTTP response, including an error status, closes both the progress dialog
                // and this one; isSuccessful then separates 2xx codes from the rest for the toast.
                mProgressDialog.dismiss();
                dismiss();
                // The body is null on non-2xx responses, and Gson writes null as the text null, so
                // this still logs.
                Log.v("appdebug", response.code() + new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    showToast("Successfully reported user.");
                } else {
                    showToast(context.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Log.v("appdebug", "" + t.getMessage());
                mProgressDialog.dismiss();
                showToast(context.getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Fades parentLayout in from clear to opaque over 300 ms, after the window is shown.
     */
    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0f, 1f, 300, null);
    }

    public interface OnItemClickedListener {
        void onClicked(Dialog d);
    }

    /**
     * Builds a toast from toast_layout with the given text, stretched across the bottom of the
     * screen for the short duration.
     */
    public void showToast(String message){
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout,null);
        Toast toast = new Toast(context);
        toast.setView(layout);
        TextView textView = (TextView) layout.findViewById(R.id.txtToast);
        textView.setText(message);
        toast.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
