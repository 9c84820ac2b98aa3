/*
 * Shows another user's profile, built from a JSON "friendData" extra whose type depends on which
 * entry flag is set: a nearby user, a notification, or a connect entry. onCreate picks one of
 * three setters, which fill the shared binding and wire the buttons. The connect path also calls
 * getCVDetails, which stores the reply in connectUserDetailResponse and renders it through
 * setDataConnectDetail. Button handlers call Retrofit endpoints through mAPIService. Every network
 * method except follow shows the shared progress dialog before enqueueing and dismisses it in both
 * callbacks. Several success paths close the activity or open another screen.
 */
package com.bribevan.nimbuzz.userProfile;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.connect.MutualFriendActivity;
import com.bribevan.nimbuzz.connect.model.Cv;
import com.bribevan.nimbuzz.connect.model.Datum;
import com.bribevan.nimbuzz.cvupdate.ConnectDetailActivity;
import com.bribevan.nimbuzz.cvupdate.SkillLikedUserListActivity;
import com.bribevan.nimbuzz.cvupdate.model.ConnectUserDetailResponse;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.databinding.FragmentUserProfileBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.SendCoffeeRequestDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.report.ReportResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.nearBy.model.User;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.notification.model.CoffeeRequestRsponse.CoffeeRequestResponse;
import com.bribevan.nimbuzz.notification.model.Notification;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.widgets.CircleTransform;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mAPIService and showToast are not declared in this class, so they come from ParentActivity.
 */
public class UserProfileActivity extends ParentActivity {

    /**
     * Written by every setter. It is valid only after onCreate has set the content view.
     */
    FragmentUserProfileBinding binding;
    /**
     * Set only on the nearby entry path. It stays null otherwise.
     */
    User friendModel;
    /**
     * Set only on the notification entry path.
     */
    Notification friendData;
    /**
     * The signed-in user, read once in onCreate. Its _id is the sender in friend and coffee
     * requests, and its myToken authorises follow.
     */
    UserModel userModel;
    /**
     * Set only on the connect entry path. getCVDetails, setLikeOnSkill and the share and
     * skill-count listeners all build URLs from its friend id, so it must be set before any of
     * them run.
     */
    Datum connectFriendData;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Holds the last successful getCVDetails body. setDataConnectDetail reads it without a null
     * check, so it may run only after this is assigned.
     */
    ConnectUserDetailResponse connectUserDetailResponse;
    /**
     * When true, the passed Datum is not rendered directly; setDataConnectDetail builds and
     * renders a Datum from the detail reply instead.
     */
    Boolean isFromSkillLike = false;
    /**
     * A Retrofit service separate from mAPIService. In this class it is used only by follow.
     */
    LifestylesApiService lifestylesApiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflates the layout and binds it. This must happen before any setter, because they all
        // dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_user_profile);
        mBasicProgressDialog = new BasicProgressDialog(this);

        userModel = UserSingleton.getInstance().getUser();

        // Builds the lifestyle service from a separate Retrofit client.
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);

        Intent intent = getIntent();
        // With no intent, nothing is rendered and the activity stays open and empty.
        if (intent != null) {
            // The flags are checked in the order below, and the first true one wins. For example,
            // if both isFromNearBy and isFromConnect are true, only the nearby path runs.
            boolean isFromNearBy = intent.getBooleanExtra("isFromNearBy", false);
            boolean isFromNotification = intent.getBooleanExtra("isFromNotification", false);
            boolean isFromConnect = intent.getBooleanExtra("isFromConnect", false);
            isFromSkillLike = intent.getBooleanExtra("isFromSkillLike", false);

            if (isFromNearBy) {
                String userData = intent.getStringExtra("friendData");
                Gson gson = new Gson();
                // The extra must be present. Gson returns null for a null string, and setData
                // dereferences its argument at once.
                friendModel = gson.fromJson(userData, User.class);
                setData(friendModel);
                // Applied after setData, which already made btnConnect visible. The second line
                // hides the view button for this path.
                binding.btnConnect.setVisibility(View.VISIBLE);
                binding.btnView.setVisibility(View.GONE);
            } else if (isFromNotification) {
                String userData = intent.getStringExtra("friendData");
                Gson gson = new Gson();
                friendData = gson.fromJson(userData, Notification.class);
                // Notifications are handled with the accept and decline buttons, so the connect
                // button is hidden and the view button is shown.
                setDataNotification(friendData);
                binding.btnConnect.setVisibility(View.GONE);
                binding.btnView.setVisibility(View.VISIBLE);
            } else if (isFromConnect) {
                String userData = intent.getStringExtra("friendData");
                Gson gson = new Gson();
                connectFriendData = gson.fromJson(userData, Datum.class);
                // For skill-like entries, the header waits for the detail reply, because
                // setDataConnectDetail calls setDataConnect with its own Datum.
                if (!isFromSkillLike)
                    setDataConnect(connectFriendData);

                binding.btnConnect.setVisibility(View.VISIBLE);
                binding.btnView.setVisibility(View.GONE);

                // Runs for every connect entry, skill-like or not. A network failure here closes
                // the activity.
                getCVDetails();

            } else {
                // An intent with none of the three flags set is treated as invalid: a toast is
                // shown and the screen closes.
                showToast(getString(R.string.something_wrong));
                finish();
            }
        }
    }

    /**
     * Renders a nearby User. This path hides the download, share and connect sections, shows
     * distance instead of a job title, and sets up the request button and image tap.
     */
    public void setData(final User friendData) {
        binding.downloadShareView.setVisibility(View.GONE);
        binding.connectDataView.setVisibility(View.GONE);
        binding.tvProfileName.setText(friendData.getName());

        // The distance is unboxed in the comparisons below, so a null distance would throw. Values
        // above 1000 are divided by 1000 and shown with a Km suffix, and all others keep their
        // value with an M suffix. For example, 2500.0 gives "2.50 Km Away", and 1000.0 gives
        // "1000.00 M Away". String.format uses the default locale, so the decimal separator can
        // differ.
        Double distance = friendData.getDistance();
        Double shownDistance = distance;
        if (distance > 1000.0) {
            shownDistance = distance / 1000.0;
        }

        if (distance > 1000.0) {
            binding.tvContactNo.setText(String.format("%.2f", shownDistance) + " Km Away");
        } else {
            binding.tvContactNo.setText(String.format("%.2f", shownDistance) + " M Away");
        }

        // A null or empty image path leaves the layout's default image in place.
        if (friendData.getProfileImage() != null && friendData.getProfileImage().length() > 0) {
            String path = friendData.getProfileImage();
            Picasso.get().load(path).placeholder(R.drawable.ic_profile_pic).transform(new CircleTransform()).into(binding.userImage);
        }

        // The button has three states. If no request was sent, it is enabled. If a request was
        // sent, it is dimmed and disabled. The friend check comes last, so an existing friendship
        // overrides both with the green disabled "friends" state.
        if (!friendData.getIsfriendrequestsent()) {
            binding.btnConnect.setVisibility(View.VISIBLE);
            binding.btnConnect.setBackgroundResource(R.drawable.default_button_border);
            binding.btnConnect.setText(getString(R.string.sendRequest));
            binding.btnConnect.setAlpha(1.0f);
            binding.btnConnect.setEnabled(true);
        } else {
            binding.btnConnect.setVisibility(View.VISIBLE);
            binding.btnConnect.setBackgroundResource(R.drawable.default_button_border);
            binding.btnConnect.setText(getString(R.string.request_sent));
            binding.btnConnect.setAlpha(0.5f);
            binding.btnConnect.setEnabled(false);
        }

        if (friendData.getFriendexits()) {
            binding.btnConnect.setVisibility(View.VISIBLE);
            binding.btnConnect.setBackgroundResource(R.drawable.green_button_border);
            binding.btnConnect.setText(getString(R.string.friends));
            binding.btnConnect.setAlpha(0.5f);
            binding.btnConnect.setEnabled(false);
        }

        // A disabled button delivers no clicks, so this fires only in the not-yet-sent state.
        binding.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest(userModel._id, friendData.getFriendid());
            }
        });

        // Friends open the full user details screen with a minimal UserModel holding only name and
        // id. Non-friends see just an enlarged picture.
        binding.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (friendData.getFriendexits()) {
                    UserModel userModel = new UserModel();
                    userModel.name = friendData.getName();
                    userModel._id = friendData.getFriendid();
                    UserDetailsActivity.startActivity(UserProfileActivity.this, userModel);
                } else {
                    String picUrl = friendData.getProfileImage();
                    ShowImageDialog.startDialog(UserProfileActivity.this, picUrl);
                }
            }
        });
    }

    /**
     * Renders a connect Datum. This path shows the connect-only views and wires the hide,
     * mutual-friends, coffee, CV, detail, connect and image actions. setDataConnectDetail also
     * reaches this for skill-like entries, using a Datum built from the detail reply.
     */
    public void setDataConnect(final Datum friendData) {

        binding.downloadShareView.setVisibility(View.VISIBLE);
        binding.connectDataView.setVisibility(View.VISIBLE);

        binding.tvProfileName.setText(friendData.getName());
        binding.userCv.setVisibility(View.VISIBLE);
        // The job title is the first text for tvContactNo. A non-empty description replaces it
        // further down.
        binding.tvContactNo.setText(friendData.getJobTitle());
        binding.tvMutualFriends.setVisibility(View.VISIBLE);
        binding.coffeeRequest.setVisibility(View.VISIBLE);
        // Hiding asks for confirmation first. The actual request is sent only from the dialog's OK
        // callback.
        binding.hideRequest.setVisibility(View.VISIBLE);
        binding.tvIntroduction.setVisibility(View.VISIBLE);

        binding.hideRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeleteMessage(friendData);
            }
        });

        // The wording depends on the mutual count. A count of 1 gives the singular, more than 1
        // gives the plural, and null or anything under 1 gives "No mutual Friends". For example, 3
        // gives "<nationality> • 3 Mutual Friends".
        if (friendData.getMutualfriends() != null && friendData.getMutualfriends() == 1) {
            binding.tvMutualFriends.setText(friendData.getmNationality() + " • " + friendData.getMutualfriends() + " Mutual Friend");
        } else if (friendData.getMutualfriends() != null && friendData.getMutualfriends() > 1) {
            binding.tvMutualFriends.setText(friendData.getmNationality() + " • " + friendData.getMutualfriends() + " Mutual Friends");
        } else {
            binding.tvMutualFriends.setText(friendData.getmNationality() + " • No mutual Friends");
        }

        // An empty job title leaves the introduction's layout text unchanged.
        if (friendData.getJobTitle() != null && friendData.getJobTitle().length() > 0) {
            binding.tvIntroduction.setText(friendData.getJobTitle());
        }

        if (friendData.getmDescription() != null && friendData.getmDescription().length() > 0) {
            binding.tvContactNo.setText(friendData.getmDescription());
        }

        // Opens the mutual friends list for this friend, passing the friend id under the "id"
        // extra.
        binding.tvMutualFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserProfileActivity.this, MutualFriendActivity.class);
                intent.putExtra("id", friendData.getFriendid());
                startActivity(intent);
            }
        });

        binding.coffeeRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a profile image, no thumbnail path is passed to the dialog.
                String thumbnailPath = friendData.getProfileImage() != null ? friendData.getProfileImage().thumbnail.path : null;
                SendCoffeeRequestDialog.startDialog(UserProfileActivity.this, friendData.getFriendid(), friendData.getName(), thumbnailPath);
            }
        });

        // Opens the CV with an external viewer. getCv() must be non-null when this is tapped.
        binding.userCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri path = Uri.parse(friendData.getCv().getPath());
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type comes from substring checks on the whole URI string, and the first
                // match wins. Because contains is used, "cv.docx" matches ".doc" and gets the Word
                // type, and "a.pdf.zip" gets the PDF type, because PDF is checked before ZIP.
                String mimeType = "";
                if (path.toString().contains(".doc") || path.toString().contains(".docx")) {
                    // Word document
                    mimeType = "application/msword";
                } else if (path.toString().contains(".pdf")) {
                    // PDF file
                    mimeType = "application/pdf";
                } else if (path.toString().contains(".ppt") || path.toString().contains(".pptx")) {
                    // Powerpoint file
                    mimeType = "application/vnd.ms-powerpoint";
                } else if (path.toString().contains(".xls") || path.toString().contains(".xlsx")) {
                    // Excel file
                    mimeType = "application/vnd.ms-excel";
                } else if (path.toString().contains(".zip")) {
                    // ZIP file
                    mimeType = "application/zip";
                } else if (path.toString().contains(".rar")) {
                    // RAR file
                    mimeType = "application/x-rar-compressed";
                } else if (path.toString().contains(".gz")) {
                    // gz file
                    mimeType = "application/gzip";
                } else if (path.toString().contains(".rtf")) {
                    // rtf file
                    mimeType = "application/rtf";
                } else if (path.toString().contains(".wav") || path.toString().contains(".mp3")) {
                    // Audio file
                    mimeType = "audio/x-wav";
                } else if (path.toString().contains(".gif")) {
                    // GIF file
                    mimeType = "image/gif";
                } else if (path.toString().contains(".jpg") || path.toString().contains(".jpeg") || path.toString().contains(".png")) {
                    // Image file
                    mimeType = "image/jpeg";
                } else if (path.toString().contains(".txt")) {
                    // Text file
                    mimeType = "text/plain";
                } else if (path.toString().contains(".3gp") || path.toString().contains(".mpg") || path.toString().contains(".mpeg") || path.toString().contains(".mpe") || path.toString().contains(".mp4") || path.toString().contains(".avi")) {
                    // Video files
                    mimeType = "video/*";
                } else {
                    // When no extension matches, a wildcard type lets any installed viewer offer
                    // to open the file.
                    mimeType = "*/*";
                }

                pdfIntent.setDataAndType(path, mimeType);
                // Added with the read-permission flag set above.
                pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setData(Uri.parse(friendData.getCv().getPath()));
                    startActivity(viewIntent);
                }


            }
        });

        // Opens ConnectDetailActivity with the same Datum re-serialized as JSON and the
        // isFromConnect flag set.
        binding.showRequest.setVisibility(View.VISIBLE);
        binding.showRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userData = new Gson().toJson(friendData);
                Intent intent = new Intent(UserProfileActivity.this, ConnectDetailActivity.class);
                intent.putExtra("isFromConnect", true);
                intent.putExtra("friendData", userData);
                startActivity(intent);
            }
        });

        // Here the profile image is an object with picture and thumbnail entries. The full picture
        // path is used here, while the coffee dialog gets the thumbnail path.
        if (friendData.getProfileImage() != null && friendData.getProfileImage().picture.path.length() > 0) {
            String path = friendData.getProfileImage().picture.path;
            Picasso.get().load(path).placeholder(R.drawable.ic_profile_pic).transform(new CircleTransform()).into(binding.userImage);
        }

        // The same three-state button logic as setData, with connect-specific labels. An existing
        // friendship is again checked last and wins.
        if (!friendData.getIsfriendrequestsent()) {
            binding.btnConnect.setVisibility(View.VISIBLE);
            binding.btnConnect.setBackgroundResource(R.drawable.default_button_border);
            binding.btnConnect.setText(getString(R.string.connect));
            binding.btnConnect.setAlpha(1.0f);
            binding.btnConnect.setEnabled(true);
        } else {
            binding.btnConnect.setVisibility(View.VISIBLE);
            binding.btnConnect.setBackgroundResource(R.drawable.default_button_border);
            binding.btnConnect.setText(getString(R.string.request_sent));
            binding.btnConnect.setAlpha(0.5f);
            binding.btnConnect.setEnabled(false);
        }

        if (friendData.getFriendexits()) {
            binding.btnConnect.setVisibility(View.VISIBLE);
            binding.btnConnect.setBackgroundResource(R.drawable.green_button_border);
            binding.btnConnect.setText(getString(R.string.request_connected));
            binding.btnConnect.setAlpha(0.5f);
            binding.btnConnect.setEnabled(false);
        }

        binding.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest(userModel._id, friendData.getFriendid());
            }
        });

        // The non-friend branch reads picture.path without a null check, so it assumes a profile
        // image is present.
        binding.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (friendData.getFriendexits()) {
                    UserModel userModel = new UserModel();
                    userModel.name = friendData.getName();
                    userModel._id = friendData.getFriendid();
                    UserDetailsActivity.startActivity(UserProfileActivity.this, userModel);
                } else {
                    String picUrl = friendData.getProfileImage().picture.path;
                    ShowImageDialog.startDialog(UserProfileActivity.this, picUrl);
                }
            }
        });
    }

    /**
     * Shows the hide confirmation. Cancel only dismisses the dialog. OK dismisses it, then sends
     * the hide request for the item's friend id.
     */
    private void confirmDeleteMessage(final Datum item) {
        NotifyDialog dialog = NotifyDialog.startConfirm(this, getString(R.string.hide_connect_title), getString(R.string.delete_message_text));
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                sendRequestForHide(item.getFriendid());

            }
        });
        dialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.YES_CAPITAL));


    }

    /**
     * Renders the stored detail reply. The reply and its data must be non-null. connectFriendData
     * must also be set, because the share and skill-count listeners read it.
     */
    public void setDataConnectDetail() {

        if (isFromSkillLike) {
            Log.v("robinSkillLike", "" + isFromSkillLike);
            // Maps detail fields onto a Datum: introduction becomes the job title, highlights
            // become the description, and country becomes the nationality. Null request,
            // friendship and mutual-count values default to false, false and 0, so the unboxing in
            // setDataConnect succeeds. No profile image is copied; the avatar load below sets the
            // picture.
            Datum datum = new Datum();
            datum.setFriendid(connectUserDetailResponse.getData().get_id());
            datum.setName(connectUserDetailResponse.getData().getName());
            Cv cvDetails = new Cv();
            cvDetails.setPath(connectUserDetailResponse.getData().getCv().getPath());
            datum.setCv(cvDetails);
            datum.setmNationality(connectUserDetailResponse.getData().getCountry());
            datum.setJobTitle(connectUserDetailResponse.getData().getIntroduction());
            datum.setmDescription(connectUserDetailResponse.getData().getHighlights());
            datum.setIsfriendrequestsent(connectUserDetailResponse.getData().getmIsfriendrequestsent() != null ? connectUserDetailResponse.getData().getmIsfriendrequestsent() : false);
            datum.setFriendexits(connectUserDetailResponse.getData().getmFriendexits() != null ? connectUserDetailResponse.getData().getmFriendexits() : false);
            datum.setMutualfriends(connectUserDetailResponse.getData().getMutualfriends() != null ? connectUserDetailResponse.getData().getMutualfriends() : 0);
            setDataConnect(datum);
        }

        // Loads the avatar when present, replacing any image setDataConnect loaded. A non-null
        // avatar must have a non-null picture and path.
        if (connectUserDetailResponse.getData().getAvatar() != null && connectUserDetailResponse.getData().getAvatar().getPicture().getPath().length() > 0) {
            String path = connectUserDetailResponse.getData().getAvatar().getPicture().getPath();
            Picasso.get().load(path).placeholder(R.drawable.ic_profile_pic).transform(new CircleTransform()).into(binding.userImage);
        }

        binding.extraDetailView.setVisibility(View.VISIBLE);

        // Each entry's string form becomes one bullet line. For example, two entries "BSc" and
        // "MSc" give "- BSc\n- MSc\n". An empty or null list leaves the layout text, but the
        // section is still shown.
        if (connectUserDetailResponse.getData().getEducations() != null && connectUserDetailResponse.getData().getEducations().size() > 0) {
            String educations = "";
            for (int i = 0; i < connectUserDetailResponse.getData().getEducations().size(); i++) {
                educations += "- " + connectUserDetailResponse.getData().getEducations().get(i) + "\n";
            }
            binding.educationData.setText(educations);

        }
        binding.educationView.setVisibility(View.VISIBLE);

        // Built the same way as the education list.
        if (connectUserDetailResponse.getData().getExperiences() != null && connectUserDetailResponse.getData().getExperiences().size() > 0) {
            String experience = "";
            for (int i = 0; i < connectUserDetailResponse.getData().getExperiences().size(); i++) {
                experience += "- " + connectUserDetailResponse.getData().getExperiences().get(i) + "\n";
            }
            binding.experienceData.setText(experience);
        }

        binding.experienceView.setVisibility(View.VISIBLE);

        if (connectUserDetailResponse.getData().getSkills() != null && connectUserDetailResponse.getData().getSkills().size() > 0) {
            // Clears earlier rows first, so rendering again does not duplicate skills.
            binding.skillData.removeAllViews();
            for (int i = 0; i < connectUserDetailResponse.getData().getSkills().size(); i++) {

                View skillView = getLayoutInflater().inflate(R.layout.item_skill_connect, null);

                TextView skillName = skillView.findViewById(R.id.skillName);
                TextView skillCount = skillView.findViewById(R.id.skillCount);
                ImageView skillLike = skillView.findViewById(R.id.skillLike);
                // The liked flag is unboxed, so each skill must carry a non-null value. Liked
                // skills get the filled icon and others the dimmed one.
                skillLike.setImageDrawable(connectUserDetailResponse.getData().getSkills().get(i).getLiked() ? getResources().getDrawable(R.drawable.ic_likebtn) : getResources().getDrawable(R.drawable.ic_thumb_up_deem));
                skillName.setText(connectUserDetailResponse.getData().getSkills().get(i).getName());
                // A null like count is shown as "0".
                skillCount.setText(connectUserDetailResponse.getData().getSkills().get(i).getLikes() != null ? connectUserDetailResponse.getData().getSkills().get(i).getLikes() + "" : "0");

                // The skill id and count are captured in the per-row listeners below, so each row
                // acts on its own skill.
                String id = connectUserDetailResponse.getData().getSkills().get(i).get_id();

                View.OnClickListener onClickListener;

                // A null like count is passed on as 0.
                if (connectUserDetailResponse.getData().getSkills().get(i).getLikes() != null) {
                    long count = connectUserDetailResponse.getData().getSkills().get(i).getLikes();

                    onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setLikeOnSkill(skillLike, skillCount, id, count);
                        }
                    };

                } else {
                    onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setLikeOnSkill(skillLike, skillCount, id, 0);
                        }
                    };

                }

                skillLike.setOnClickListener(onClickListener);

                // Tapping the count opens the list of users who liked this skill. The activity
                // gets the same relative URL that setLikeOnSkill posts to.
                skillCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = "api/v3/connects/user/" + connectFriendData.getFriendid() + "/skills/" + id + "/like";
                        startActivity(new Intent(UserProfileActivity.this, SkillLikedUserListActivity.class).putExtra("url", url));
                    }
                });

                binding.skillData.addView(skillView);
            }

            // The weblink and email rows are filled and shown only inside this block, so they stay
            // hidden when the skill list is null or empty.
            if (connectUserDetailResponse.getData().getWeblink() != null && connectUserDetailResponse.getData().getWeblink().length() > 0) {
                binding.enterInputUrl.setText(connectUserDetailResponse.getData().getWeblink());
            }
            binding.weblinkView.setVisibility(View.VISIBLE);
            binding.enterInputUrl.setVisibility(View.VISIBLE);

            // The email address is shown only when the user marked it as shareable.
            if (connectUserDetailResponse.getData().getEmail() != null && connectUserDetailResponse.getData().getEmail().getIsShareable()) {
                binding.enterEmail.setText(connectUserDetailResponse.getData().getEmail().getAddress());
            }
            binding.emailView.setVisibility(View.VISIBLE);
            binding.enterEmail.setVisibility(View.VISIBLE);
        }
        binding.skillView.setVisibility(View.VISIBLE);
        // Sends a plain-text share link built from connectFriendData's friend id. ACTION_SEND is
        // started directly, without a chooser.
        binding.shareDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://web.share.example/connect/share/" + connectFriendData.getFriendid();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        // Shows the download, share and connect sections again once details are rendered.
        binding.downloadShareView.setVisibility(View.VISIBLE);
        binding.connectDataView.setVisibility(View.VISIBLE);

    }

    /**
     * Renders a notification. Type 1 is described as a coffee request, type 2 as a friend request,
     * and any other type shows the server's message text. The sender must be non-null.
     */
    public void setDataNotification(final Notification friendData) {
        binding.downloadShareView.setVisibility(View.GONE);
        binding.connectDataView.setVisibility(View.GONE);

        binding.tvProfileName.setText(friendData.getSender().getName());
        if (friendData.getType() == 1) {
            binding.tvContactNo.setText(friendData.getSender().getName() + " sent you a Coffee request.");
        } else if (friendData.getType() == 2) {
            binding.tvContactNo.setText(friendData.getSender().getName() + " sent you a friend request.");
        } else {
            binding.tvContactNo.setText(friendData.getMessage());
        }

        // Without a usable avatar, the placeholder drawable is loaded through the same circle
        // transform, so the image always looks the same.
        if (friendData.getSender().getAvatar() != null && friendData.getSender().getAvatar().picture.path.length() > 0) {
            String path = friendData.getSender().getAvatar().picture.path;
            Picasso.get().load(path).placeholder(R.drawable.ic_profile_pic).transform(new CircleTransform()).into(binding.userImage);
        } else {
            Picasso.get().load(R.drawable.ic_profile_pic).placeholder(R.drawable.ic_profile_pic).transform(new CircleTransform()).into(binding.userImage);
        }

        // btnConnect is hidden on this path, but its listener sends a friend request addressed to
        // the notification's id.
        binding.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest(userModel._id, friendData.get_id());
            }
        });

        // Only type 2 uses the friend-request endpoints. Every other type, including non-request
        // ones, goes to the coffee endpoints, with the notification id as the request id.
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (friendData.getType() == 2)
                    acceptRequest(userModel._id, friendData.get_id());
                else
                    acceptCoffeeRequest(userModel._id, friendData.get_id(), friendData.get_id());
            }
        });

        binding.btnDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (friendData.getType() == 2)
                    declineRequest(userModel._id, friendData.get_id());
                else
                    declineCoffeeRequest(userModel._id, friendData.get_id(), friendData.get_id());
            }
        });

        // Always opens the sender's details, whatever the friendship state.
        binding.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserModel userModel = new UserModel();
                userModel.name = friendData.getSender().getName();
                userModel._id = friendData.getSender().get_id();
                UserDetailsActivity.startActivity(UserProfileActivity.this, userModel);
            }
        });
    }

    /**
     * Hides a connect user. The API key and the current user's token go in the params map. A
     * "success" status closes the screen, and any other reply shows the server message.
     */
    public void sendRequestForHide(String friendID) {
        mBasicProgressDialog.setMessage("Sending request...");
        mBasicProgressDialog.show();

        HashMap<String, String> params = new HashMap<>();

        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.sentHideRequest(params, friendID).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();

                // A successful HTTP reply must carry a body with a non-null status; it is
                // dereferenced without a check.
                if (response.isSuccessful()) {

                    showToast(response.body().getmMessage());
                    if (response.body().getStatus().equals("success")) {
                        finish();
                    } else if (response.body().getmMessage() == null) {
                    } else {
                        showToast(response.body().getmMessage());
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Sends a friend request with the user and friend ids in the params map. Only response code 1
     * counts as sent. It flips btnConnect to the dimmed "request sent" state and passes the friend
     * id to GeneralUtil's nearby and connect update helpers.
     */
    public void sendRequest(String userId, final String friendId) {
        mBasicProgressDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("friendid", friendId);

        mAPIService.sentFriendRequest(params).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // When the reply has no data object, the top-level message is shown if there
                    // is one; otherwise nothing is shown.
                    if (response.body().getData() != null) {
                        showToast(response.body().getData().getMessage());
                        if (response.body().getCode() == 1) {
                            binding.btnConnect.setText(getString(R.string.request_sent));
                            binding.btnConnect.setEnabled(false);
                            binding.btnConnect.setAlpha(0.5f);
                            GeneralUtil.UpdatedNearByData(friendId);
                            GeneralUtil.UpdatedConnectData(friendId);
                        }
                    } else if (response.body().getmMessage() == null) {
                    } else {
                        showToast(response.body().getmMessage());
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Accepts a friend request by posting to a URL built from the request id; userID is not sent.
     * On code 1, IS_CONTACT_SYNCH is set before finish, so the flag is already true when any other
     * screen resumes.
     */
    public void acceptRequest(String userID, String friendId) {
        mBasicProgressDialog.show();
        String url = "api/v3/friends/accept/" + friendId;
        mAPIService.acceptFriendRequest(url).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {

                    // A successful reply must include a data object, because its message is read
                    // without a check.
                    showToast(response.body().getData().getMessage());
                    if (response.body().getCode() == 1) {
                        GlobalUtils.IS_CONTACT_SYNCH = true;
                        finish();
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }

            }
        });

    }

    /**
     * Rejects a friend request. This URL starts with a slash, unlike the accept URL. Code 1 closes
     * the screen; other codes only show the server message.
     */
    public void declineRequest(String userId, String friendId) {
        mBasicProgressDialog.show();

        String url = "/api/v3/friends/reject/" + friendId;

        mAPIService.declineFriendRequest(url).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {

                    showToast(response.body().getData().getMessage());
                    if (response.body().getCode() == 1) {
                        finish();
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }

            }
        });
    }

    /**
     * Accepts a coffee request, sending the API key and token. On code 1 with data, a UserModel is
     * built from the returned user and the chat with them opens. This screen stays open, and no
     * toast is shown for other codes.
     */
    public void acceptCoffeeRequest(String userId, final String requestId, String friendId) {
        mBasicProgressDialog.show();

        String url = "/api/v3/coffee/request/" + requestId + "/accept";

        HashMap<String, String> params = new HashMap<>();

        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.acceptCoffeeRequest(params, url).enqueue(new Callback<CoffeeRequestResponse>() {
            @Override
            public void onFailure(Call<CoffeeRequestResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<CoffeeRequestResponse> call, Response<CoffeeRequestResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        if (response.body().getCode() == 1) {
                            UserModel targetUser = new UserModel();
                            targetUser._id = response.body().getData().get_id();
                            targetUser.name = response.body().getData().getName();
                            targetUser.phoneNumber = response.body().getData().getPhoneNumber();
                            targetUser.avatar = response.body().getData().getAvatar();
                            ChatActivity.startChatActivityWithTargetUser(UserProfileActivity.this, targetUser, null, null, false, null);
                        }
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Declines a coffee request. Any successful HTTP reply shows the top-level message and closes
     * the screen, whatever the body's status.
     */
    public void declineCoffeeRequest(String userId, String requestId, String friendId) {
        mBasicProgressDialog.show();

        String url = "/api/v3/coffee/request/" + requestId + "/decline";

        HashMap<String, String> params = new HashMap<>();

        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.declineCoffeeRequest(params, url).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    showToast(response.body().getmMessage());
                    finish();
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Loads the full connect profile for connectFriendData. A network failure closes the screen
     * without a message. A reply whose data has a null name is ignored.
     */
    public void getCVDetails() {
        mBasicProgressDialog.show();
        String url = "api/v3/connects/user/" + connectFriendData.getFriendid();

        HashMap<String, String> params = new HashMap<>();

        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Log.v("robin", url);
        mAPIService.getCVDetail(params, url).enqueue(new Callback<ConnectUserDetailResponse>() {
            @Override
            public void onFailure(Call<ConnectUserDetailResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                finish();
                Log.v("robin", "" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ConnectUserDetailResponse> call, Response<ConnectUserDetailResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("robin", "" + response.code());
                // A successful reply must carry a body with a data object, because both are
                // dereferenced here. Only then is the reply stored and rendered.
                if (response.isSuccessful()) {
                    if (response.body().getData().getName() != null) {
                        connectUserDetailResponse = response.body();
                        setDataConnectDetail();
                    }
                } else {
                    // On an HTTP error, the error body is parsed as JSON and its "message" is
                    // shown. The header then falls back to the passed Datum's name and picture,
                    // loaded with Glide. The error body can be read only once, which happens here.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showToast(jObjError.getString("message"));
                        binding.tvProfileName.setText(connectFriendData.getName());
                        if (connectFriendData.getProfileImage() != null && connectFriendData.getProfileImage().picture.path.length() > 0) {
                            Glide.with(UserProfileActivity.this).load(connectFriendData.getProfileImage().picture.path).apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic)).into(binding.userImage);
                        }
                    } catch (JsonIOException | IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Makes the toolbar's up arrow act like back. Returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Toggles a like on a skill, then updates the row from the text it currently shows. The exact
     * message "Successfully liked skill" adds one and shows the filled icon; any other message
     * subtracts one and shows the dimmed icon. For example, "4" becomes "5" when liked and then
     * "4" again on the next tap. A network failure only dismisses the dialog and logs, with no
     * toast.
     */
    public void setLikeOnSkill(final ImageView likeBtn, final TextView skillCount, String skillId, long count) {
        mBasicProgressDialog.show();
        String url = "api/v3/connects/user/" + connectFriendData.getFriendid() + "/skills/" + skillId + "/like";

        HashMap<String, String> params = new HashMap<>();

        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.setSkillLike(params, url).enqueue(new Callback<ConnectUserDetailResponse>() {
            @Override
            public void onFailure(Call<ConnectUserDetailResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                Log.v("robin", "" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ConnectUserDetailResponse> call, Response<ConnectUserDetailResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("robin", "" + response.code());
                if (response.isSuccessful()) {
                    if (response.body().getMessage() != null && response.body().getMessage().equals("Successfully liked skill")) {

                        // The count TextView must hold an integer string. Rows render null counts
                        // as "0", so parsing works for them.
                        long newCount = Long.parseLong(skillCount.getText().toString()) + 1;
                        skillCount.setText(newCount + "");

                        likeBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_likebtn));
                    } else {
                        long newCount = Long.parseLong(skillCount.getText().toString()) - 1;
                        skillCount.setText(newCount + "");

                        likeBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_thumb_up_deem));
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Follows or unfollows the author of a lifestyle item. The user id, author id and follow flag
     * are sent as text/plain parts, with the flag as "true" or "false", and the token goes in a
     * separate map. No progress dialog is shown, and the toast shows the server's message on
     * success.
     */
    public void follow(LifeStyleItem item, Boolean isFollow) {


        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("access-token", userModel.myToken);

        RequestBody text_user_id = RequestBody.create(MediaType.parse("text/plain"), userModel._id);
        RequestBody text_follow = RequestBody.create(MediaType.parse("text/plain"), isFollow + "");
        // The item must have an author with an id; it is dereferenced without a check.
        RequestBody text_target_id = RequestBody.create(MediaType.parse("text/plain"), item.getAuthor().get_id());

        lifestylesApiService.folllowLifeStylePost(requestParams, text_user_id, text_target_id, text_follow).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getMessage() != null) {
                        response.body().getStatus().equals("success");
                    }
                    showToast(response.body().getMessage());
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }


}
