/*
 * Shows a paged three-column grid of videos fetched from a backend, using filters passed in the
 * launching intent, and lets the user pay for a series when the backend allows it. onCreate and
 * onRefresh read the extras and request the first page with skip 0. The adapter calls onLoadMore
 * to request later pages with a given skip. The response callback clears the shared moreVideos
 * list for skip 0, appends the parsed videos, builds a new adapter on a first load or refresh, and
 * switches between the list and the empty-state text. confirmPayment sends the series amount and
 * hides the pay button when the backend reports success.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.showtime.listener.OnLoadMoreVideosListener;
import com.bribevan.nimbuzz.showtime.model.Video;
import com.bribevan.nimbuzz.showtime.network.APIClient;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.ui.adapter.MoreVideosAdapter;
import com.bribevan.nimbuzz.showtime.util.NetworkUtils;
import com.bribevan.nimbuzz.showtime.util.UiUtils;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreVideosActivity extends BaseActivity implements OnLoadMoreVideosListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.moreVideosRecycler)
    RecyclerView moreVideosRecycler;
    @BindView(R.id.noResultLayout)
    TextView noResultLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.seriesPayment)
    Button seriesPayment;
    /**
     * One list shared with the adapter: the callback clears it and appends to it in place, and the
     * adapter reads the same instance.
     */
    ArrayList<Video> moreVideos = new ArrayList<>();
    MoreVideosAdapter moreVideosAdapter;
    APIInterface apiInterface;
    Intent intent;

    /**
     * Filter values read from the intent extras; they are kept so that onLoadMore can repeat the
     * same query with a new skip.
     */
    String urlType = "";
    private String pageUrlId;
    private String categoryId;
    private String subCategoryId;
    /**
     * Int extras fall back to 0 when absent.
     */
    private int castNCrewId;
    private int genreId;
    String pageType = "";
    String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_videos2);
        ButterKnife.bind(this);

        // A pull-to-refresh gesture calls onRefresh, which reloads from skip 0.
        swipe.setOnRefreshListener(this);

        toolbar.setNavigationOnClickListener(v->{
            onBackPressed();
        });

        // This client is used for the list query only; confirmPayment obtains its own from
        // RetrofitHelper.
        apiInterface = APIClient.getClient()
                .create(APIInterface.class);

         intent = getIntent();
         // Without extras no request is made, so no adapter is created; onLoadMore comes from the
         // adapter, so it cannot fire in that case.
         if(intent.getExtras()!=null){
             urlType = intent.getStringExtra("url_type");
             pageType = intent.getStringExtra("page_type");
             pageUrlId = intent.getStringExtra("url_page_id");
             categoryId = intent.getStringExtra("category_id");
             subCategoryId = intent.getStringExtra("sub_category_id");
             castNCrewId = intent.getIntExtra("cast_crew_id",0);
             genreId = intent.getIntExtra("genre_id",0);
             title = intent.getStringExtra("title");
             toolbar.setTitle(title);

             // skip 0 marks a first page, so the callback clears the list and builds a fresh
             // adapter.
             getMoreVideosFromBackend(urlType, pageType, pageUrlId, categoryId,subCategoryId, castNCrewId,genreId, 0);
        }


    }

    /**
     * Shows a progress dialog and sends the price, an empty token, the currency NPR and
     * url_page_id to the series subscription endpoint. A true status hides the pay button and
     * shows response_msg, a false status shows error_msg, and a non-2xx response or network
     * failure shows the generic error.
     */
    public void confirmPayment(final String price, final String url_page_id) {


        final BasicProgressDialog mBasicProgressDialog = new BasicProgressDialog(this);
        mBasicProgressDialog.show();
        APIInterface apiInterface = RetrofitHelper.getInstance().getService(APIInterface.class);
        // Same header pair as the list request: the API key from resources and the signed-in
        // user's access token.
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);


        HashMap<String, String> params = new HashMap<>();

        params.put("amount", price);
        params.put("token", "");
        params.put("currency", "NPR");
        params.put("sub_category_id", "");


        Log.v("moreVideos", price+","+url_page_id);

        apiInterface.subscription_series_amount(header, "" + price, "", "NPR",url_page_id).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The dialog is closed before the response is inspected, and onFailure closes it
                // too.
                mBasicProgressDialog.dismiss();

                Log.v("moreVideos", response.code()+",");
                if (response.isSuccessful()) {


                    if (response.body() != null) {
                        Log.v("moreVideos", response.body().toString());
                        try {
                            // The Gson body is reparsed with org.json; a missing status or message
                            // key throws JSONException, which is only printed, so no toast
                            // appears.
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            if (jsonObject.getBoolean("status")) {
                                seriesPayment.setVisibility(View.GONE);
                                showToast(jsonObject.getString("response_msg"));
                            } else {
                                showToast(jsonObject.getString("error_msg"));

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));

            }
        });
    }

    /**
     * Shows the message in the txtToast view of a custom layout, as a long toast stretched across
     * the bottom of the screen.
     */
    protected void showToast(final String message) {
        final View layout = LayoutInflater.from(this).inflate(R.layout.toast_layout,
                null);

        Toast toast = new Toast(this);


        // Set layout to toast
        toast.setView(layout);
        TextView txtToastMessage = (TextView) layout
                .findViewById(R.id.txtToast);
        txtToastMessage.setText(message);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);

        toast.show();
    }



    /**
     * Sends the headers, the stored user id (default -1), the stored token, the active sub-profile
     * (default 0), the filters and skip, and receives the reply as a raw string.
     */
    protected void getMoreVideosFromBackend(String urlType, String pageType,
            String pageUrlId, String categoryId,String subCategoryId, int castNCrewId,int genreId, final int skip){


        PrefUtils prefUtils = PrefUtils.getInstance(this);

        UiUtils.showLoadingDialog(this);

        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        apiInterface.moreVideosList(header,prefUtils.getIntValue("id",-1), prefUtils.getStringValue("token",""),prefUtils.getIntValue("activeSubProfile",0),urlType,pageType,
                pageUrlId,categoryId, subCategoryId, castNCrewId,genreId, skip).enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                // On a first page the old items are dropped before parsing, and the existing
                // adapter is told at once so it stops showing removed rows.
                if (skip == 0) {
                        moreVideos.clear();
                        if (moreVideosAdapter != null) moreVideosAdapter.notifyDataSetChanged();

                }

                if(swipe.isRefreshing()) swipe.setRefreshing(false);
                UiUtils.hideLoadingDialog();
                // For later pages, the loading row that onLoadMore added is removed before the new
                // items are appended.
                if(skip!=0) {
                    moreVideosAdapter.dismissLoading();
                }
                if (response.isSuccessful()) {


                    Log.v("moreVideos", response.body());
                }

                // Parsing runs whatever the HTTP status; a null or non-JSON body leaves
                // youResponse null and the callback ends with nothing further shown.
                JSONObject youResponse = null;
                try {
                    youResponse = new JSONObject(response.body());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (youResponse!=null ) {
                    // success is compared as text, so both a JSON boolean true and the string
                    // "true" pass.
                    if (youResponse.optString("success").equals("true")) {


                        // A can_pay_for_series value of 1 shows the pay button; for example, an
                        // amount of 150 gives the label "Rs. 150/series", and a click calls
                        // confirmPayment("150", pageUrlId).
                        int can_pay_for_series = youResponse.optInt("can_pay_for_series",0);
                        int amount = youResponse.optInt("amount",0);

                        if(can_pay_for_series==1) {
                            seriesPayment.setVisibility(View.VISIBLE);
                            seriesPayment.setText("Rs. "+amount+"/series");
                            seriesPayment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmPayment(""+amount,""+pageUrlId);
                                }
                            });
                        }else{
                            seriesPayment.setVisibility(View.GONE);
                        }

                        JSONArray movies = youResponse.optJSONArray("data");

                        // Each entry becomes a Video; through the opt getters, missing string
                        // fields become empty strings and missing int fields become 0.
                        for (int i = 0; i < movies.length(); i++) {

                            JSONObject movie = movies.optJSONObject(i);

                            Video video = new Video();
                            video.setAdminVideoId(movie.optString("admin_video_id"));
                            video.setTitle(movie.optString("title"));

                            video.setCategoryId(movie.optString("category_id"));
                            video.setGenreId(movie.optInt("genre_id"));

                            video.setThumbNailUrl((movie.optString("mobile_image")));

                            video.setContenttypeid(movie.optString("content_type_id"));
                            video.setType_of_user(movie.optString("type_of_user"));

                            video.setAge(movie.optInt("age"));
                            video.setDuration(movie.optString("duration"));

                            moreVideos.add(video);
                        }

                        // A new adapter is built on the first load and on refresh; appended pages
                        // reuse the existing one.
                        if (moreVideosAdapter == null || skip == 0) setUpAdapter();

                        onDataChanged();
                    } else {
                        // Any success value other than "true" shows error_messages; when skip was
                        // 0, the list stays cleared.
                        UiUtils.showShortToast(MoreVideosActivity.this, youResponse.optString("error_messages"));

                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The loading dialog, refresh spinner and loading row are cleared on failure too.
                if(swipe.isRefreshing()) swipe.setRefreshing(false);
                UiUtils.hideLoadingDialog();
                if(skip!=0) {
                    moreVideosAdapter.dismissLoading();
                }
                NetworkUtils.onApiError(MoreVideosActivity.this);
            }
        });
    }

    /**
     * Redraws the grid, then shows either the empty-state text or the list depending on whether
     * moreVideos holds any item.
     */
    private void onDataChanged() {

        moreVideosAdapter.notifyDataSetChanged();

        if (moreVideos.isEmpty()) {
            noResultLayout.setVisibility(View.VISIBLE);
            moreVideosRecycler.setVisibility(View.GONE);
        } else {
            noResultLayout.setVisibility(View.GONE);
            moreVideosRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(int skip) {


        moreVideosAdapter.showLoading();
        getMoreVideosFromBackend(urlType, pageType,
                pageUrlId,categoryId, subCategoryId, castNCrewId,genreId, skip);
    }

    @Override
    public void onRefresh() {
        // Rereads the same extras, so a refresh repeats the original query from skip 0.
        if(intent.getExtras()!=null){
            urlType = intent.getStringExtra("url_type");
            pageType = intent.getStringExtra("page_type");
            pageUrlId = intent.getStringExtra("url_page_id");
            categoryId = intent.getStringExtra("category_id");
            subCategoryId = intent.getStringExtra("sub_category_id");
            castNCrewId = intent.getIntExtra("cast_crew_id",0);
            genreId = intent.getIntExtra("genre_id",0);
            title = intent.getStringExtra("title");
            toolbar.setTitle(title);

            getMoreVideosFromBackend(urlType, pageType, pageUrlId, categoryId,subCategoryId, castNCrewId,genreId, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Creates a new adapter over the shared list, registers this activity for load-more calls, and
     * installs it with a new three-column grid layout; this runs on the first load and on every
     * refresh.
     */
    public void setUpAdapter() {

        moreVideosAdapter = new MoreVideosAdapter(getApplicationContext(), moreVideos);
        moreVideosAdapter.setOnLoadMoreVideosListener(this);
        moreVideosRecycler.setHasFixedSize(true);
        moreVideosRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        moreVideosRecycler.setItemAnimator(new DefaultItemAnimator());
        moreVideosRecycler.setAdapter(moreVideosAdapter);
    }
}
