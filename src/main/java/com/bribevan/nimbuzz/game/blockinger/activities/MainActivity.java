/*
 * Shows the player's name, taken from the signed-in user, and starts GameActivity for a result,
 * fresh or resuming. Each time it comes to the front it refreshes the resume button, the best
 * local score and the leaderboard. A score sent back with RESULT_OK is saved in the local database
 * with the name. The leaderboard comes from the API with the user's token and the app's api key,
 * and the loading, data or error state goes through the BaseActivity helpers.
 */
package com.bribevan.nimbuzz.game.blockinger.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.game.blockinger.adapter.TetraceAdapter;
import com.bribevan.nimbuzz.game.blockinger.db.ScoreDataSource;
import com.bribevan.nimbuzz.game.blockinger.model.leaderboard.Response;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The blocks home: the player's name, a new game or the game left unfinished, the best score
 * of this device and the leaderboard of all players.
 */
public class MainActivity extends BaseActivity {

    /**
     * Request code checked when GameActivity returns.
     */
    public static final int SCORE_REQUEST = 0;
    /**
     * Keys shared with GameActivity for the score and name extras.
     */
    public static final String SCORE_KEY = "org.blockinger.game.activities.score";
    public static final String PLAYERNAME_KEY = "org.blockinger.game.activities.playername";

    private ScoreDataSource datasource;
    private EditText nickname;
    private final APIService apiService = ApiUtils.getAPIService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews(findViewById(R.id.main));
        datasource = new ScoreDataSource(this);
        nickname = findViewById(R.id.nicknameEditView);
        nickname.setText(UserSingleton.getInstance().getUser().name);
        // A new game also drops any saved one, since GameActivity clears it on create.
        findViewById(R.id.restartButton).setOnClickListener(v -> play(false));
        findViewById(R.id.resumeButton).setOnClickListener(v -> play(true));
        ((RecyclerView) findViewById(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(this));
    }

    private void play(boolean resume) {
        startActivityForResult(new Intent(this, GameActivity.class)
                .putExtra(GameActivity.EXTRA_RESUME, resume)
                .putExtra(PLAYERNAME_KEY, nickname.getText().toString()), SCORE_REQUEST);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a score just saved already counts in the best
        // score here.
        findViewById(R.id.resumeButton).setEnabled(GameActivity.hasSavedGame());
        ((TextView) findViewById(R.id.textView1)).setText("Best score: " + datasource.getHighScore());
        // The leaderboard is fetched again on every return to the front.
        loadLeaderboard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A game left with back or otherwise cancelled gives no score to save.
        if (requestCode == SCORE_REQUEST && resultCode == RESULT_OK && data != null) {
            // A missing score extra is saved as 0.
            datasource.createScore(data.getLongExtra(SCORE_KEY, 0), data.getStringExtra(PLAYERNAME_KEY));
        }
    }

    private void loadLeaderboard() {
        HashMap<String, String> headers = new HashMap<>();
        // Both headers go with every leaderboard request.
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headers.put("apikey", getString(R.string.api_key));
        showLoading();
        apiService.getTetraceLeaderData(headers).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // Only a success status with a result list fills the list, with the current user's
                // id passed to the adapter; anything else shows the error.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && "success".equals(response.body().getData().getStatus()) && response.body().getData().getResult() != null) {
                    ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(new TetraceAdapter(MainActivity.this,
                            UserSingleton.getInstance().getUser()._id, response.body().getData().getResult()));
                    showDataView();
                } else {
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // A failed call shows the same error as a bad answer.
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }
}
