/*
 * Extends Retrofit's Callback with hooks for app-level success, failure, retry and token renewal.
 * One object can then receive both transport results and their interpreted outcome.
 */
package com.bribevan.nimbuzz.api.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface CustomResponseListener<T> extends Callback<T> {
	@Override
	void onResponse(Call<T> call, Response<T> response);

	@Override
	void onFailure(Call<T> call, Throwable t);

	void onCustomSuccess(Call<T> call, Response<T> response);

	void onTryAgain(Call<T> call, Response<T> response);

	void onCustomFailed(Call<T> call, Response<T> response);

	void onNewToken();

}
