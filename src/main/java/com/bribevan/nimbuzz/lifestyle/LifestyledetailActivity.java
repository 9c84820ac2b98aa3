/*
 * Shows one lifestyle post in full and lets the viewer act on it. onCreate takes the post from one
 * of three sources: a JSON extra, an id extra, or an incoming link. getPost fetches it by id, and
 * onResume calls getPost again each time the screen returns, using the id kept in
 * lifestyleItemData. setData then binds everything to the view: author, caption tags, media pager,
 * poll, sale price, likes, comments and the button listeners. Actions such as like, vote, follow,
 * mute, report, delete, wishlist, seller rating and media download each send a Retrofit request.
 * Their callbacks change the in-memory LifeStyleItem and redraw only the affected views. The
 * binding, the user snapshot and the shared progress dialog must be set in onCreate before any
 * request, because every callback uses them.
 */
package com.bribevan.nimbuzz.lifestyle;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.SplashActivity;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.databinding.DialogOptionLifestyleBinding;
import com.bribevan.nimbuzz.databinding.DialogOptionLifestyleMyBinding;
import com.bribevan.nimbuzz.databinding.LifestyleDetailBinding;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.lifestyle.adapters.ImageAdapter;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.Comment;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.lifestyle.model.LifestyleDetailResponse;
import com.bribevan.nimbuzz.lifestyle.model.LikeUnlike;
import com.bribevan.nimbuzz.lifestyle.model.Likes;
import com.bribevan.nimbuzz.lifestyle.model.TagInfo;
import com.bribevan.nimbuzz.lifestyle.model.User;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.lifestyle.model.report.ReportResponse;
import com.bribevan.nimbuzz.lifestyle.model.sellar.likedeslike.LikeDeslikeResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The getActivity, showToast and mAPIServicePay members used throughout are not declared here, so
 * they are inherited from ParentActivity. Every network callback runs on the main thread and
 * touches views directly, which is why the binding must stay valid for the life of the screen.
 */
public class LifestyledetailActivity extends ParentActivity {

    /**
     * Data binding for the detail layout, created in onCreate. Every set* helper and every
     * callback writes through it, so none of them may run before onCreate has finished.
     */
    LifestyleDetailBinding binding;
    /**
     * Retrofit service for lifestyle endpoints, built once in onCreate and reused by most
     * requests. likeClickListener builds its own instance instead.
     */
    LifestylesApiService lifestylesApiService;
    /**
     * One progress dialog is shared by all requests that show it. A request that finishes
     * dismisses it even if another request is still running.
     */
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Snapshot of the signed-in user taken in onCreate. Several methods read the singleton again
     * instead of this field, so both sources are in use.
     */
    UserModel userModel;
    /**
     * The post currently on screen. It is assigned by the JSON route in onCreate and replaced on
     * every successful getPost. populateLikeView, populateCommentView and the follow callback read
     * this field rather than their arguments.
     */
    LifeStyleItem lifeStyleItem;
    /**
     * Holds whichever options sheet was built last. Both showChooseDialog and showChooseDialogMy
     * overwrite it, and their click handlers dismiss it through this field.
     */
    public Dialog chooseDialog;
    DialogOptionLifestyleBinding dialogOptionLifestyleBinding;
    DialogOptionLifestyleMyBinding dialogOptionLifestyleMyBinding;
    /**
     * Holds the post id, not JSON. Each route in onCreate fills it so that onResume can refetch
     * the same post.
     */
    String lifestyleItemData;
    /**
     * Set when the screen was opened from a link. Leaving the screen, or failing to load the post,
     * then starts SplashActivity so the user lands inside the app.
     */
    boolean isFromShare = false;

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes this screen. For a link-opened post the
        // splash screen is then started on top, instead of returning to whatever app sent the
        // link.
        super.onBackPressed();
        if (isFromShare) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of these steps matters: getPost and setData use the binding, the progress
        // dialog, the API service and userModel. All four are assigned before any route below can
        // reach them.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lifestyle_detail);
        mBasicProgressDialog = new BasicProgressDialog(this);
        lifestylesApiService =
                RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);
        userModel = UserSingleton.getInstance().getUser();

        Intent intent = getIntent();
        if (intent != null) {
            // With this flag set, the post arrives as JSON and is drawn without a network call. The
            // post's id is kept in the lifestyleItemData field so later reloads use it.
            if (intent.getBooleanExtra("lifestyle", false)) {
                // This local shadows the field of the same name, so the field receives the parsed
                // post's id rather than the raw JSON. Gson fills a LifeStyleItem straight from the
                // extra, and setData draws it with no network call.
                String lifestyleItemData = intent.getStringExtra("lifestyleItem");
                lifeStyleItem = new Gson().fromJson(lifestyleItemData, LifeStyleItem.class);
                this.lifestyleItemData = lifeStyleItem.getId();
                setData(lifeStyleItem);
            } else {
                // A non-null action marks a launch from a link. The remainder of the link's data
                // string is treated as the post id and fetched.
                if (getIntent().getAction() != null) {
                    String action = getIntent().getAction();
                    Uri data = getIntent().getData();
                    if (data.toString().length() > 0) {
                        // Shared link: the post id is whatever follows the link prefix
                        lifestyleItemData = data.toString().replace("https://web.socialapp.example/lifestyle/", "");
                        // getPost only enqueues the request, and its callback runs later on the
                        // main thread. isFromShare is therefore already true when a failure branch
                        // checks it, even though it is set after this call.
                        getPost(lifestyleItemData);
                        isFromShare = true;
                    }
                } else {
                    // Default route: the caller passes only the id, and the post is always fetched
                    // from the server.
                    lifestyleItemData = intent.getStringExtra("lifestyleId");
                    getPost(lifestyleItemData);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate. On a fresh start the
        // id and link routes therefore request the post twice. On return from editing, comments or
        // boosting, this call redraws the screen with the server's current copy.
        getPost(lifestyleItemData);
    }

    public void onVotePoll(String value) {
        // Sends the tapped option's text as the vote value. A successful reply with at least one
        // item redraws the whole screen from the first item. The field lifeStyleItem is not
        // reassigned here, so it keeps the earlier copy until the next getPost. Failures are
        // ignored.
        lifestylesApiService.votePoll(UserSingleton.getInstance().getUser().myToken, lifeStyleItem.getId(), value)
                .enqueue(new Callback<LifeStyleModel>() {
                    @Override
                    public void onResponse(Call<LifeStyleModel> call, Response<LifeStyleModel> response) {
                        if (response.isSuccessful() && response.body() != null && !response.body().getData().isEmpty()) {
                            setData(response.body().getData().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Call<LifeStyleModel> call, Throwable t) {

                    }
                });
    }

    /**
     * Fills up to four fixed poll rows, one per option index. Any option past the fourth is never
     * shown. Rows for absent options keep whatever visibility the layout already gave them.
     */
    private void setUpPollView(LifeStyleItem item) {
        if (item.getType().equals("poll") && item.getPoll() != null) {
            Log.d("TAG Lifestyle", "bind: " + new Gson().toJson(item.getPoll()));
            // The option shares are divided by this total. A poll nobody has answered is clamped
            // to 1, so every row shows 0.0% instead of dividing by zero.
            long totalCount = item.getPoll().totalUserReacted;
            if (totalCount == 0) {
                totalCount = 1;
            }

            // Make the poll view visible
            binding.pollView.setVisibility(View.VISIBLE);


            if (item.getPoll().options.size() > 0) {
                // Make visible
                binding.option1Layout.setVisibility(View.VISIBLE);

                // Float division before scaling. With 3 voters on this option out of 8 reactions:
                // 3/8 = 0.375, times 100 gives 37.5. The label shows "37.5%" and the bar gets 37
                // after the int cast.
                float percentValue = ((float) item.getPoll().options.get(0).users.size() / totalCount) * 100;
                // Locale.US keeps a dot as the decimal mark whatever the device language is.
                String percent = String.format(Locale.US, "%.1f%%", percentValue);
                binding.option1Tv.setText(item.getPoll().options.get(0).option);
                binding.option1Percent.setText(percent);
                binding.progressOption1.setProgress((int) percentValue);
                // The option the current user voted for, found by their id in its users list, gets
                // the distinct own-vote bar drawable. Every other option gets the plain one.
                if (item.getPoll().options.get(0).users.contains(userModel._id)) {
                    binding.progressOption1.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.poll_progress_own_bar));
                } else {
                    binding.progressOption1.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.poll_progress_bar));
                }
                // Click listener for vote it.
                binding.option1Layout.setOnClickListener(v -> onVotePoll(item.getPoll().options.get(0).option));
            }
            if (item.getPoll().options.size() > 1) {
                // Make visible
                binding.option2Layout.setVisibility(View.VISIBLE);


                float percentValue = ((float) item.getPoll().options.get(1).users.size() / totalCount) * 100;
                String percent = String.format(Locale.US, "%.1f%%", percentValue);
                binding.option2Tv.setText(item.getPoll().options.get(1).option);
                binding.option2Percent.setText(percent);
                binding.progressOption2.setProgress((int) percentValue);
                if (item.getPoll().options.get(1).users.contains(userModel._id)) {
                    binding.progressOption2.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.poll_progress_own_bar));
                } else {
                    binding.progressOption2.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.poll_progress_bar));
                }
                // Click listener for vote it.
                binding.option2Layout.setOnClickListener(v -> onVotePoll(item.getPoll().options.get(1).option));
            }
            if (item.getPoll().options.size() > 2) {
                // Computed before the row is made visible, but the numbers follow the same rule as
                // the first two rows.
                float percentValue = ((float) item.getPoll().options.get(2).users.size() / totalCount) * 100;
                String percent = String.format(Locale.US, "%.1f%%", percentValue);
                binding.option3Layout.setVisibility(View.VISIBLE);


                binding.option3Tv.setText(item.getPoll().options.get(2).option);
                binding.option3Percent.setText(percent);
                binding.progressOption3.setProgress((int) percentValue);
                if (item.getPoll().options.get(2).users.contains(userModel._id)) {
                    binding.progressOption3.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.poll_progress_own_bar));
                } else {
                    binding.progressOption3.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.poll_progress_bar));
                }
                // Click listener for vote it.
                binding.option3Layout.setOnClickListener(v -> onVotePoll(item.getPoll().options.get(2).option));
            }
            if (item.getPoll().options.size() > 3) {
                // Make visible
                binding.option4Layout.setVisibility(View.VISIBLE);


                float percentValue = ((float) item.getPoll().options.get(3).users.size() / totalCount) * 100;
                String percent = String.format(Locale.US, "%.1f%%", percentValue);
                binding.option4Tv.setText(item.getPoll().options.get(3).option);
                binding.option4Percent.setText(percent);
                binding.progressOption4.setProgress((int) percentValue);
                if (item.getPoll().options.get(3).users.contains(userModel._id)) {
                    binding.progressOption4.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.poll_progress_own_bar));
                } else {
                    binding.progressOption4.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.poll_progress_bar));
                }
                // Click listener for vote it.
                binding.option4Layout.setOnClickListener(v -> onVotePoll(item.getPoll().options.get(3).option));
            }
        } else {
            // Posts that are not polls, or polls with no poll object, hide the whole poll block.
            binding.pollView.setVisibility(View.GONE);
        }
    }

    private void setLikesAndDislikes(LifeStyleItem lifeStyleItem, Context context) {
        // Sale posts show seller ratings, meaning likes and dislikes on the author as a seller.
        // Other posts show post likes under the clap icon. setSaleVisibility decides which of the
        // two rows is visible.
        if (lifeStyleItem.getmIsSale()) {
            if (lifeStyleItem.getSeller() != null && lifeStyleItem.getSeller().getLike() != null) {
                long likeCount = lifeStyleItem.getSeller().getLike();
                String likeText = likeCount + "";
                binding.ctvLike.setText(likeText);
                // The like icon reflects whether the viewer has already liked this seller.
                if (lifeStyleItem.getSeller().getIsLike()) {
                    binding.ivLike.setImageResource(R.drawable.ic_likebtn);
                } else {
                    binding.ivLike.setImageResource(R.drawable.ic_thumb_up_deem);
                }
            }

            if (lifeStyleItem.getSeller() != null && lifeStyleItem.getSeller().getDislike() != null) {
                long likeCount = lifeStyleItem.getSeller().getDislike();
                String likeText = likeCount + "";
                binding.ctvdeslike.setText(likeText);
                // Both branches set the same dislike icon, so the dislike icon never changes with
                // the flag tested here.
                if (lifeStyleItem.getSeller().getIsLike()) {
                    binding.ivdislike.setImageResource(R.drawable.ic_deslike);

                } else {
                    binding.ivdislike.setImageResource(R.drawable.ic_deslike);
                }
            }


            // Tapping a seller count opens the list of users who rated the author, with the
            // boolean picking likes (true) or dislikes (false). A zero count only shows a toast.
            binding.ctvLike.setOnClickListener(view -> {
                if (lifeStyleItem.getSeller().getLike() > 0) {
                    LikedUsersListActivity.startActivity((Activity) context, lifeStyleItem.getAuthor().get_id(), true, true);
                } else {
                    Toast.makeText(context, "No user has liked this seller yet.", Toast.LENGTH_SHORT).show();
                }
            });

            binding.ctvdeslike.setOnClickListener(view -> {
                if (lifeStyleItem.getSeller().getDislike() > 0) {
                    LikedUsersListActivity.startActivity((Activity) context, lifeStyleItem.getAuthor().get_id(), false, true);
                } else {
                    Toast.makeText(context, "No user has disliked this seller yet.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            String likeText = "";
            // Only an explicit zero count shows the invitation text. A null count falls through to
            // the else branch.
            if (lifeStyleItem.getLikeCount() != null && lifeStyleItem.getLikeCount() == 0) {
                likeText = context.getString(R.string.be_first_to_like);
                binding.ctvLikeFav.setText(likeText);
                binding.ivLikeDislike.setImageResource(R.drawable.ic_icon_clap);
            } else {
                long likeCount = lifeStyleItem.getLikeCount();
                if (lifeStyleItem.getmLikesList() != null && lifeStyleItem.getmLikesList().size() > 1) {
                    // With several likes, the name comes from the last entry in the likes list and
                    // the remaining count is added. For example, 5 likes whose list ends with a
                    // user named Asha gives "Liked by Asha + 4".
                    likeText = "Liked by " + lifeStyleItem.getmLikesList().get(lifeStyleItem.getmLikesList().size()-1).getUser().getName() + " + " +(lifeStyleItem.getLikeCount()-1);
                } else if (lifeStyleItem.getmLikesList() != null && lifeStyleItem.getmLikesList().size() == 1) {
                    likeText = "Liked by " + lifeStyleItem.getmLikesList().get(lifeStyleItem.getmLikesList().size()-1).getUser().getName();
                } else {
                    // When the likes list is null or empty, only the bare count is shown.
                    likeText = lifeStyleItem.getLikeCount() + "";
                }

                binding.ctvLikeFav.setText(likeText);
                if (lifeStyleItem.getIsLiked()) {
                    binding.ivLikeDislike.setImageResource(R.drawable.ic_icon_clap_selected);
                } else {
                    binding.ivLikeDislike.setImageResource(R.drawable.ic_icon_clap);
                }
            }
            // Opens the post's likers list only when the count is above zero. Otherwise a toast
            // invites the user to like first.
            binding.ctvLikeFav.setOnClickListener(view -> {
                if (lifeStyleItem.getLikeCount() > 0) {
                    LikedUsersListActivity.startActivity((Activity) context, lifeStyleItem.getId());
                } else {
                    Toast.makeText(context, "No user has liked this post yet. Click on like to be first", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void setComments(LifeStyleItem lifeStyleItem, Context context) {
        String commentText = "";
        // A null comment list counts as empty. Otherwise the label shows the size of the list as
        // delivered with the post, for example "2 Comment".
        if (lifeStyleItem.getComment() == null || lifeStyleItem.getComment().size() == 0) {
            commentText = context.getString(R.string.be_first_to_comment);
        } else {
            int commentCount = lifeStyleItem.getComment().size();
            commentText = lifeStyleItem.getComment().size() + " Comment";
        }
        binding.ctvComments.setText(commentText);
        // Both the text and the icon open CommentsActivity with the whole post as JSON. The -1
        // argument is passed unchanged to that activity.
        binding.ctvComments.setOnClickListener(view -> {
            CommentsActivity.startActivity(this, new Gson().toJson(lifeStyleItem), -1);
        });
        binding.ivComments.setOnClickListener(view -> CommentsActivity.startActivity(this, new Gson().toJson(lifeStyleItem), -1));
    }

    private void setSaleVisibility(LifeStyleItem lifeStyleItem) {
        // The sale tag is hidden in both branches. Only the two like rows swap, with seller
        // ratings for sale posts and post likes otherwise.
        if (lifeStyleItem.getmIsSale()) {
            binding.ivOnSaleTag.setVisibility(View.GONE);
            binding.postLikeDeslikeView.setVisibility(View.GONE);
            binding.sellerLikeDeslikeView.setVisibility(View.VISIBLE);
        } else {
            binding.ivOnSaleTag.setVisibility(View.GONE);
            binding.postLikeDeslikeView.setVisibility(View.VISIBLE);
            binding.sellerLikeDeslikeView.setVisibility(View.GONE);
        }
    }

    private void setPriceAndBuyBtnVisibility(LifeStyleItem lifeStyleItem) {
        // The price bar is shown only for sale posts. For example, price 500 with 3 of 10 in stock
        // reads "Rs. 500 (3/10)", and without an available figure it reads "Rs. 500".
        if (lifeStyleItem.getmIsSale()) {
            binding.llPriceBar.setVisibility(View.VISIBLE);
            binding.productPrice.setVisibility(View.VISIBLE);
            binding.deliveryNotice.setVisibility(View.VISIBLE);
            if (lifeStyleItem.getIsDelivered()) {
                // A delivery price of zero is shown as "Free Delivery". Any other price is written
                // out as the delivery charge.
                if (lifeStyleItem.getDelivery().getPrice() == 0) {
                    if (lifeStyleItem.getAvailable() != null) {
                        binding.productPrice.setText("Rs. " + lifeStyleItem.getPrice() + " (" + lifeStyleItem.getAvailable() + "/" + lifeStyleItem.getQuantity() + ")");
                    } else {
                        binding.productPrice.setText("Rs. " + lifeStyleItem.getPrice());
                    }
                    binding.deliveryNotice.setText("Free Delivery");
                } else {
                    if (lifeStyleItem.getAvailable() != null) {
                        binding.productPrice.setText("Rs. " + lifeStyleItem.getPrice() + " (" + lifeStyleItem.getAvailable() + "/" + lifeStyleItem.getQuantity() + ")");
                    } else {
                        binding.productPrice.setText("Rs. " + lifeStyleItem.getPrice());
                    }
                    binding.deliveryNotice.setText(" Delivery charge Rs. " + lifeStyleItem.getDelivery().getPrice());
                }
            } else {
                // Posts without delivery always append the stock figures and state that delivery
                // is not available.
                binding.productPrice.setText("Rs. " + lifeStyleItem.getPrice()+" ("+lifeStyleItem.getAvailable()+"/"+lifeStyleItem.getQuantity()+")" );
                binding.deliveryNotice.setText("Delivery not available");
            }
            // The buy button is shown only to viewers who are not the author. It passes the post
            // id, the author id and the author's avatar thumbnail path to the shipping-address
            // screen.
            if (!UserSingleton.getInstance().getUser()._id.equals(lifeStyleItem.getAuthor().get_id())) {
                binding.ivBuyButton.setVisibility(View.VISIBLE);
                binding.ivBuyButton.setOnClickListener(view -> LifestyleBuyShippingAdressActivity.startActivity(this, lifeStyleItem.getId(), true, false,
                        lifeStyleItem.getAuthor().get_id(), lifeStyleItem.getAuthor().getAvatar().thumbnail.path));
            } else {
                binding.ivBuyButton.setVisibility(View.GONE);
            }
        } else {
            binding.llPriceBar.setVisibility(View.GONE);
            binding.productPrice.setVisibility(View.GONE);
            binding.deliveryNotice.setVisibility(View.GONE);
            binding.ivBuyButton.setVisibility(View.GONE);

        }
    }

    private void setUpTag(LifeStyleItem lifeStyleItem) {
        // Builds one ClickableSpan per tagged user, in the same order as the tag list.
        // GeneralUtil.getDescription receives the two arrays side by side and matches them by
        // index.
        if (lifeStyleItem.getmTagInfo() != null && lifeStyleItem.getmTagInfo().size() > 0) {
            ClickableSpan[] clickableSpan = new ClickableSpan[lifeStyleItem.getmTagInfo().size()];
            for (int i = 0; i < lifeStyleItem.getmTagInfo().size(); i++) {
                // This local shadows the userModel field. finalUserModel refers to the same
                // object, so the name and id set on the next lines are what the span opens.
                UserModel userModel = new UserModel();
                final UserModel finalUserModel = userModel;
                TagInfo tagInfo = lifeStyleItem.getmTagInfo().get(i);
                userModel.name = lifeStyleItem.getmTagInfo().get(i).getTagName();
                userModel._id = lifeStyleItem.getmTagInfo().get(i).getTagId();
                clickableSpan[i] = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tag opens that user's profile and also reports an "otherClick"
                        // action for the post.
                        UserDetailsActivity.startActivity(LifestyledetailActivity.this, finalUserModel);
                        actionPost(lifeStyleItem, "otherClick");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Tags are drawn in the app's dark colour without an underline, which
                        // separates them from plain caption text.
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(LifestyledetailActivity.this, R.color.dark_default_color));
                    }
                };

            }
            try {
                Log.v("logdevT", lifeStyleItem.getTitle() + "," + lifeStyleItem.getmTagInfo().toString() + "," + lifeStyleItem.getmTagInfo().size());
                // An index error from matching spans to tags is caught and logged. The caption
                // then keeps whatever text it had before.
                GeneralUtil.getDescription(lifeStyleItem.getTitle().trim(), binding.tvCaption, lifeStyleItem.getmTagInfo(), clickableSpan);
            } catch (ArrayIndexOutOfBoundsException e) {
                timber.log.Timber.e(e);
            }
        } else if (lifeStyleItem.getTitle().trim().length() > 0) {
            try {
                GeneralUtil.getDescription(lifeStyleItem.getTitle().trim(), binding.tvCaption, null, null);
            } catch (ArrayIndexOutOfBoundsException e) {
                timber.log.Timber.e(e);
            }
        }
    }

    private void setPostImage(LifeStyleItem lifeStyleItem, Context context) {
        // Image posts fill the pager through ImageAdapter, which receives actionPost as its
        // callback. The TabLayoutMediator links the dot indicator to the pager pages, and its tab
        // callback does nothing to each tab.
        if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > 0) {
            binding.rlImages.setVisibility(View.VISIBLE);
            ImageAdapter adapter = new ImageAdapter(this::actionPost, lifeStyleItem);
            binding.vpLifestyle.setAdapter(adapter);
            new TabLayoutMediator(binding.circleindicator, binding.vpLifestyle,
                    (tab, position) -> {
                    }).attach();
            // The dots appear only when there is more than one image to page through.
            if (lifeStyleItem.getImage().size() > 1) {
                binding.circleindicator.setVisibility(View.VISIBLE);
            } else {
                binding.circleindicator.setVisibility(View.GONE);
            }
        } else {
            // Video posts reuse the same adapter in the pager, with no indicator. Posts with
            // neither images nor video hide the media block.
            if (lifeStyleItem.getVideo().size() > 0) {
                binding.rlImages.setVisibility(View.VISIBLE);
                ImageAdapter adapter = new ImageAdapter(this::actionPost, lifeStyleItem);
                binding.vpLifestyle.setAdapter(adapter);
                binding.circleindicator.setVisibility(View.GONE);
            }else{
                binding.rlImages.setVisibility(View.GONE);
                binding.circleindicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Options sheet shown to the post's author. It offers icon entry, share, boost, edit, delete
     * and copy link. Each call inflates a fresh binding and replaces chooseDialog.
     */
    private void showChooseDialogMy(LifeStyleItem lifeStyleItem) {
        chooseDialog = new Dialog(getActivity(), R.style.bribevan_Dialog);
        dialogOptionLifestyleMyBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.dialog_option_lifestyle_my, null, false);
        dialogOptionLifestyleMyBinding.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDialog.dismiss();
            }
        });

        // The icon entry exists only for video posts. It is shown unless the post is already of
        // the icon type. Posts without video leave that row as the layout inflates it, with no
        // listener.
        if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size() > 0) {
            if (!lifeStyleItem.getType().equals("icon")) {
                dialogOptionLifestyleMyBinding.nimbuzzIconView.setVisibility(View.VISIBLE);
            } else {
                dialogOptionLifestyleMyBinding.nimbuzzIconView.setVisibility(View.GONE);
            }
            dialogOptionLifestyleMyBinding.nimbuzzIconPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only public posts may enter. A private post only gets a toast, and the sheet
                    // stays open.
                    if(lifeStyleItem.getIsPublic()) {
                        chooseDialog.dismiss();
                        String lifestyleData = new Gson().toJson(lifeStyleItem);
                        NimbuzzIconPostActivity.startActivity(LifestyledetailActivity.this, lifestyleData, false);
                    }else{
                        showToast("You can not participate on nimbuzz icon with private post.");
                    }
                }
            });
        }

        // Shares the post's web link as plain text through the system chooser. It also reports a
        // "share" action first, and the sheet is left open.
        dialogOptionLifestyleMyBinding.share.setOnClickListener(view -> {
            actionPost(lifeStyleItem, "share");
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://web.socialapp.example/lifestyle/" + lifeStyleItem.getId());
            sendIntent.setType("text/plain");
            view.getContext().startActivity(sendIntent);

        });


        dialogOptionLifestyleMyBinding.boostPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boosting follows the same public-only rule as the boost button in setData.
                if(lifeStyleItem.getIsPublic()) {
                    chooseDialog.dismiss();
                    String lifestyleData = new Gson().toJson(lifeStyleItem);
                    BoostPostActivity.startActivity(LifestyledetailActivity.this, lifestyleData, false);
                }else{
                    showToast("You can not boost private post.");
                }
            }
        });

        dialogOptionLifestyleMyBinding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post is handed to the edit screen as JSON. When that screen closes, onResume
                // refetches the post, so edits appear without extra code here.
                chooseDialog.dismiss();
                String lifestyleData = new Gson().toJson(lifeStyleItem);
                Intent detailsIntent = new Intent(getActivity(), EditPostActivity.class);
                detailsIntent.putExtra("lifestyleData", lifestyleData);
                startActivity(detailsIntent);
            }
        });

        dialogOptionLifestyleMyBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deletePost finishes this activity once the server confirms, so the sheet is
                // dismissed right away and not waited on.
                deletePost(lifeStyleItem);
                chooseDialog.dismiss();
            }
        });

        dialogOptionLifestyleMyBinding.copyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same web link used for sharing to the clipboard.
                String text = "https://web.socialapp.example/lifestyle/" + lifeStyleItem.getId();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", text);
                clipboard.setPrimaryClip(clip);
                showToast("Text Copied.");
                chooseDialog.dismiss();
            }
        });

        // The content must be set before the window is adjusted. The sheet is pinned to the
        // bottom, given a transparent background so its own shape shows, and stretched to full
        // width with content height.
        chooseDialog.setContentView(dialogOptionLifestyleMyBinding.getRoot());

        Window window = chooseDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        chooseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        chooseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        chooseDialog.show();
    }

    /**
     * Final step of the paid like for icon posts, reached only through the Yes button in
     * confirmationPost. It goes through mAPIServicePay with the token and API key as headers, plus
     * the post id and the user id.
     */
    public void IconPost(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        map.put("apikey", getString(R.string.api_key));

        Call<BoostCostResponse> call = mAPIServicePay.iconPostLike(map, id, UserSingleton.getInstance().getUser()._id);
        mBasicProgressDialog.setCancelable(true);
        mBasicProgressDialog.show();
        Log.v("logdev", call.toString());
        call.enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call,
                                   Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("logdev", response.code() + "");
                if (response.isSuccessful()) {
                    Log.v("logdev", response.code() + "," + response.body().getData().getStatus());
                    // Success requires a message and the exact status "Success". Only then is the
                    // post marked liked locally, its count raised by one and the current user
                    // appended to its likes list. The views are not redrawn here; the next
                    // getPost, for example on resume, shows the change.
                    if (response.body().getData().getMessage() != null && response.body().getData().getStatus().equals("Success")) {
                        showToast(String.valueOf(response.body().getData().getMessage()));
                        lifeStyleItem.setLikeCount(lifeStyleItem.getLikeCount() + 1);
                        lifeStyleItem.setIsLiked(true);
                        Likes likes = new Likes();
                        // Fully qualified because it builds the lifestyle-model User used inside
                        // Likes. That class is also imported as User and used in
                        // likeClickListener.
                        com.bribevan.nimbuzz.lifestyle.model.User user = new com.bribevan.nimbuzz.lifestyle.model.User();
                        user.set_id(UserSingleton.getInstance().getUser()._id);
                        user.setName(UserSingleton.getInstance().getUser().name);
                        user.setAvatar(UserSingleton.getInstance().getUser().avatar);

                        likes.setUser(user);
                        lifeStyleItem.getmLikesList().add(likes);
                    } else {
                        showToast(response.body().getData().getMessage() != null ? response.body().getData().getMessage() : getString(R.string.something_wrong));
                    }
                } else {
                    // A 403 carries a JSON error body whose "message" field is shown. Other
                    // failure codes end with the progress dialog closed and no toast.
                    if (response.code() == 403) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            showToast(jObjError.getString("message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.v("logdev", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * First step of a paid icon like: fetches the current like cost. If the body has data, the
     * cost is shown in confirmationPost. The chain is toggleLike, then this method, then
     * confirmationPost, then IconPost.
     */
    public void getNimbuzzIconPrice(LifeStyleItem lifeStyleItem) {
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mBasicProgressDialog.show();
        Call<BoostCostResponse> call = mAPIServicePay.getBoostCostResponse(map, "/api/v1/lifestyle/icon/cost");
        call.enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call,
                                   Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        // The cost sits two levels deep in the response. It is passed on as a
                        // whole number of currency units for the confirmation text.
                        long details = response.body().getData().getData().getLikeCost();
                        confirmationPost(lifeStyleItem, details);
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    public void confirmationPost(LifeStyleItem lifeStyleItem, long price) {
        // Shows the cost to the user before any charge is made. Only Yes continues to IconPost,
        // while No just closes the dialog.
        NotifyDialog confirm = NotifyDialog.startConfirm(getActivity(), "Nimbuzz icon!", "To like nimbuzz icon post Nrs " + price + " deducted from your wallet. Are you sure?");
        confirm.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                IconPost(lifeStyleItem.getId());
            }
        });
        // The button labels are set after the listener. Cancel is "No" and OK is "Yes".
        confirm.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.YES_CAPITAL));
    }

    /**
     * Options sheet shown to viewers who are not the author. It offers report reasons, image
     * download, follow or unfollow, mute and copy link. The pager parameter is not read; the
     * download code reads the binding's pager directly.
     */
    private void showChooseDialog(LifeStyleItem lifeStyleItem, ViewPager2 imageViewPager) {
        chooseDialog = new Dialog(getActivity(), R.style.bribevan_Dialog);
        dialogOptionLifestyleBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_option_lifestyle, null, false);
        dialogOptionLifestyleBinding.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDialog.dismiss();
            }
        });

        dialogOptionLifestyleBinding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report row expands or collapses the reason list depending on whether it is
                // currently gone, and swaps the arrow icon to match.
                if (dialogOptionLifestyleBinding.reportSubView.getVisibility() == View.GONE) {
                    AnimationUtils.animateViewToOpenCollapse(true, dialogOptionLifestyleBinding.reportSubView, getActivity());


                    dialogOptionLifestyleBinding.expand.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow));
                } else {
                    AnimationUtils.animateViewToOpenCollapse(false, dialogOptionLifestyleBinding.reportSubView, getActivity());
                    dialogOptionLifestyleBinding.expand.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_white_36));
                }
            }
        });

        // Each reason row sends a fixed reason string and closes the sheet. The offensive and
        // harassment rows send the same reason.
        dialogOptionLifestyleBinding.offensive.setOnClickListener(view -> {
            reportPost(lifeStyleItem, "harassment");
            chooseDialog.dismiss();
        });

        dialogOptionLifestyleBinding.sInappropriate.setOnClickListener(view -> {
            reportPost(lifeStyleItem, "nudity");
            chooseDialog.dismiss();
        });

        dialogOptionLifestyleBinding.violence.setOnClickListener(view -> {
            reportPost(lifeStyleItem, "voilence");
            chooseDialog.dismiss();
        });

        dialogOptionLifestyleBinding.falseNews.setOnClickListener(view -> {
            reportPost(lifeStyleItem, "false news");
            chooseDialog.dismiss();
        });

        dialogOptionLifestyleBinding.harassment.setOnClickListener(view -> {
            reportPost(lifeStyleItem, "harassment");
            chooseDialog.dismiss();
        });

        dialogOptionLifestyleBinding.downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts without images only get a toast. Video download is handled by the separate
                // download button instead.
                if (lifeStyleItem.getImage() == null || lifeStyleItem.getImage().size() == 0) {
                    showToast("Image not Downloaded.");
                    return;
                }
                // On Android 11 and later, without all-files access, the image is saved through
                // GeneralUtil.saveImage. Otherwise the else branch writes the file directly under
                // external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    // The saved image is the pager's current page, so it matches what the user is
                    // looking at.
                    String url = lifeStyleItem.getImage().get(binding.vpLifestyle.getCurrentItem()).getPicture().path;
                    Glide.with(getActivity())
                            .asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            mBasicProgressDialog.dismiss();

                            // Sale images get a watermark. The logo is stretched to the image
                            // width and half its own height, then drawn at the left edge one fifth
                            // of the way down. For example, a 1000x800 photo with a 400x300 logo
                            // gets a 1000x150 band starting at y = 160.
                            if (lifeStyleItem.getmIsSale() && bitmap != null) {


                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                // The copy has the same size and config as the loaded bitmap. The
                                // original is drawn in first, so the logo lands on top of it.
                                Bitmap resultBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());

                                Bitmap logo = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.watermark_nimbuzz);
                                int newheight = logo.getHeight() / 2;
                                Bitmap finalLogo = Bitmap.createScaledBitmap(logo, width, newheight, true);


                                Canvas canvas = new Canvas(resultBitmap);
                                canvas.drawBitmap(bitmap, 0f, 0f, null);

                                Paint paint = new Paint();
                                paint.setColor(Color.YELLOW);
                                paint.setAlpha(255);
                                paint.setTextSize(20);
                                paint.setAntiAlias(true);
                                paint.setUnderlineText(false);
                                canvas.drawBitmap(finalLogo, 0, height / 5, paint);
                                bitmap = resultBitmap;
                            }

                            try {
                                // The file is named from the current time in milliseconds, so
                                // repeated saves do not overwrite each other. A null URI returns
                                // without a toast.
                                Uri savedImageURI = GeneralUtil.saveImage(LifestyledetailActivity.this, bitmap, "Nimbuzz", String.format("%d.png", System.currentTimeMillis()));

                                if (savedImageURI != null)
                                    showToast("Image Downloaded successfully.");
                                else
                                    return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            mBasicProgressDialog.setMessage("Downloading image...");
                            mBasicProgressDialog.setCancelable(true);
                            mBasicProgressDialog.show();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            showToast("Image not Downloaded.");
                            mBasicProgressDialog.dismiss();
                        }

                    });
                }else {
                    // Direct-file branch: the folder is created under external storage if missing,
                    // and each image is written there as a millisecond-named PNG.
                    File storageDir = Environment.getExternalStorageDirectory();
                    String dir = storageDir.getAbsolutePath() + "/acmesoft";
                    File fileDir = new File(dir);
                    fileDir.mkdirs();
                    String url = lifeStyleItem.getImage().get(binding.vpLifestyle.getCurrentItem()).getPicture().path;
                    Glide.with(getActivity())
                            .asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                            mBasicProgressDialog.dismiss();

                            if (lifeStyleItem.getmIsSale() && bitmap != null) {


                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap resultBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());

                                Bitmap logo = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.watermark_nimbuzz);
                                int newheight = logo.getHeight() / 2;
                                Bitmap finalLogo = Bitmap.createScaledBitmap(logo, width, newheight, true);


                                Canvas canvas = new Canvas(resultBitmap);
                                canvas.drawBitmap(bitmap, 0f, 0f, null);

                                Paint paint = new Paint();
                                paint.setColor(Color.YELLOW);
                                paint.setAlpha(255);
                                paint.setTextSize(20);
                                paint.setAntiAlias(true);
                                paint.setUnderlineText(false);
                                canvas.drawBitmap(finalLogo, 0, height / 5, paint);
                                bitmap = resultBitmap;
                            }
                            FileOutputStream fileOut = null;
                            String name = String.format("%d.png", System.currentTimeMillis());
                            File myImageFile = new File(fileDir, name); // Create image file
                            try {
                                fileOut = new FileOutputStream(myImageFile);
                                // Quality 100 is ignored by the PNG format, which is lossless. A
                                // write failure is only printed, and the toast below still reports
                                // success.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut);
                                fileOut.flush();
                                fileOut.close();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            showToast("Image Downloaded successfully.");
                            // Only this direct-file branch reports the downloadImage action.
                            actionPost(lifeStyleItem, "downloadImage");
                            // The media scanner broadcast makes the new file appear in the
                            // gallery. Files saved through saveImage above get no broadcast.
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri contentUri = Uri.fromFile(myImageFile);
                            mediaScanIntent.setData(contentUri);
                            LifestyledetailActivity.this.sendBroadcast(mediaScanIntent);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            mBasicProgressDialog.setMessage("Downloading image...");
                            mBasicProgressDialog.setCancelable(true);
                            mBasicProgressDialog.show();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            showToast("Image not Downloaded.");
                            mBasicProgressDialog.dismiss();
                        }

                    });
                }
            }
        });

        // The label reflects the author's following flag at the moment the sheet is built. The
        // follow callback updates the flag, and the next sheet shows the new label.
        if (lifeStyleItem.getAuthor().getmIsFollowing()) {
            dialogOptionLifestyleBinding.follow.setText("Un-follow");
        } else {
            dialogOptionLifestyleBinding.follow.setText("follow");
        }
        dialogOptionLifestyleBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state, so tapping unfollows a followed author
                // and follows an unfollowed one.
                if (lifeStyleItem.getAuthor().getmIsFollowing()) {
                    follow(lifeStyleItem, false);
                } else {
                    follow(lifeStyleItem, true);
                }
                chooseDialog.dismiss();
            }
        });

        // Mutes the post's author. The sheet is not dismissed here, but a successful mute finishes
        // the whole activity.
        dialogOptionLifestyleBinding.mute.setOnClickListener(view -> {
            mutePost(lifeStyleItem);
        });

        dialogOptionLifestyleBinding.copyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "https://web.socialapp.example/lifestyle/" + lifeStyleItem.getId();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", text);
                clipboard.setPrimaryClip(clip);
                showToast("Text Copied.");
                chooseDialog.dismiss();
            }
        });

        chooseDialog.setContentView(dialogOptionLifestyleBinding.getRoot());

        Window window = chooseDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        chooseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        chooseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        chooseDialog.show();
    }

    private void toggleWishlist(LifeStyleItem lifeStyleItem) {
        // Only sale posts show the wishlist heart. A null wishlist flag is drawn as not
        // wishlisted.
        if (lifeStyleItem.getmIsSale()) {
            if (lifeStyleItem.getWishList() != null && lifeStyleItem.getWishList().booleanValue()) {
                binding.ivFavorite.setImageResource(R.drawable.wishlist_selected);
            } else {
                binding.ivFavorite.setImageResource(R.drawable.ic_heart_icon_deselected);
            }
        }

    }

    /**
     * The same endpoint is called whether or not the post is already wishlisted. The local state
     * flips only after the server reply.
     */
    private void wishlistClickListener(LifeStyleItem lifeStyleItem) {
        mBasicProgressDialog.show();
        lifestylesApiService.addWishlist(UserSingleton.getInstance().getUser().myToken, lifeStyleItem.getId()).enqueue(new Callback<LikeDeslikeResponse>() {
            @Override
            public void onResponse(Call<LikeDeslikeResponse> call, Response<LikeDeslikeResponse> response) {
                mBasicProgressDialog.dismiss();
                // Unsuccessful replies and failures leave the heart unchanged, with no message
                // besides closing the progress dialog.
                if (response.isSuccessful()) {
                    showToast(response.body().getMessage());
                    // The wishlist flag is flipped locally only after the server succeeds. A null
                    // flag counts as not wishlisted.
                    lifeStyleItem.setWishList(!Boolean.TRUE.equals(lifeStyleItem.getWishList()));
                    toggleWishlist(lifeStyleItem);

                }
            }

            @Override
            public void onFailure(Call<LikeDeslikeResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();

            }
        });
    }



    private void copyClipOnClickListener(LifeStyleItem lifeStyleItem) {
        binding.ivCopyClip.setOnClickListener(view -> {
            String text = "";

            // With an image and a title, the clipboard gets the string form of the first image
            // entry and the title on the next line. Otherwise only the title is copied.
            if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > 0 && lifeStyleItem.getTitle() != null) {
                text = lifeStyleItem.getImage().get(0) + "\n" + lifeStyleItem.getTitle();
            } else {
                text = "" + lifeStyleItem.getTitle();
            }

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            showToast("Text Copied.");
        });
    }

    private void dowloadOnClickListener(LifeStyleItem lifeStyleItem) {
        binding.ivDownload.setOnClickListener(view -> {
            // The return value of this check is discarded. The storage branch is decided again
            // when the bitmap arrives.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager();
            }
            // Android 13 and later check the media-images permission. Earlier versions check
            // external-storage write.
            String pem;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pem = Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                pem = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }

            // When the permission is missing, either a dialog leading to the app's settings page
            // is shown, or the system request is made with code 1. The request is asynchronous,
            // and this handler continues below without waiting for its result.
            if (ContextCompat.checkSelfPermission(getActivity(), pem) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(pem)) {
                    BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content));
                    dialog.setButtonsText(getString(R.string.cancel), "Go to Settings");
                    dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                        @Override
                        public void onCancelClicked(BasicDialog dialog) {
                            dialog.dismiss();

                        }

                        @Override
                        public void onOkClicked(BasicDialog dialog) {
                            dialog.dismiss();
                            // Opens this app's own details page in system settings, where the user
                            // can grant the permission by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    });
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{pem}, 1);
                }


            }
            // Images take priority over video. A post with both downloads only the image on the
            // current pager page.
            if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > 0) {
                int pos = binding.vpLifestyle.getCurrentItem();
                String url = lifeStyleItem.getImage().get(pos).getPicture().path;
                Glide.with(getActivity())
                        .asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        mBasicProgressDialog.dismiss();

                        if (lifeStyleItem.getmIsSale() && bitmap != null) {


                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            Bitmap resultBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());

                            Bitmap logo = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.watermark_nimbuzz);
                            int newheight = logo.getHeight() / 2;
                            Bitmap finalLogo = Bitmap.createScaledBitmap(logo, width, newheight, true);


                            Canvas canvas = new Canvas(resultBitmap);
                            canvas.drawBitmap(bitmap, 0f, 0f, null);

                            Paint paint = new Paint();
                            paint.setColor(Color.YELLOW);
                            paint.setAlpha(255);
                            paint.setTextSize(20);
                            paint.setAntiAlias(true);
                            paint.setUnderlineText(false);
                            canvas.drawBitmap(finalLogo, 0, height / 5, paint);
                            bitmap = resultBitmap;
                        }

                        // Same split as the download in the options sheet: saveImage on Android 11
                        // and later without all-files access, otherwise a direct PNG file followed
                        // by a media scan.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {

                            try {
                                Uri savedImageURI = GeneralUtil.saveImage(LifestyledetailActivity.this, bitmap, "Nimbuzz", String.format("%d.png", System.currentTimeMillis()));

                                if (savedImageURI != null)
                                    showToast("Image Downloaded successfully.");
                                else
                                    return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            File storageDir = Environment.getExternalStorageDirectory();
                            String dir = storageDir.getAbsolutePath() + "/acmesoft";
                            File fileDir = new File(dir);
                            fileDir.mkdirs();
                            FileOutputStream fileOut = null;
                            String name = String.format("%d.png", System.currentTimeMillis());
                            File myImageFile = new File(fileDir, name); // Create image file
                            try {
                                fileOut = new FileOutputStream(myImageFile);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut);
                                fileOut.flush();
                                fileOut.close();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            showToast("Image Downloaded successfully.");
                            actionPost(lifeStyleItem, "downloadImage");
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri contentUri = Uri.fromFile(myImageFile);
                            mediaScanIntent.setData(contentUri);
                            LifestyledetailActivity.this.sendBroadcast(mediaScanIntent);
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        mBasicProgressDialog.setMessage("Downloading image...");
                        mBasicProgressDialog.setCancelable(true);
                        mBasicProgressDialog.show();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        showToast("Image not Downloaded.");
                        mBasicProgressDialog.dismiss();
                    }

                });
            } else if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size() > 0) {
                // The action is reported before any check, so it is sent even when the video
                // already exists or the path is refused.
                actionPost(lifeStyleItem, "downloadVideo");
                // The local file name comes from the server's name for the first video, inside the
                // app's video folder.
                String pathLocalMedia = Utils.getVideoFolderPath() + "/" + lifeStyleItem.getVideo().get(0).getNameOnServer();
                File videoFile = new File(pathLocalMedia);
                // A name such as ../x would resolve outside the video folder. Such a path is
                // refused with a generic error, and nothing is written.
                if (!isInsideFolder(new File(Utils.getVideoFolderPath() + "/"), videoFile)) {
                    showToast(getString(R.string.something_wrong));
                    return;
                }
                // An existing file longer than 10 bytes counts as already downloaded. A shorter or
                // missing file is downloaded again.
                if (videoFile.exists() && videoFile.length() > 10) {
                    showToast("Video already in your gallery.");
                } else {
                    DownloadFileDialog dialog = DownloadFileDialog.startDialog(getActivity());

                    DownloadFileManager.downloadFileById(getActivity(), lifeStyleItem.getVideo().get(0).getDownloadUrl(), videoFile,
                            new DownloadFileManager.OnDownloadListenerAbstract() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onFinishDownload() {
                                    // The download listener is invoked off the main thread, so
                                    // each callback moves its dialog update onto the UI thread.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.fileDownloaded();
                                        }
                                    });
                                }

                                @Override
                                public void onResponse(boolean error, String response) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            // As written, a true first argument shows the success
                                            // text with the response string as the location. A
                                            // false one shows the failure text.
                                            showToast(error ? "Video Downloaded successfully on " + response : "Video not Downloaded.");
                                        }
                                    });

                                }

                                @Override
                                public void onProgress(int current) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.setCurrent(current);
                                        }
                                    });
                                }

                                @Override
                                public void onSetMax(int max) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.setMax(max);
                                        }
                                    });
                                }
                            });

                }
            }
        });
    }

    /**
     * Checks that the file resolves inside the folder. Canonical paths resolve .. segments and
     * symbolic links.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            // The trailing separator stops a sibling with a longer name from matching. For
            // example, /data/videos does not become a prefix of /data/videos2/a.mp4.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the folder.
            return false;
        }
    }

    private void shareOnClickListener(LifeStyleItem lifeStyleItem) {
        // Reports a share every time the listener is bound, which happens on every setData, and
        // then again on each tap.
        actionPost(lifeStyleItem, "share");
        binding.ivShare.setOnClickListener(view -> {
            actionPost(lifeStyleItem, "share");
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://web.socialapp.example/lifestyle/" + lifeStyleItem.getId());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        });
    }

    /**
     * The Like or Likes suffix is chosen from the count passed in, before any increment. With
     * likeCount 1 and isCallFromAddLike false, the label shows 2 with the singular suffix.
     */
    private void addYourLike(long likeCount, boolean isCallFromAddLike) {
        String likeTag = "";
        if (likeCount > 1) {
            likeTag = " Likes";
        } else {
            likeTag = " Like";
        }

        if (!isCallFromAddLike) {
            binding.ctvLikeFav.setText((likeCount + 1) + " " + likeTag);
        } else {
            binding.ctvLikeFav.setText((likeCount) + " " + likeTag);
        }
    }

    /**
     * Shows the label after removing one like. A count of 1 falls back to the first-like
     * invitation, and 3 shows 2 with the plural suffix.
     */
    private void removeYourLike(long likeCount) {
        long newLikeCount = likeCount - 1;
        if (newLikeCount <= 0) {
            binding.ctvLikeFav.setText(getString(R.string.be_first_to_like));
        } else {
            String likeTag = newLikeCount > 1 ? " Likes" : " Like";
            binding.ctvLikeFav.setText(newLikeCount + " " + likeTag);
        }
    }

    /**
     * The likeCount argument is not used. Normal posts toggle through likeClickListener, while
     * icon posts can only be liked, through the paid flow. Tapping an already liked icon post does
     * nothing.
     */
    private void toggleLike(long likeCount, LifeStyleItem lifeStyleItem) {
        if (!lifeStyleItem.getType().equals("icon")) {
            likeClickListener(lifeStyleItem);
        } else {
            if (!lifeStyleItem.getIsLiked()) {
                getNimbuzzIconPrice(lifeStyleItem);
            }
        }
    }

    private void likeClickListener(LifeStyleItem lifeStyleItem) {
        // The endpoint toggles the like. The local state is flipped only after a successful reply,
        // using the liked flag the item had before the call.
        RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class)
                .likesUnlike(UserSingleton.getInstance().getUser().myToken, lifeStyleItem.getId(),
                        UserSingleton.getInstance().getUser()._id).enqueue(new Callback<LikeUnlike>() {
            @Override
            public void onResponse(Call<LikeUnlike> call, Response<LikeUnlike> response) {
                if (response.isSuccessful()) {
                    if (lifeStyleItem.getIsLiked()) {
                        lifeStyleItem.setLikeCount(lifeStyleItem.getLikeCount() - 1);
                        lifeStyleItem.setIsLiked(false);
                        // Removes the current user's entry from the likes list so the "Liked by"
                        // text no longer names them.
                        for (int i = 0; i < lifeStyleItem.getmLikesList().size(); i++) {
                            if (lifeStyleItem.getmLikesList().get(i).getUser().get_id().equals(UserSingleton.getInstance().getUser()._id)) {
                                lifeStyleItem.getmLikesList().remove(i);
                            }
                        }
                    } else {
                        lifeStyleItem.setLikeCount(lifeStyleItem.getLikeCount() + 1);
                        lifeStyleItem.setIsLiked(true);
                        Likes likes = new Likes();
                        User user = new User();
                        user.set_id(UserSingleton.getInstance().getUser()._id);
                        user.setName(UserSingleton.getInstance().getUser().name);
                        user.setAvatar(UserSingleton.getInstance().getUser().avatar);
                        likes.setUser(user);
                        lifeStyleItem.getmLikesList().add(likes);
                    }
                    // Redraws the like row from the updated item. The avatar strip from
                    // populateLikeView is not rebuilt here.
                    setLikesAndDislikes(lifeStyleItem, LifestyledetailActivity.this);
                }
            }

            @Override
            public void onFailure(Call<LikeUnlike> call, Throwable t) {
                // Failures are only logged, and the view keeps its previous state.
                Log.d("acmesoft", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Applies a confirmed seller rating locally by raising the matching count by one. The like
     * branch also switches the icon and the like flag. The dislike branch updates only the count
     * text and the dislike flag.
     */
    private void toggleLIkeSellaer(boolean isLike, LifeStyleItem lifeStyleItem) {
        if (isLike) {
            Long likeCount = lifeStyleItem.getSeller().getLike();
            likeCount = likeCount + 1;
            lifeStyleItem.getSeller().setLike(likeCount);
            binding.ctvLike.setText(likeCount + "");
            lifeStyleItem.getSeller().setIsLike(true);
            binding.ivLike.setImageResource(R.drawable.ic_likebtn);
        } else {
            Long likeCount = lifeStyleItem.getSeller().getDislike();
            likeCount = likeCount + 1;
            lifeStyleItem.getSeller().setDislike(likeCount);
            binding.ctvdeslike.setText(likeCount + "");
            lifeStyleItem.getSeller().setIsDislike(true);
        }

    }

    public void follow(LifeStyleItem lifeStyleItem, Boolean follow) {

        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", userModel.myToken);
        // The author id, the follower id and the flag are sent as plain-text request bodies. The
        // flag is the text form of the Boolean, true or false.
        RequestBody author_id = RequestBody.create(MediaType.parse("text/plain"), lifeStyleItem.getAuthor().get_id());
        RequestBody follow_flag = RequestBody.create(MediaType.parse("text/plain"), follow + "");
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), userModel._id);

        lifestylesApiService.folllowLifeStylePost(map, author_id, user_id, follow_flag).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getMessage() != null && response.body().getStatus().equals("success")) {
                        showToast(response.body().getMessage());
                        // Writes to the field's author rather than the parameter's. Both are the
                        // same object when the sheet was opened from the current post.
                        LifestyledetailActivity.this.lifeStyleItem.getAuthor().setmIsFollowing(follow);
                    } else {
                        showToast(getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    public void mutePost(LifeStyleItem lifeStyleItem) {

        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", userModel.myToken);
        // The body built from the author's id is the one passed as the first argument, so the
        // author is muted, not the single post.
        RequestBody lifestyleId = RequestBody.create(MediaType.parse("text/plain"), lifeStyleItem.getAuthor().get_id());
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), userModel._id);

        lifestylesApiService.muteUser(map, lifestyleId, user_id).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getMessage() != null && response.body().getStatus().equals("success")) {
                        showToast(response.body().getMessage());
                        // After a successful mute the screen closes.
                        finish();
                    } else {
                        showToast(getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                showToast(getString(R.string.something_wrong));
            }
        });

    }

    public void deletePost(LifeStyleItem lifeStyleItem) {

        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", userModel.myToken);

        lifestylesApiService.deleteLifestylesPost(map, lifeStyleItem.getId(), userModel._id).enqueue(new Callback<LifeStyleModel>() {
            @Override
            public void onResponse(Call<LifeStyleModel> call, Response<LifeStyleModel> response) {
                // The activity finishes as soon as the server reports success, and the server's
                // message is shown as a toast.
                if (response.isSuccessful()){
                    if (response.body().getStatus().equals("success")){
                        finish();
                        showToast(response.body().getMessage());
                    }
                }else if (response.code() == 403) {
                    if (response.errorBody() != null) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            showToast(jObjError.getString("message"));
                        } catch (Exception e) {
                            showToast(e.getMessage());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<LifeStyleModel> call, Throwable t) {
                showToast(getString(R.string.something_wrong));
            }
        });

    }

    public void reportPost(LifeStyleItem lifeStyleItem, String reportType) {
        mBasicProgressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", userModel.myToken);
        RequestBody lifestyleId = RequestBody.create(MediaType.parse("text/plain"), lifeStyleItem.getId() + "");
        RequestBody reason = RequestBody.create(MediaType.parse("text/plain"), reportType);
        RequestBody userIdentity = RequestBody.create(MediaType.parse("text/plain"), userModel._id);
        // The same reason body is passed in two argument positions of the report call, next to the
        // post id and the reporter id.
        lifestylesApiService.reportLifeStyle(map, lifestyleId, userIdentity, reason, reason).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Success is shown with fixed text whenever the body carries any message.
                    if (response.body().getMessage() != null) {
                        showToast("Successfully Reported.");
                    }
                } else {
                    if (response.code() == 403) {
                        if (response.errorBody() != null) {
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                showToast(jObjError.getString("message"));
                            } catch (Exception e) {
                                showToast(e.getMessage());
                            }
                        }
                    } else {
                        showToast(getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });

    }


    /**
     * Fetches the post by id with the user's token and id. On the status "success" it replaces the
     * field lifeStyleItem and redraws everything through setData. Every branch closes the progress
     * dialog.
     */
    public void getPost(String lifestyleItemData) {
        mBasicProgressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", userModel.myToken);
        lifestylesApiService.getLifestylesDetail(userModel.myToken, userModel._id, lifestyleItemData).enqueue(new Callback<LifestyleDetailResponse>() {
            @Override
            public void onResponse(Call<LifestyleDetailResponse> call, Response<LifestyleDetailResponse> response) {
                if (response.isSuccessful()) {
                    mBasicProgressDialog.dismiss();
                    if (response.body().getStatus() != null && response.body().getStatus().equals("success")) {
                        lifeStyleItem = response.body().getData();
                        setData(response.body().getData());
                    }
                } else {
                    // A failed load of a link-opened post sends the user to the splash screen,
                    // because there is no previous in-app screen to fall back on.
                    showToast(getString(R.string.something_wrong));
                    mBasicProgressDialog.dismiss();
                    if (isFromShare)
                        startActivity(new Intent(LifestyledetailActivity.this, SplashActivity.class));
                }
            }

            @Override
            public void onFailure(Call<LifestyleDetailResponse> call, Throwable t) {
                showToast(getString(R.string.something_wrong));
                mBasicProgressDialog.dismiss();
                if (isFromShare)
                    startActivity(new Intent(LifestyledetailActivity.this, SplashActivity.class));
            }
        });

    }

    /**
     * Binds the whole screen from one post. It is called again after every reload or vote, so each
     * step sets both the visible state and the listeners, overwriting the previous ones.
     */
    public void setData(LifeStyleItem lifeStyleItem) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // The three-dot button opens the author's sheet for the viewer's own posts and the report
        // sheet for everyone else's.
        if (!UserSingleton.getInstance().getUser()._id.equals(lifeStyleItem.getAuthor().get_id())) {
            binding.ivReportToBribevan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showChooseDialog(lifeStyleItem, binding.vpLifestyle);
                }
            });
        } else {
            binding.ivReportToBribevan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showChooseDialogMy(lifeStyleItem);
                }
            });
        }

        // The pager height is set to the screen width, so media is shown in a square frame.
        binding.vpLifestyle.getLayoutParams().height = width;
        binding.vpLifestyle.requestLayout();

        if (lifeStyleItem.getType().equals("icon")) {
            binding.llNimbuzzIcon.setVisibility(View.VISIBLE);
        } else {
            binding.llNimbuzzIcon.setVisibility(View.GONE);
        }

        setUpPollView(lifeStyleItem);
        try {
            // Any exception from the load is printed, and the placeholder avatar stays.
            Glide.with(this).load(lifeStyleItem.getImage()).apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic)).into(binding.profilePic);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.profilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the author's profile with only the name and id filled
                // in.
                UserModel userInfo = new UserModel();
                userInfo.name = lifeStyleItem.getAuthor().getName();
                userInfo._id = lifeStyleItem.getAuthor().get_id();
                UserDetailsActivity.startActivity(LifestyledetailActivity.this, userInfo);
            }
        });

        binding.userName.setText(lifeStyleItem.getAuthor().getName());
        if (lifeStyleItem.getLocationName() != null && lifeStyleItem.getLocationName().length() > 0) {
            binding.location.setText(lifeStyleItem.getLocationName());
            binding.location.setVisibility(View.VISIBLE);
        } else {
            binding.location.setVisibility(View.GONE);
        }

        setSaleVisibility(lifeStyleItem);

        setUpTag(lifeStyleItem);

        // The caption is hidden when the title is empty. setUpTag above has already set its text
        // when there was any.
        if (lifeStyleItem.getTitle().length() > 0) {
            binding.tvCaption.setVisibility(View.VISIBLE);
        } else {
            binding.tvCaption.setVisibility(View.GONE);
        }

        setPostImage(lifeStyleItem, this);

        setPriceAndBuyBtnVisibility(lifeStyleItem);

        // The posted time string is parsed and then shifted by the zone's offset at that date. For
        // example, a zone at +05:45 with no DST adds 20,700,000 ms. DST is added only when it applies.
        long dateTime = CommMethods.getTimestamp(lifeStyleItem.getPostedDate(), "yyyy-MM-dd HH:mm:ss");
        dateTime += TimeZone.getDefault().getOffset(dateTime);
        //set Time
        String time = Utils.getDateWithMinHoursAndYesterday(dateTime, "dd/MM/yy", binding.userName.getContext().getResources());

        binding.postedTime.setText(time);

        // Boosted posts change the boost label. The author sees Boost Active or Boosted depending
        // on expiry, and other viewers see Sponsored after the time.
        if (lifeStyleItem.getIsBoosted() != null && lifeStyleItem.getIsBoosted()) {
            binding.bostText.setText("Boost Again");
            if(UserSingleton.getInstance().getUser()._id.equals(lifeStyleItem.getAuthor().get_id())) {
                if(!lifeStyleItem.getBoostExpired()){
                    binding.postedTime.append(" | Boost Active");
                }else{
                    binding.postedTime.append(" | Boosted");
                }
            }else {
                binding.postedTime.append(" | Sponsored");
            }
        } else {
            binding.bostText.setText("Boost Post");
        }
        shareOnClickListener(lifeStyleItem);
        dowloadOnClickListener(lifeStyleItem);
        // The download button is visible only for image posts, even though its listener also
        // handles video.
        if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > 0) {
            binding.ivDownload.setVisibility(View.VISIBLE);
        } else {
            binding.ivDownload.setVisibility(View.GONE);
        }
        copyClipOnClickListener(lifeStyleItem);

        // The avatar strip is rebuilt only when there are likes. With none, the views already in
        // it are not cleared.
        if (lifeStyleItem.getmLikesList() != null && lifeStyleItem.getmLikesList().size() > 0) {
            populateLikeView(lifeStyleItem.getmLikesList());
        }
        setLikesAndDislikes(lifeStyleItem, this);
        toggleWishlist(lifeStyleItem);
        setComments(lifeStyleItem, this);

        binding.ivLikeDislike.setOnClickListener((view) -> {
            toggleLike(lifeStyleItem.getLikeCount(), lifeStyleItem);
        });

        if (lifeStyleItem.getComment() != null && lifeStyleItem.getComment().size() > 0) {
            binding.commentView.setVisibility(View.VISIBLE);
            populateCommentView(lifeStyleItem.getComment());
        } else {
            binding.commentView.setVisibility(View.GONE);
        }

        // Both seller buttons apply the same guards. A seller already liked or disliked by this
        // user cannot be rated again. A missing seller shows the already-liked message.
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lifeStyleItem.getSeller() != null && !lifeStyleItem.getSeller().getIsLike()) {
                    if (!lifeStyleItem.getSeller().getIsDislike()) {
                        sellerlikeClickListener(lifeStyleItem, true);
                    } else {
                        showToast("You have already des-liked this seller.");
                    }
                } else {
                    showToast("You have already liked this seller.");
                }
            }
        });
        binding.ivdislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lifeStyleItem.getSeller() != null && !lifeStyleItem.getSeller().getIsLike()) {
                    if (!lifeStyleItem.getSeller().getIsDislike()) {
                        sellerlikeClickListener(lifeStyleItem, false);
                    } else {
                        showToast("You have already des-liked this seller.");
                    }
                } else {
                    showToast("You have already liked this seller.");
                }
            }
        });
        binding.ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wishlistClickListener(lifeStyleItem);
            }
        });
        // Only the author sees the boost button. It repeats the public-only rule used in the
        // author's sheet.
        if (lifeStyleItem.getAuthor().get_id().equals(UserSingleton.getInstance().getUser()._id)) {
            binding.ivBoostButton.setVisibility(View.VISIBLE);
        } else {
            binding.ivBoostButton.setVisibility(View.GONE);
        }
        binding.ivBoostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lifeStyleItem.getIsPublic()) {
                    String lifestyleData = new Gson().toJson(lifeStyleItem);
                    BoostPostActivity.startActivity(LifestyledetailActivity.this, lifestyleData, false);
                }else{
                    showToast("You can not boost private post.");
                }
            }
        });
        // The verified badge needs both a verifiedSeller object and a true status on it.
        if (lifeStyleItem.getAuthor().verifiedSeller != null
                && lifeStyleItem.getAuthor().verifiedSeller.status) {
            binding.ivVerifiedSeller.setVisibility(View.VISIBLE);
        } else {
            binding.ivVerifiedSeller.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the current user's like on a comment. After a successful reply, the local count and
     * flag are updated and the given label is rewritten. An unlike never takes the count below
     * zero.
     */
    public void likePost(Comment comment, TextView like) {
        lifestylesApiService.likesUnlikeComment(UserSingleton.getInstance().getUser().myToken, comment.getId(), UserSingleton.getInstance().getUser()._id).enqueue(new Callback<LikeUnlike>() {
            @Override
            public void onResponse(Call<LikeUnlike> call, Response<LikeUnlike> response) {
                if (response.isSuccessful()) {
                    if (comment.getLiked()) {
                        if (comment.getLikeCount() != 0) {
                            comment.setLikeCount(comment.getLikeCount() - 1);
                        }
                        comment.setLiked(false);
                        like.setText(comment.getLikeCount() + "");
                    } else {
                        comment.setLikeCount(comment.getLikeCount() + 1);
                        comment.setLiked(true);
                        like.setText(comment.getLikeCount() + "");
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeUnlike> call, Throwable t) {

            }
        });
    }

    /**
     * Reports a user action to the server. The actions sent in this activity are share,
     * downloadImage, downloadVideo and otherClick, and the adapter may report others through this
     * method. The reply and any failure are ignored.
     */
    public void actionPost(LifeStyleItem lifeStyleItem, String action) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        String id = lifeStyleItem.getId() + "";
        String user_id = UserSingleton.getInstance().getUser()._id;

        lifestylesApiService.boostAtionLifeStyle(map, id, user_id, action).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Draws one overlapping avatar per like. The loop runs over the given list, but each avatar is
     * read from the field lifeStyleItem's likes list at the same index, so the two must be the
     * same list.
     */
    public void populateLikeView(List<Likes> list) {
        binding.likeView.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final View itemView = getLayoutInflater().inflate(R.layout.lifestyle_detail_like_item, null);
            RoundedImageView profile_pic = itemView.findViewById(R.id.profile_pic_reply);
            LinearLayout mainView = itemView.findViewById(R.id.mainView);
            // Uses the liker's avatar only when it has a non-empty thumbnail path. Otherwise the
            // default profile drawable is loaded.
            if (lifeStyleItem.getmLikesList().get(i).getUser().getAvatar() != null && lifeStyleItem.getmLikesList().get(i).getUser().getAvatar().thumbnail.path.length() > 0) {
                Glide.with(this).load(Utils.getAvatarUrlLifestyle(lifeStyleItem.getmLikesList().get(i).getUser().getAvatar()))
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                        .into(profile_pic);
            } else {
                Glide.with(this)
                        .load(R.drawable.ic_profile_pic)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                        .into(profile_pic);
            }


            // Every avatar after the first gets a negative start margin of 16dp, so each one
            // overlaps the previous and they form a stack.
            if (i != 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMarginStart(-GeneralUtil.dpToPx(16, this));
                mainView.setLayoutParams(params);
            }

            binding.likeView.addView(itemView);
        }
    }

    /**
     * Builds one row per comment, reading each from the field lifeStyleItem at the same index as
     * the given list. index is copied into a final variable so click handlers created in the loop
     * open the right comment.
     */
    public void populateCommentView(List<Comment> list) {
        binding.commentView.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            final View itemView = getLayoutInflater().inflate(R.layout.lifestyle_detail_comment_item, null);
            TextView comment = itemView.findViewById(R.id.tvComment);
            ImageView image = itemView.findViewById(R.id.image);
            RoundedImageView profile_pic = itemView.findViewById(R.id.profile_picComment);
            TextView like = itemView.findViewById(R.id.like);
            View replyLayout = itemView.findViewById(R.id.rlReply);
            TextView reply = itemView.findViewById(R.id.reply);
            TextView commentReplyTv = itemView.findViewById(R.id.tvCommentReply);
            TextView postedTimeComment = itemView.findViewById(R.id.postedTimeComment);
            TextView postedTimeReply = itemView.findViewById(R.id.postedTimeReply);
            RoundedImageView profile_pic_reply = itemView.findViewById(R.id.profile_pic_reply);
            ImageView likeIcon = itemView.findViewById(R.id.icLikeIcon);
            // The commenter's name is prefixed in bold through HTML when present. Otherwise only
            // the comment text is shown.
            if (lifeStyleItem.getComment().get(i).getmUser().getName() != null) {
                comment.setText(Html.fromHtml("<b>" + lifeStyleItem.getComment().get(i).getmUser().getName() + "</b> " + lifeStyleItem.getComment().get(i).getComment()));
            } else {
                comment.setText(lifeStyleItem.getComment().get(i).getComment());
            }

            if (lifeStyleItem.getComment().get(i).getmUser().getAvatar() != null && lifeStyleItem.getComment().get(i).getmUser().getAvatar().thumbnail.path.length() > 0) {
                Glide.with(this).load(Utils.getAvatarUrlLifestyle(lifeStyleItem.getComment().get(i).getmUser().getAvatar()))
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                        .into(profile_pic);
            } else {
                Glide.with(this)
                        .load(R.drawable.ic_profile_pic)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                        .into(profile_pic);
            }


            // "Text" must match exactly, while gif and sticker are matched ignoring case.
            if (lifeStyleItem.getComment().get(i).getMessageType().equals("Text")) {
                image.setVisibility(View.GONE);
            }
            if (lifeStyleItem.getComment().get(i).getMessageType().toLowerCase().equals("gif")) {
                comment.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                String url = lifeStyleItem.getComment().get(i).getComment();
                UtilsImage.setImage(url, image, true, null, null, R.drawable.img_no_img_available);
            }
            // Gif and sticker comments hold the image URL in the comment text and hide the text
            // view. For any type other than sticker, an attached image URL also shows the image
            // view, and for a gif that URL replaces the one set just above.
            if (lifeStyleItem.getComment().get(i).getMessageType().toLowerCase().equals("sticker")) {
                comment.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                String url = lifeStyleItem.getComment().get(i).getComment();
                UtilsImage.setImage(url, image, true, null, null, R.drawable.img_no_img_available);
            } else if (lifeStyleItem.getComment().get(i).getImage() != null && lifeStyleItem.getComment().get(i).getImage().length() > 0) {
                image.setVisibility(View.VISIBLE);
                String url = lifeStyleItem.getComment().get(i).getImage();
                UtilsImage.setImage(url, image, true, null, null, R.drawable.img_no_img_available);
            }

            // The comment time gets the same zone-offset shift as the post time in setData before
            // it is formatted.
            long dateTime = CommMethods.getTimestamp(lifeStyleItem.getComment().get(i).getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
            dateTime += TimeZone.getDefault().getOffset(dateTime);
            //set Time
            String time = Utils.getDateWithMinHoursAndYesterday(dateTime, "dd/MM/yy", getResources());

            postedTimeComment.setText(time);

            // The like count label, and its link to the comment's likers list, appear only when
            // the count is above zero.
            if (lifeStyleItem.getComment().get(i).getLikeCount() > 0) {
                like.setText(lifeStyleItem.getComment().get(i).getLikeCount() + "");
                like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommentLikedUsersListActivity.startActivity(LifestyledetailActivity.this, lifeStyleItem.getComment().get(index).getId());
                    }
                });
            } else {
                like.setText("");
            }

            // Only the first reply is previewed, with its author, avatar and time. The Reply
            // button leads to the full thread.
            if (lifeStyleItem.getComment().get(i).getReplies() != null && lifeStyleItem.getComment().get(i).getReplies().size() > 0) {
                replyLayout.setVisibility(View.VISIBLE);
                if (lifeStyleItem.getComment().get(i).getReplies().get(0).getComment() != null) {
                    commentReplyTv.setText(Html.fromHtml("<b>" + lifeStyleItem.getComment().get(i).getReplies().get(0).getmUser().getName() + "</b> " + lifeStyleItem.getComment().get(i).getReplies().get(0).getComment()));
                } else {
                    commentReplyTv.setText(lifeStyleItem.getComment().get(i).getReplies().get(0).getComment());
                }

                RequestBuilder<Drawable> glide;
                // The reply avatar is checked through its full picture path, while the comment
                // avatars above check the thumbnail path.
                if (lifeStyleItem.getComment().get(i).getReplies().get(0).getmUser().getAvatar().picture != null && lifeStyleItem.getComment().get(i).getReplies().get(0).getmUser().getAvatar().picture.path.length() > 0) {
                    glide = Glide.with(this).load(Utils.getAvatarUrlLifestyle(lifeStyleItem.getComment().get(i).getReplies().get(0).getmUser().getAvatar()))
                            .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher));
                } else {
                    glide = Glide.with(this).load(R.drawable.ic_profile_pic).apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic));

                }
                glide.into(profile_pic_reply);

                long dateTime2 = CommMethods.getTimestamp(lifeStyleItem.getComment().get(i).getReplies().get(0).getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
                dateTime2 += TimeZone.getDefault().getOffset(dateTime2);
                //set Time
                postedTimeReply.setText(Utils.getDateWithMinHoursAndYesterday(dateTime2, "dd/MM/yy", getResources()));

            } else {
                replyLayout.setVisibility(View.GONE);
            }

            // The heart toggles the comment's like through likePost, which rewrites this row's
            // count label on success.
            likeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    likePost(lifeStyleItem.getComment().get(index), like);
                }
            });

            // Shows "Reply" when a comment has no replies and the count otherwise, for example "3
            // Reply". Null replies count as none.
            reply.setText(lifeStyleItem.getComment().get(i).getReplies() != null && lifeStyleItem.getComment().get(i).getReplies().size() > 0 ? lifeStyleItem.getComment().get(i).getReplies().size() + " Reply" : "Reply");
            reply.setVisibility(View.VISIBLE);
            reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reply screen receives the whole comment as JSON together with the post
                    // id.
                    String commentItemData = new Gson().toJson(lifeStyleItem.getComment().get(index));
                    Intent detailsIntent = new Intent(LifestyledetailActivity.this, CommentsReplyActivity.class);
                    detailsIntent.putExtra("comment", commentItemData);
                    detailsIntent.putExtra("lifestyleId", lifeStyleItem.getId());
                    startActivity(detailsIntent);
                }
            });

            profile_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserModel userInfo = new UserModel();
                    userInfo.name = lifeStyleItem.getComment().get(index).getmUser().getName();
                    userInfo._id = lifeStyleItem.getComment().get(index).getmUser().get_id();
                    UserDetailsActivity.startActivity(LifestyledetailActivity.this, userInfo);
                }
            });

            profile_pic_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserModel userInfo = new UserModel();
                    userInfo.name = lifeStyleItem.getComment().get(index).getReplies().get(0).getmUser().getName();
                    userInfo._id = lifeStyleItem.getComment().get(index).getReplies().get(0).getmUser().get_id();
                    UserDetailsActivity.startActivity(LifestyledetailActivity.this, userInfo);
                }
            });

            binding.commentView.addView(itemView);

        }
    }

    /**
     * Rates the post's author as a seller, where true means like and false means dislike. A
     * successful reply updates the local count through toggleLIkeSellaer, and a failure only shows
     * a generic toast.
     */
    private void sellerlikeClickListener(LifeStyleItem mLifeStyleItem, boolean isLike) {
        mBasicProgressDialog.show();
        lifestylesApiService.sellerLikesUnlike(UserSingleton.getInstance().getUser().myToken, mLifeStyleItem.getAuthor().get_id(), isLike).enqueue(new Callback<LikeDeslikeResponse>() {
            @Override
            public void onResponse(Call<LikeDeslikeResponse> call, Response<LikeDeslikeResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    showToast(response.body().getMessage());
                    toggleLIkeSellaer(isLike, mLifeStyleItem);
                }
            }

            @Override
            public void onFailure(Call<LikeDeslikeResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }
}
