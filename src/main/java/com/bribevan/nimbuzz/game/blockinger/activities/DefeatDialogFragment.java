/*
 * Shows the end-of-game dialog with score, time and APM, and posts the result to the game server
 * when the player taps either button. The host calls setData before the dialog is shown.
 * onCreateDialog then fills the inflated game_end_dialog views from those fields, and the same
 * fields are carried across recreation through the saved-instance bundle. Both buttons run one
 * path: online, they call saveGameData, whose Retrofit callback hands the score to
 * GameActivity.putScore and may dismiss; offline, they just dismiss.
 */
package com.bribevan.nimbuzz.game.blockinger.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.game.blockinger.model.postdata.Response;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class DefeatDialogFragment extends DialogFragment{
	
	TextView scoreText,time,apmText;
	Button home,close;
	private APIService apiService;
	/**
	 * These start as "unknown", so a dialog shown without setData still has text for time and APM.
	 */
	private CharSequence scoreString = "unknown";
	private CharSequence timeString = "unknown";
	private CharSequence  apmString = "unknown";
	private View dialogView;
	/**
	 * The numeric score is what the score view shows and what gets posted; scoreString is only
	 * saved and restored.
	 */
	private long score;

	/**
	 * The API service is fetched at construction, so it is ready before any button tap.
	 */
	public DefeatDialogFragment() {
		apiService = ApiUtils.getAPIService();
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Restores the values written in onSaveInstanceState under the same keys; each key falls
		// back to the field's current value.
		if (savedInstanceState != null) {
			score = savedInstanceState.getLong("score", score);
			scoreString = savedInstanceState.getCharSequence("scoreString", scoreString);
			timeString = savedInstanceState.getCharSequence("timeString", timeString);
			apmString = savedInstanceState.getCharSequence("apmString", apmString);
		}
		
	    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
	    LayoutInflater inflater = getActivity().getLayoutInflater();
	    dialogView = inflater.inflate(R.layout.game_end_dialog, null);
	    
	    // Inflate and set the layout for the dialog
	    // Pass null as the parent view because its going in the dialog layout
	    builder.setView(dialogView);
	    
	    scoreText= (TextView) dialogView.findViewById(R.id.score);
	    time= (TextView) dialogView.findViewById(R.id.time);
	    apmText = (TextView) dialogView.findViewById(R.id.apm);
	    
	    home= (Button) dialogView.findViewById(R.id.homeButton);
	    close= (Button) dialogView.findViewById(R.id.close);
	    // The long becomes text by concatenation, e.g. 1200 shows "1200".
	    scoreText.setText(score+"");
	    time.setText(timeString);
	    apmText.setText(""+apmString);
	    
	    home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // Online, the dialog stays open until the saveGameData callback dismisses it;
                // offline, it closes without posting anything.
                if(GeneralUtil.isNetworkAvailable(getActivity())){
                    String playerId = UserSingleton.getInstance().getUser()._id;
                    String gameId = "6036309c30fc38001009d2de";
                    long gameSore = score;
                    try {
                        // apmString came from String.valueOf(int) in setData, so parseInt turns it
                        // back into the number, e.g. 45 -> "45" -> 45.
                        saveGameData(gameId, playerId, gameSore, timeString.toString(), Integer.parseInt(apmString.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    dismiss();
                }

			}
		});
	    
	    // Close follows exactly the same path as home.
	    close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                if(GeneralUtil.isNetworkAvailable(getActivity())){
                    String playerId = UserSingleton.getInstance().getUser()._id;
                    String gameId = "6036309c30fc38001009d2de";
                    long gameSore = score;
                    try {
                        saveGameData(gameId, playerId, gameSore, timeString.toString(), Integer.parseInt(apmString.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    dismiss();
                }

			}
		});
	    
	    return builder.create();
	}
	
	/**
	 * Auth goes in a string map of access token and API key, and the body is a JSON object with
	 * player, score, time and apm fields; the endpoint path is built from gameId.
	 */
	public void saveGameData(String gameId, String playerId, long gameSore, String gameTime, int apm) throws JSONException{
		String endPoint = "/api/v3/game/" + gameId;
		final HashMap<String, String> paramsValues = new HashMap<>();
		JSONObject jsonData = new JSONObject();

		paramsValues.put("access-token", UserSingleton.getInstance().getUser().myToken);
		paramsValues.put("apikey", getString(R.string.api_key));

		jsonData.put("player", playerId);
		jsonData.put("score", gameSore);
		jsonData.put("time", 0);
		jsonData.put("apm", apm);
		Log.v("morgan", jsonData+endPoint);

		// Reparses the org.json text into Gson's JsonObject, the body type the API method takes.
		JsonObject data = (JsonObject) new JsonParser().parse(jsonData.toString());
		Call<Response> call = apiService.sentGameData(endPoint, paramsValues, data);
		call.enqueue(new Callback<Response>() {
			@Override
			public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
				// A body status code of 503 skips everything below, so the score is not reported
				// and the dialog stays open.
				if(response.isSuccessful() && response.body().getStatus_code() != 503){
					// Only a "success" data status both reports the score and closes the dialog.
					if(response.body().getData().getStatus() != null && response.body().getData().getStatus().equals("success")){
						// If the fragment is detached, getActivity() is null and the instanceof
						// check is simply false.
						if (getActivity() instanceof GameActivity) {
							((GameActivity) getActivity()).putScore(gameSore);
						}
						// dismiss can throw IllegalStateException when the response arrives after
						// the fragment's state was saved; that case is swallowed so the callback
						// does not crash.
						try {
							dismiss();
						} catch(IllegalStateException e) {

						}
					}else{
						// A non-success reply that carries a message still reports the score
						// locally but leaves the dialog open.
						if(response.body().getData().getMessage() != null){
							if (getActivity() instanceof GameActivity) {
								((GameActivity) getActivity()).putScore(gameSore);
							}
						}
					}
				}
			}

			@Override
			public void onFailure(Call<Response> call, Throwable t) {
			}
		});
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("score", score);
		outState.putCharSequence("scoreString", scoreString);
		outState.putCharSequence("timeString", timeString);
		outState.putCharSequence("apmString", apmString);
	}

	/**
	 * Must run before the dialog is built, since onCreateDialog reads these fields once; e.g.
	 * setData(1200, t, 45) gives score 1200, time t and APM "45".
	 */
	public void setData(long score, String time, int apm){
		
		scoreString = String.valueOf(score);
		timeString = time;
		apmString = String.valueOf(apm);
		this.score = score;
	}
	/**
	 * Builds a long toast from toast_layout, anchored to the bottom and stretched across the full
	 * width.
	 */
	protected void showToast(String text) {
		View toastLayout = LayoutInflater.from(getActivity()).inflate(
				R.layout.toast_layout, null);

		Toast toast = new Toast(getActivity());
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
