/*
 * Turns Retrofit callbacks into success and failure hooks based on a code carried in the response
 * body. onResponse marks the connection active when the context is a BaseActivity, then picks
 * onCustomSuccess or onCustomFailed by the body's type and code. onCustomFailed builds a listener
 * helper and hands error handling to CustomResponseHelper, and onFailure sends transport errors to
 * the same helper. Subclasses override the empty onCustomSuccess and onTryAgain, and must supply
 * onNewToken, which this abstract class leaves unimplemented.
 */
package com.bribevan.nimbuzz.api.retrofit;

import android.content.Context;

import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.NameReservedResponse;
import com.bribevan.nimbuzz.models.RoomDataModel;
import com.bribevan.nimbuzz.models.changecolor.ChangeColorResponse;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;

import retrofit2.Call;
import retrofit2.Response;

public abstract class CustomResponse<T> implements CustomResponseListener<T> {

	private boolean shouldTryAgain;
	private boolean shouldShowErrorDialog;
	/**
	 * The reLogin and logOut callbacks cast this to BaseActivity without checking, so it must be
	 * one whenever those callbacks run.
	 */
	private Context context;

	public CustomResponse(Context context, boolean shouldTryAgain, boolean shouldShowErrorDialog) {
		this.context = context;
		this.shouldTryAgain = shouldTryAgain;
		this.shouldShowErrorDialog = shouldShowErrorDialog;
	}


	@Override
	public void onCustomSuccess(Call<T> call, Response<T> response) {
	}

	@Override
	public void onTryAgain(Call<T> call, Response<T> response) {
	}

	@Override
	public void onCustomFailed(final Call<T> call, final Response<T> response) {
		CustomResponseHelper.CustomListenerHelper customListenerHelper;

		// Only BaseModel and NameReservedResponse bodies reach the helper. Any other body,
		// including a null one, returns here without any error handling.
		if (response.body() instanceof BaseModel) {
			customListenerHelper = new CustomResponseHelper.CustomListenerHelper() {
				@Override
				public void onTryAgain() {
					CustomResponse.this.onTryAgain(call, response);
				}

				@Override
				public void reLogin() {
					((BaseActivity) context).reLogin(CustomResponse.this);
				}

				@Override
				public void logOut() {
					((BaseActivity) context).logOutUser();
				}
			};
		} else if (response.body() instanceof NameReservedResponse) {
			// No-op callbacks: a NameReservedResponse failure still goes through the helper, but
			// its try-again, re-login and logout actions do nothing.
			customListenerHelper = new CustomResponseHelper.CustomListenerHelper() {
				@Override
				public void onTryAgain() {

				}

				@Override
				public void reLogin() {

				}

				@Override
				public void logOut() {

				}
			};

		} else {
			return;
		}

		CustomResponseHelper.onCustomFailed(context,
				shouldTryAgain,
				shouldShowErrorDialog,
				response,
				call,
				customListenerHelper, false);
	}

	@Override
	public void onFailure(Call<T> call, Throwable t) {
		CustomResponseHelper.onFailure(t, context, shouldShowErrorDialog, call);
	}

	@Override
	public void onResponse(Call<T> call, Response<T> response) {
		if (context instanceof BaseActivity) {
			// A response arrived, so the shared connection flag is set and the activity's
			// no-connection indicator is hidden before any dispatch.
			UserSingleton.getInstance().isActiveInternetConnection = true;

			((BaseActivity) context).hideNoInternetConnectionWithAnimation();
		}
		// These checks form a single else-if chain, so each response triggers at most one
		// callback.
		if (response.body() instanceof ResponseData) {

			if (((ResponseData) response.body()).getCode() == 1) {
				onCustomSuccess(call, response);
			} else {
				onCustomFailed(call, response);
			}
		} else if (response.body() instanceof ChangeColorResponse) {

			if (((ChangeColorResponse) response.body()).getCode() == 1) {
				onCustomSuccess(call, response);
			} else {
				onCustomFailed(call, response);
			}
		} else if (response.body() instanceof RoomDataModel) {
			// For RoomDataModel, code 403 also counts as success. For the other coded types, only
			// code 1 succeeds.
			if (((RoomDataModel) response.body()).code == 1 ||
					((RoomDataModel) response.body()).code == 403) {
				onCustomSuccess(call, response);

			} else {
				onCustomFailed(call, response);
			}
		} else if (response.body() instanceof BaseModel) {

			if (((BaseModel) response.body()).code == 1) {
				onCustomSuccess(call, response);
			} else {
				onCustomFailed(call, response);
			}

		} else if (response.body() instanceof String) {

			// A String body never counts as success. It is logged and passed to onCustomFailed,
			// which then returns early because a String is neither BaseModel nor
			// NameReservedResponse.
			LogCS.custom("RESPONSE: " + response.body());
			onCustomFailed(call, response);

		} else if (response.body() instanceof NameReservedResponse) {
			LogCS.custom("RESPONSE: " + response.body());
			onCustomFailed(call, response);
		} else {
			// This branch also catches a null body, because instanceof is false for null.
			// onCustomFailed then returns without doing anything.
			onCustomFailed(call, response);
		}

	}
}
