/*
 * Handles the response of a sticker payment request on behalf of StickerDetailActivity. When the
 * payment succeeds, or the server answers "Already make payment", it continues with giftSticker
 * for a gift or getSticker for a download. The same rule is applied to the message in the response
 * data and to the message in the error body.
 */
package com.bribevan.nimbuzz.sticker;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are fixed at construction, so each response is handled with the arguments of the request
 * that produced it.
 */
class StickerPaymentCallback implements Callback<ResponseData> {
    final StickerDetailActivity outerActivity;
    final Boolean isGifted;
    final String userId;
    final String stickerId;

    StickerPaymentCallback(StickerDetailActivity outerInstance, Boolean isGifted, String userId, String stickerId) {
        this.outerActivity = outerInstance;
        this.isGifted = isGifted;
        this.userId = userId;
        this.stickerId = stickerId;
    }



    @Override
    public void onFailure(Call<ResponseData> call, Throwable t) {
        Log.v("appdevCart", t.getMessage() + "");
        outerActivity.showToast(outerActivity.getString(R.string.something_wrong));
        // Reaches the activity's package-visible progress dialog so that it closes after a failed
        // request.
        outerActivity.mProgressDialog.dismiss();

    }

    @Override
    public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
        Gson gson = new Gson();
        Log.v("appdevCart", response.code() + "," + gson.toJson(response.body()));
        outerActivity.mProgressDialog.dismiss();
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                if (response.body().getData().getStatus().equals("Success")) {
                    // A gift shows no payment message here, because giftSticker shows its own
                    // server message.
                    if( isGifted ) {
                        outerActivity.giftSticker(userId);
                    }
                    else {
                        outerActivity.showToast(response.body().getData().getMessage());
                        outerActivity.getSticker(stickerId);
                    }
                } else {
                    outerActivity.showToast(response.body().getData().getMessage());
                    // A failed status with the message "Already make payment" is handled like
                    // success, so a user who has already paid still gets the gift or download.
                    if ( response.body().getData().getMessage().equals("Already make payment") ) {
                        if( isGifted ) {
                            outerActivity.giftSticker(userId);
                            return;
                        }
                        else {
                            outerActivity.getSticker(stickerId);
                        }
                    }
                }
            } else {
                outerActivity.showToast(response.body().getData().getMessage());
                if ( response.body().getData().getMessage().equals("Already make payment") ) {
                    if( isGifted ) {
                        outerActivity.giftSticker(userId);
                        return;
                    }
                    else
                        {
                        outerActivity.getSticker(stickerId);
                    }

                }
            }
        } else {
            try {
                // The error body is expected to be JSON with a "message" key; the same "Already
                // make payment" rule applies, and parse errors are only printed.
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                outerActivity.showToast(jObjError.getString("message"));
                if ( jObjError.getString("message").equals("Already make payment") ) {
                    if( isGifted ) {
                        outerActivity.giftSticker(userId);
                        return;
                    }
                    else {
                        outerActivity.getSticker(stickerId);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonIOException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
