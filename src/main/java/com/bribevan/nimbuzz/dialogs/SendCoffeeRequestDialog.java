/*
 * Lets the user send a coffee request, with an optional typed message, to another user whose name
 * and photo are shown. The constructor stores the title, name and image URL and calls show(),
 * which runs onCreate to bind the name, load a circular photo with Picasso and wire the submit
 * button. Submit posts friendid and message to APIService.sentCoffeeRequest with apikey and
 * access-token headers while a progress dialog is visible, then chooses which toast to show from
 * the response. Every close path fades parentLayout out over 300 ms before the real dismissal, and
 * tappable rows can be appended to llInsideScrollViewChoose.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

public class SendCoffeeRequestDialog extends Dialog {
    LinearLayout parentLayout, llInsideScrollViewChoose;
    Button buttonSubmitFeedback;

    TextView name;
    ImageView userImage;


    /**
     * The constructor overwrites this default, possibly with null, which is why onCreate checks
     * for both null and empty.
     */
    private String userImageUrl="";

    Context context;
    BasicProgressDialog mProgressDialog;
    int width;

    /**
     * title is the value sendRequest sends as the friendid field.
     */
    private String title,userName;

    EditText message;
    private APIService mAPIService;

    /**
     * Called with this dialog after the fade-out ends and before the real dismissal.
     */
    public interface OnItemClickedListener {
        public void onClicked(Dialog dialog);
    }


    /**
     * Adds a single-text row; tapping it fades the dialog out, runs the listener, then dismisses.
     */
    public void addTextAndClickListener(boolean isLineEnable, String text, int color, OnItemClickedListener itemClickedListener) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View addView = inflater.inflate(R.layout.include_row_for_custom_dialog,   llInsideScrollViewChoose, false);

        TextView textView = (TextView) addView.findViewById(R.id.title_item);
        View view = addView.findViewById(R.id.line_item);
        textView.setText(text);
        textView.setTextColor(color);
        // GONE also frees the divider's space, so the row ends without a line.
        if(!isLineEnable){
            view.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(addView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(itemClickedListener);
            }
        });
    }

    public void addTextAndClickListener(boolean isLineEnable, String text, OnItemClickedListener itemClickedListener) {
        addTextAndClickListener(isLineEnable, text, ContextCompat.getColor(getContext(), R.color.best_gray), itemClickedListener);
    }

    /**
     * Returns a dialog that is already showing; userImage here is a URL string, not a view.
     */
    public static SendCoffeeRequestDialog startDialog(Context context, String title,String userName,String userImage) {
        return new SendCoffeeRequestDialog(context,title,userName,userImage);
    }

    /**
     * context must be an Activity, or the cast for setOwnerActivity throws ClassCastException.
     */
    public SendCoffeeRequestDialog(Context context, String title, String userName,String userImageUrl) {
        super(context,R.style.Theme_Dialog_no_dim);
        mAPIService=ApiUtils.getAPIService();
        this.context=context;
        setOwnerActivity((Activity)context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mProgressDialog=new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;

        // Assigned before show() because the first show() runs onCreate, which reads userName and
        // userImageUrl right away.
        this.title=title;
        this.userName=userName;
        this.userImageUrl=userImageUrl;

        show();
    }

    /**
     * Two-text row in best_gray; the left and right texts each dismiss with their own listener.
     */
    public void addTwoTextAndClickListener(boolean isLineEnable, String text, String text2, OnItemClickedListener itemClickedListener,OnItemClickedListener itemClickedListenerRight) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View addView = inflater.inflate(R.layout.include_row_with_two_tv_for_custom_dialog,   llInsideScrollViewChoose, false);

        TextView textView = (TextView) addView.findViewById(R.id.title_item_left);
        TextView textView2 = (TextView) addView.findViewById(R.id.title_item_right);
        View view = addView.findViewById(R.id.line_item);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        textView2.setText(text2);
        textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        if(!isLineEnable){
            view.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(addView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(itemClickedListener);
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(itemClickedListenerRight);
            }
        });
    }


    /**
     * The real dismissal waits for the 300 ms fade from alpha 1 to 0, so the dialog stays visible
     * and touchable meanwhile.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout,1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                SendCoffeeRequestDialog.super.dismiss();
            }
        });

    }
    /**
     * Listener runs before the real dismissal; passing null just closes the dialog.
     */
    public void dismissWithListener(OnItemClickedListener itemClickedListener) {
        AnimationUtils.fade(parentLayout,1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(itemClickedListener!=null)
                    itemClickedListener.onClicked(SendCoffeeRequestDialog.this);
                SendCoffeeRequestDialog.super.dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coffee_request);

        llInsideScrollViewChoose = (LinearLayout) findViewById(R.id.llInsideScrollViewChoose);
        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
        message = (EditText) findViewById(R.id.feedbackEditText);
        name = (TextView) findViewById(R.id.name);
        userImage = (ImageView) findViewById(R.id.userPhoto);

        name.setText(userName);
        // A null or empty URL falls back to the bundled ic_profile_pic drawable; both paths are
        // cropped with CircleTransform.
        if(userImageUrl!=null && userImageUrl.length()>0){
            Picasso.get().load(userImageUrl).transform(new CircleTransform()).into(userImage);
        }else{
            Picasso.get().load(R.drawable.ic_profile_pic).transform(new CircleTransform()).into(userImage);
        }

        buttonSubmitFeedback = (Button) findViewById(R.id.btnSubmitFeedback);

        buttonSubmitFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the title given to the constructor as the friend id.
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
     * Posts the request asynchronously; the progress dialog covers the wait and is dismissed on
     * both the response and the failure path.
     */
    public void sendRequest(String friendId) {
        mProgressDialog.setMessage("Sending request...");
        mProgressDialog.show();
        HashMap<String, Object> body=new HashMap<>();
        body.put("friendid",friendId);
        // The message is read at send time, so an empty field sends an empty string rather than
        // omitting the key.
        body.put("message",message.getText().toString());
        HashMap<String, String> header=new HashMap<>();
        header.put("apikey",context.getString(R.string.api_key));
        // Dereferences the singleton's user, so a user must be set before a request is sent.
        header.put("access-token",UserSingleton.getInstance().getUser().myToken);
        mAPIService.sentCoffeeRequest(header,body).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                // Any HTTP response, successful or not, closes both the progress dialog and this
                // dialog before the body is examined.
                mProgressDialog.dismiss();
                dismiss();

                Log.v("appdebug",""+response.code());
                if(response.isSuccessful()){
                    // With data present the data message is toasted and a code other than 1 stops
                    // there; code 1 falls through and also toasts mMessage, giving two toasts.
                    if(response.body().getData()!=null){
                        showToast(response.body().getData().getMessage());
                        if(response.body().getCode()!=1)
                            return;
                    }else if(response.body().getmMessage()==null){
                        return;
                    }
                    showToast(response.body().getmMessage());
                }else{
                    // Non-2xx responses show the generic something_wrong string.
                    showToast(context.getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Log.v("appdebug",""+t.getMessage());
                mProgressDialog.dismiss();
                showToast(context.getString(R.string.something_wrong));
            }
        });
    }


    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout,0, 1, 300, null);
    }

    /**
     * Uses the constructor's Activity context rather than the dialog's, so toasts raised after
     * dismiss() still appear.
     */
    public void showToast(String message){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.toast_layout, null);
        Toast mtoast = new Toast(context);
        mtoast.setView(view);
        TextView mTextView = (TextView) view.findViewById(R.id.txtToast);
        mTextView.setText(message);
        mtoast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        mtoast.setDuration(Toast.LENGTH_SHORT);
        mtoast.show();
    }




}
