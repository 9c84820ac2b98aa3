/*
 * Quick-reply screen opened with a pushed message's extras. It shows the sender's name and avatar
 * and either the message text or an image, and lets the user send a text reply to the room named
 * in ROOM_ID. On open it cancels the notification with the room id as its tag and id 99. Sending
 * encrypts the typed text with Cryptor, posts it, and finishes right away; if the server reports a
 * failure, sendErrorNotification posts a notification whose tap opens HomeActivity with the
 * original push data and the unsent text. The right button opens HomeActivity the same way, and
 * the left one just closes.
 */
package com.bribevan.nimbuzz;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.gcm.GcmMessageHandler;
import com.bribevan.nimbuzz.models.GetMessageModel;
import com.bribevan.nimbuzz.models.NotificationModel;
import com.bribevan.nimbuzz.models.post_models.SendMessageModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import retrofit2.Call;
import retrofit2.Response;

public class ReplyActivity extends BaseActivity {
    ImageView avatar;
    ProgressBar avatarProgressBar, imageProgressBar;
    ImageButton btnSend;
    EditText etMessage;
    TextView nameOfUser;
    TextView message;
    RoundedImageView image;
    Button leftButton, rightButton;
    /**
     * Used both as the tag of the notification cancelled in onCreate and as the room the reply is
     * posted to.
     */
    private String roomID;
    private NotificationModel pushData;
    /**
     * Plain text of the last reply, null until sendMessage runs; the error notification and the
     * right button pass it to HomeActivity as MESSAGE_STRING.
     */
    private String sendMessage;

    /**
     * Builds a high-priority notification that opens HomeActivity with the push data and the
     * unsent text, so the reply can be recovered.
     */
    private void sendErrorNotification() {
        Intent viewIntent = new Intent(getActivity(), HomeActivity.class);
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewIntent.putExtra("PUSH_DATA", pushData);
        viewIntent.putExtra("MESSAGE_STRING", sendMessage);

        PendingIntent viewPendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A random request code from 0 to 9,999,999 makes it unlikely that successive failures
            // share one PendingIntent and its extras; FLAG_ONE_SHOT lets it fire once, and
            // FLAG_IMMUTABLE is added from API 23, where the flag exists.
            viewPendingIntent = PendingIntent.getActivity(getActivity(), GcmMessageHandler.randInt(0, 9999999), viewIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            viewPendingIntent = PendingIntent.getActivity(getActivity(), GcmMessageHandler.randInt(0, 9999999), viewIntent, PendingIntent.FLAG_ONE_SHOT);
        }

        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification needs a channel; creating the same id on each failure
            // keeps the existing channel.
            String channelId = "reply_failed";
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.failed), NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            notificationBuilder = new Notification.Builder(getActivity(), channelId);
        } else {
            notificationBuilder = new Notification.Builder(getActivity());
        }

        notificationBuilder.setContentTitle(getString(R.string.failed));
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setContentIntent(viewPendingIntent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setDefaults(Utils.isBuildOver(Build.VERSION_CODES.KITKAT) ? Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE : 515);
        // The "%%" placeholder in the string resource is replaced by the unsent text; for example,
        // a reply "ok" puts "ok" where "%%" was.
        notificationBuilder.setContentText(getString(R.string.send_message_notification_failed).replace("%%", sendMessage));
        notificationBuilder.setCategory(Notification.CATEGORY_PROMO);
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);

        Notification notification = notificationBuilder.build();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 98 means a newer failure notification replaces the previous one instead of
        // stacking.
        manager.notify(98, notification);
    }

    private void sendMessage() {

        // The plain text is kept in the field for the error notification, and only the encrypted
        // form goes into the request.
        sendMessage = etMessage.getText().toString();
        SendMessageModel sendMessageModel = new SendMessageModel(roomID, Cryptor.getInstance().encryptString(sendMessage), 1, "", System.currentTimeMillis());
        Call<GetMessageModel> call = RetrofitClient.message().sendMessage(sendMessageModel, NetworkHelper.getHeaders());
        call.enqueue(new CustomResponse<GetMessageModel>(getActivity(), false, false) {
            @Override
            public void onCustomFailed(Call<GetMessageModel> call, Response<GetMessageModel> response) {
                super.onCustomFailed(call, response);
                // Runs after the activity has already finished, so the failure is reported only
                // through a notification.
                ReplyActivity.this.sendErrorNotification();
            }

            @Override
            public void onCustomSuccess(Call<GetMessageModel> call, Response<GetMessageModel> response) {
                super.onCustomSuccess(call, response);
            }

            @Override
            public void onNewToken() {
                // A new token triggers a full resend, which reads etMessage again and encrypts its
                // text again.
                ReplyActivity.this.sendMessage();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);

        nameOfUser = findViewById(R.id.nameOfUser);
        avatar = findViewById(R.id.avatar);
        avatarProgressBar = findViewById(R.id.avatarProgressBar);
        message = findViewById(R.id.message);
        image = findViewById(R.id.image);
        imageProgressBar = findViewById(R.id.imageProgressBar);

        btnSend = findViewById(R.id.btnSend);
        etMessage = findViewById(R.id.etMessage);
        leftButton = findViewById(R.id.leftButton);
        rightButton = findViewById(R.id.rightButton);

        String avatarURL = getIntent().getStringExtra("USER_IMAGE_URL");
        String strNameOfUser = getIntent().getStringExtra("USER_NAME");
        String strMessage = getIntent().getStringExtra("MESSAGE_STRING");
        String imageURL = getIntent().getStringExtra("IMAGE");
        roomID = getIntent().getStringExtra("ROOM_ID");
        // The push data is carried unchanged into every HomeActivity intent built here.
        pushData = (NotificationModel) getIntent().getSerializableExtra("PUSH_DATA");

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification with tag roomID and id 99, if one is showing.
        notificationManager.cancel(roomID, 99);

        UtilsImage.setImage(avatarURL, avatar, true, avatarProgressBar, null, R.drawable.avatar_male);
        if (strNameOfUser != null)
            nameOfUser.setText(strNameOfUser);

        // The image takes precedence: a non-empty IMAGE hides the text view even when
        // MESSAGE_STRING is present, and a null or empty URL shows the text if there is any.
        if (!TextUtils.isEmpty(imageURL)) {
            image.setCornerRadius(10f);
            message.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            imageProgressBar.setVisibility(View.VISIBLE);
            UtilsImage.setImage(imageURL, image, true, imageProgressBar);
        } else if (strMessage != null) {
            message.setText(strMessage);
        }

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored, but whitespace-only text is still sent.
                if (etMessage.getText().toString().length() == 0) return;
                sendMessage();
                // Finishes without waiting for the server; the outcome arrives later in the
                // callbacks.
                finish();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                // CLEAR_TOP with NEW_TASK brings HomeActivity to the front in its task, closing
                // the activities above an existing instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("PUSH_DATA", pushData);
                intent.putExtra("MESSAGE_STRING", sendMessage);
                startActivity(intent);
                finish();

            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
