/*
 * Shows reach, engagement, click and download figures for one boosted post. startActivity
 * serialises the post to JSON in the intent. onCreate binds the layout, sets up the toolbar and
 * API service, parses the post back and calls getBoostData, which requests the analytics with the
 * user's token and id and the post id. A successful reply with data goes to setData, which fills
 * the text views and four circular progress bars from the first entry, and then the data view is
 * shown. Every other outcome shows the error view, whose reload control repeats the request.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.databinding.BoostAnalyticsLayoutBinding;
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog;
import com.bribevan.nimbuzz.lifestyle.model.boostanalytics.BoostAnalyticsResponse;
import com.bribevan.nimbuzz.lifestyle.model.boostlist.Datum;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;
import java.util.HashMap;

public class BoostAnalyticsActivity extends ParentActivity {

    /**
     * Built once in onCreate from the lifestyle Retrofit client and reused by each getBoostData
     * call.
     */
    private LifestylesApiService lifestylesApiService;

    BoostAnalyticsLayoutBinding binding;
    /**
     * The boosted post whose analytics are shown; its post id names the request in getBoostData
     * and the file in downloadFile.
     */
    Datum postData;

    /**
     * Opens the analytics of the given boost, passed as JSON under the "postData" extra.
     */
    public static void startActivity(Activity activity, Datum postData) {
        Intent intent = new Intent(activity, BoostAnalyticsActivity.class);
        intent.putExtra("postData", new Gson().toJson(postData));
        activity.startActivity(intent);
    }

    /**
     * Order matters: the layout is bound before views are looked up, and the post is parsed before
     * the first request.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.boost_analytics_layout);
        initViews(findViewById(R.id.main));

        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);

        // Makes the layout's toolbar the action bar, so the Up arrow and onSupportNavigateUp
        // apply.
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // The post is parsed here, before getBoostData at the end of onCreate, because the
            // request needs its post id.
            postData = new Gson().fromJson(intent.getStringExtra("postData"), Datum.class);
        }

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next button just closes this screen.
                finish();
            }
        });
        // The inherited reload view reruns the same request after an error.
        mReloadEventView.setOnClickListener(v -> getBoostData());

        getBoostData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar Up arrow through the Back behaviour and reports the event as handled.
        onBackPressed();
        return true;
    }

    public void downloadFile(BoostAnalyticsResponse data) {
        // The target file is the download folder plus the post id; for example, folder
        // /sdcard/Download and id abc give /sdcard/Download/abc.
        File saveto = new File(Utils.getDownloadFolderPath() + "/" + postData.getPost().getId());
        final DownloadFileDialog dialog = DownloadFileDialog.startDialog(BoostAnalyticsActivity.this);
        // Each listener callback posts its work with runOnUiThread, so the progress dialog is only
        // touched on the main thread, whichever thread the download reports from.
        DownloadFileManager.downloadFileById(BoostAnalyticsActivity.this, "", saveto, new DownloadFileManager.OnDownloadListenerAbstract() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.setCurrent(progress);
                    }
                });
            }

            @Override
            public void onSetMax(int max) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.setMax(max);
                    }
                });

            }

            // success picks the message; on success, result is appended to it, so a result of
            // /sdcard/Download/abc shows File Downloaded successfully on /sdcard/Download/abc.
            @Override
            public void onResponse(boolean success, String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        showToast(success ? "File Downloaded successfully on "+result : "File not Downloaded.");
                    }
                });
            }

            @Override
            public void onFinishDownload() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.fileDownloaded();
                    }
                });
            }
        });
    }

    /**
     * Can be called repeatedly; each call enqueues a fresh request whose reply replaces the
     * figures through setData.
     */
    public void getBoostData() {
        // The access token travels as an access-token header, while the user id and post id go as
        // separate call arguments.
        HashMap<String, String> header = new HashMap<>();
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        retrofit2.Call<BoostAnalyticsResponse> call = lifestylesApiService.boostAnalyticsData(header, UserSingleton.getInstance().getUser()._id, postData.getPost().getId());
        call.enqueue(new retrofit2.Callback<BoostAnalyticsResponse>() {
            @Override
            public void onResponse(retrofit2.Call<BoostAnalyticsResponse> call, retrofit2.Response<BoostAnalyticsResponse> response) {

                // Three outcomes: a 2xx reply with data fills and shows the screen, a 2xx reply
                // without data shows the server's message, and any other status shows the generic
                // something_wrong string.
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        setData(response.body());
                        showDataView();
                    } else
                        showErrorLoading(response.body().getMessage());

                } else
                    showErrorLoading(getString(R.string.something_wrong));
            }

            @Override
            public void onFailure(retrofit2.Call<BoostAnalyticsResponse> call, Throwable t) {
                // Network or parsing failures are logged at verbose level, and appending an empty
                // string makes a null message log as "null" instead of throwing; the user sees the
                // generic error.
                Log.v("jdoe", t.getMessage() + "");
                showErrorLoading(getString(R.string.something_wrong));

            }
        });
    }

    /**
     * Fills every figure from the first element of the response's data list only; any further
     * elements are ignored.
     */
    public void setData(BoostAnalyticsResponse boostData) {

        // Total reached is organic plus paid reach summed as longs; for example, post reach 120
        // and paid reach 30 display 150.
        binding.totalPeaopleReachedCount.setText((boostData.getData().get(0).getPostReach().longValue() + boostData.getData().get(0).getPaidReach().longValue()) + "");
        binding.txtProgress.setText(boostData.getData().get(0).getPostReach() + "%");
        // The engagement block supplies the total and its like, comment and share parts; the click
        // block below supplies total, link, photo and other clicks.
        binding.totalReactionCount.setText(boostData.getData().get(0).getPostEngagement().getTotal() + "");
        binding.rectionCount.setText(boostData.getData().get(0).getPostEngagement().getLike() + "");
        binding.commentsCount.setText(boostData.getData().get(0).getPostEngagement().getComment() + "");
        binding.sharesCount.setText(boostData.getData().get(0).getPostEngagement().getShare() + "");
        binding.totalClicksCount.setText(boostData.getData().get(0).getPostClick().getTotal() + "");
        binding.linkClicksCount.setText(boostData.getData().get(0).getPostClick().getLinkClick() + "");
        binding.photoViewsCount.setText(boostData.getData().get(0).getPostClick().getPhotoClick() + "");
        binding.otherClicksCount.setText(boostData.getData().get(0).getPostClick().getOtherClick() + "");
        // Download counts split into image and video, with their total last.
        binding.imageDownloadCount.setText(boostData.getData().get(0).getPostDownload().getImage() + "");
        binding.videoCount.setText(boostData.getData().get(0).getPostDownload().getVideo() + "");
        binding.totalDownloadCount.setText(boostData.getData().get(0).getPostDownload().getTotal() + "");
        binding.organicReachCount.setText(boostData.getData().get(0).getPostReach() + "");
        binding.paidReachCount.setText(boostData.getData().get(0).getPaidReach() + "");

        final CircularProgressBar circularProgressBar1 = (CircularProgressBar) findViewById(R.id.circularProgressBar1);
        final CircularProgressBar circularProgressBar2 = (CircularProgressBar) findViewById(R.id.circularProgressBar2);
        final CircularProgressBar circularProgressBar3 = (CircularProgressBar) findViewById(R.id.circularProgressBar3);
        final CircularProgressBar circularProgressBar4 = (CircularProgressBar) findViewById(R.id.circularProgressBar4);


        // Every bar uses the same target as its maximum, so a value fills its share of the target;
        // for example, reach 250 against a target of 1000 fills a quarter.
        circularProgressBar1.setProgressMax(boostData.getData().get(0).getTarget().longValue());
        circularProgressBar2.setProgressMax(boostData.getData().get(0).getTarget().longValue());
        circularProgressBar3.setProgressMax(boostData.getData().get(0).getTarget().longValue());
        circularProgressBar4.setProgressMax(boostData.getData().get(0).getTarget().longValue());

        // Each animation runs for 1000 ms; bar 1 is animated to 0, bar 4 to the post reach and bar
        // 3 to the engagement total.
        circularProgressBar1.setProgressWithAnimation(0, 1000L);
        circularProgressBar4.setProgressWithAnimation(boostData.getData().get(0).getPostReach().longValue(), 1000L);
        circularProgressBar3.setProgressWithAnimation(boostData.getData().get(0).getPostEngagement().getTotal().longValue(), 1000L);
        circularProgressBar2.setProgressWithAnimation(boostData.getData().get(0).getPostEngagement().getTotal().longValue(), 1000L);
        circularProgressBar2.setProgressWithAnimation(boostData.getData().get(0).getPostDownload().getTotal(), 1000L);

        // Set Progress Bar Color
        circularProgressBar1.setProgressBarColorStart(
                getResources().getColor(R.color.progress_downloads));
        circularProgressBar1.setProgressBarColorEnd(
                getResources().getColor(R.color.progress_downloads));
        circularProgressBar4.setProgressBarColorStart(
                getResources().getColor(R.color.progress_total));
        circularProgressBar4.setProgressBarColorEnd(
                getResources().getColor(R.color.progress_total));
        circularProgressBar3.setProgressBarColorStart(
                getResources().getColor(R.color.progress_engagement));
        circularProgressBar3.setProgressBarColorEnd(
                getResources().getColor(R.color.progress_engagement));
        circularProgressBar2.setProgressBarColorStart(
                getResources().getColor(R.color.progress_click));
        circularProgressBar2.setProgressBarColorEnd(
                getResources().getColor(R.color.progress_click));

        // Set background Progress Bar Color
        circularProgressBar1.setBackgroundProgressBarColor(
                Color.GRAY);
        circularProgressBar4.setBackgroundProgressBarColor(
                Color.GRAY);
        circularProgressBar3.setBackgroundProgressBarColor(
                Color.GRAY);
        circularProgressBar2.setBackgroundProgressBarColor(
                Color.GRAY);

        // All four bars get the same shape: rounded ends, a start angle of 90 and the TO_RIGHT
        // direction, so they look alike.
        circularProgressBar1.setRoundBorder(true);
        circularProgressBar1.setStartAngle(90f);
        circularProgressBar1.setProgressDirection(CircularProgressBar.ProgressDirection.TO_RIGHT);

        circularProgressBar4.setRoundBorder(true);
        circularProgressBar4.setStartAngle(90f);
        circularProgressBar4.setProgressDirection(CircularProgressBar.ProgressDirection.TO_RIGHT);

        circularProgressBar3.setRoundBorder(true);
        circularProgressBar3.setStartAngle(90f);
        circularProgressBar3.setProgressDirection(CircularProgressBar.ProgressDirection.TO_RIGHT);

        circularProgressBar2.setRoundBorder(true);
        circularProgressBar2.setStartAngle(90f);
        circularProgressBar2.setProgressDirection(CircularProgressBar.ProgressDirection.TO_RIGHT);
    }
}
