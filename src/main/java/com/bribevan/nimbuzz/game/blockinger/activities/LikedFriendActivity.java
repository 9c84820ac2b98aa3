/*
 * Lists the friends that the liked-list leaderboard endpoint returns for one game. onCreate reads
 * the gameId extra and creates the list, then onResume fetches again each time the activity
 * resumes, but only while online. getGameData enqueues a Retrofit call with the user's token and
 * API key. Its callback either fills leaderArrayList, wraps it in a LikedFriendAdapter and calls
 * showDataView, or sends each failure case to showErrorLoading with a matching message.
 * showLoading, showDataView and showErrorLoading are inherited.
 */
package com.bribevan.nimbuzz.game.blockinger.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.game.blockinger.adapter.LikedFriendAdapter;
import com.bribevan.nimbuzz.game.blockinger.db.ScoreDataSource;
import com.bribevan.nimbuzz.game.blockinger.model.leaderboard.Response;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

public class LikedFriendActivity extends BaseActivity{
	BasicProgressDialog basicProgressDialog;
	private View dialogView;
	
	private SeekBar leveldialogBar;
	private TextView leveldialogtext;

	
	RecyclerView recyclerView;
	LinearLayoutManager mLayoutManager;
	/**
	 * The activity owns this list and reuses it across fetches; each successful response clears
	 * and refills it.
	 */
	ArrayList<UserModel> leaderArrayList;
	LikedFriendAdapter likedFriendAdapter;

	private LikedFriendAdapter adapter;

	private SwipeRefreshLayout swipeLayout;
	public ScoreDataSource datasource;

	public static final int SCORE_REQUEST = 0;
	public static final String SCORE_KEY = "org.blockinger.game.activities.score";
	public static final String PLAYERNAME_KEY = "org.blockinger.game.activities.playername";
	private AlertDialog.Builder startLevelDialog;
	private int startLevel;

    private APIService apiService;
    /**
     * Stays empty until onCreate reads the "gameId" extra, and becomes null if the intent lacks
     * that extra.
     */
    String gameId = "";

	public LikedFriendActivity() {
        apiService = ApiUtils.getAPIService();
    }
	
	/**
	 * Relies on onCreate having already set leaderArrayList and gameId, which holds because it is
	 * only called from onResume.
	 */
	public void getGameData(){
		final HashMap<String, String> paramsValues = new HashMap<>();
		final HashMap<String, String> params = new HashMap<>();
		paramsValues.put("access-token", UserSingleton.getInstance().getUser().myToken);
		paramsValues.put("apikey", getString(R.string.api_key));
		// Every branch of both callbacks ends the loading state with either showDataView or
		// showErrorLoading.
		showLoading();
		Call<com.bribevan.nimbuzz.game.blockinger.model.leaderboard.Response> call = apiService.getLikedListLeaderData(gameId, paramsValues);
		call.enqueue(new Callback<com.bribevan.nimbuzz.game.blockinger.model.leaderboard.Response>() {
			@Override
			public void onResponse(Call<com.bribevan.nimbuzz.game.blockinger.model.leaderboard.Response> call, retrofit2.Response<com.bribevan.nimbuzz.game.blockinger.model.leaderboard.Response> response) {

				Log.v("morgan", ""+new Gson().toJson(response.body()));
				if(response.isSuccessful()){
					// Success needs non-null data, a "success" status and a data status code other
					// than 503.
					if(response.body().getData() != null && response.body().getData().getStatus() != null && response.body().getData().getStatus().equals("success") && response.body().getData().getStatus_code() != 503){

						// A null or empty user list is reported as "No data available" rather than
						// shown as an empty list.
						if(response.body().getData().getUserList() != null && response.body().getData().getUserList().size() > 0){
							// Clearing before addAll makes a resume-triggered refetch replace the
							// rows instead of appending duplicates.
							leaderArrayList.clear();
							leaderArrayList.addAll(response.body().getData().getUserList());

							// The RecyclerView's layout manager and adapter are rebuilt on each
							// successful fetch, and the adapter also gets the current user's id.
							recyclerView = findViewById(R.id.recycler_view);

							likedFriendAdapter = new LikedFriendAdapter(LikedFriendActivity.this,UserSingleton.getInstance().getUser()._id,leaderArrayList);

							mLayoutManager = new LinearLayoutManager(LikedFriendActivity.this);
							recyclerView.setLayoutManager(mLayoutManager);
							recyclerView.setItemAnimator(new DefaultItemAnimator());
							recyclerView.setHasFixedSize(true);
							recyclerView.setAdapter(likedFriendAdapter);

							showDataView();


						}else{
							showErrorLoading("No data available");
						}
					} else{
						// This checks the top-level status code, unlike the data-level code tested
						// above.
						if(response.body().getStatus_code() == 503){
							showErrorLoading(getString(R.string.maintenance_mode_text));
						}else {
							// With no message and no 503, a generic error is shown.
							if (response.body().getData() != null && response.body().getData().getMessage() != null) {
								showErrorLoading(response.body().getData().getMessage());
							} else {
								showErrorLoading(getString(R.string.something_wrong));
							}
						}
					}

				} else {
					// Non-2xx HTTP responses get the generic error message.
					showErrorLoading(getString(R.string.something_wrong));
				}
			}

			@Override
			public void onFailure(Call<com.bribevan.nimbuzz.game.blockinger.model.leaderboard.Response> call, Throwable t) {
				// Network or conversion failures end the same way as HTTP errors.
				showErrorLoading(getString(R.string.something_wrong));
				Log.v("morgan",""+t.getMessage());

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_like_list);
		basicProgressDialog = new BasicProgressDialog(this);
		leaderArrayList = new ArrayList<>();
		initViews(findViewById(R.id.main));
		Intent intent = getIntent();
		if(intent!=null){
			// gameId is set here before the first fetch, because onCreate always runs before
			// onResume.
			gameId = intent.getStringExtra("gameId");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetching on every resume refreshes the list whenever the user returns to this screen;
		// offline, an error message takes its place.
		if (GeneralUtil.isNetworkAvailable(LikedFriendActivity.this)) {
			getGameData();
		}else {
			showErrorLoading("User data not available in offline mode");
		}
	}

	/**
	 * Replaces the inherited toast with the custom toast_layout, shown long at the bottom across
	 * the full width.
	 */
	@Override
	protected void showToast(String text) {
		View toastLayout = LayoutInflater.from(this).inflate(
				R.layout.toast_layout, null);

		Toast toast = new Toast(this);
		toast.setView(toastLayout);

		TextView txtToast = (TextView) toastLayout
				.findViewById(R.id.txtToast);

		txtToast.setText(text);

		toast.setGravity(Gravity.BOTTOM
				| Gravity.FILL_HORIZONTAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}
}
