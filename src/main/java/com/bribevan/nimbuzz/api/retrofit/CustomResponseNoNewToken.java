package com.bribevan.nimbuzz.api.retrofit;

import android.content.Context;

import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.NameReservedResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A CustomResponse for requests that are not repeated with a new token: onNewToken does nothing,
 * and a failure never signs in again or signs out, so it also serves callers whose context is
 * not a screen (the application, services). Only "try again" is passed back.
 */
public abstract class CustomResponseNoNewToken<T> extends CustomResponse<T> {

	private final Context context;
	private final boolean shouldTryAgain;
	private final boolean shouldShowErrorDialog;

	public CustomResponseNoNewToken(Context context, boolean shouldTryAgain, boolean shouldShowErrorDialog) {
		super(context, shouldTryAgain, shouldShowErrorDialog);
		this.context = context;
		this.shouldTryAgain = shouldTryAgain;
		this.shouldShowErrorDialog = shouldShowErrorDialog;
	}

	@Override
	public void onNewToken() {
	}

	@Override
	public void onCustomFailed(final Call<T> call, final Response<T> response) {
		// A failure whose body carries no server code, a null body included, ends here with no log
		// line and no dialog.
		if (!(response.body() instanceof BaseModel) && !(response.body() instanceof NameReservedResponse)) {
			return;
		}
		// Passing true makes an invalid token show as an error instead of signing in again. The
		// helper never calls reLogin or logOut for this caller.
		CustomResponseHelper.onCustomFailed(context, shouldTryAgain, shouldShowErrorDialog, response, call,
				new CustomResponseHelper.CustomListenerHelper() {
					@Override
					public void onTryAgain() {
						CustomResponseNoNewToken.this.onTryAgain(call, response);
					}

					@Override
					public void reLogin() {
					}

					@Override
					public void logOut() {
					}
				}, true);
	}
}
