/*
 * RecyclerView adapter that shows nearby users in a grid with two row kinds. Users whose type is
 * "VENDOR" get view type 1, the vendor layout and two spans; everyone else gets type 0, the user
 * layout and one span. Both holders show the distance in metres, or in kilometres above 1000, and
 * wire click actions. Vendor rows open a map or VendorActivity. User rows send a friend request
 * through sendRequest, open a chat through getUserDetails, start the invite flow or open user
 * details. The list is shared with the caller and edited in place when a request succeeds.
 */
package com.bribevan.nimbuzz.nearBy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.databinding.LayoutActionNearbyButtonBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.VendorActivity;
import com.bribevan.nimbuzz.lifestyle.LocationActivity;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.nearBy.model.User;
import com.bribevan.nimbuzz.showtime.ui.activity.SplashActivity;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.widgets.CircleTransform;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearByAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Id of the viewing user, sent as the requester in every friend request.
	 */
	String userId = "";
	/**
	 * Shared with the caller: the constructor stores the given list itself, and sendRequest
	 * changes its elements in place.
	 */
	private List<User> nearByList;
	private APIService mAPIService;
	Context mContext;
	/**
	 * A single dialog, created once, is shown while a friend request runs and dismissed in both
	 * callbacks.
	 */
	BasicProgressDialog mProgressDialog;
	/**
	 * The constructor casts the passed Application to BribevanApp and throws ClassCastException
	 * for any other type.
	 */
	BribevanApp mBribevanApp;

	public NearByAdapter(Context context, String userid, List<User> dataList, Application application, UserModel
			userModel) {
		mAPIService = ApiUtils.getAPIService();
		nearByList = dataList;
		this.mContext = context;
		this.userId = userid;
		mProgressDialog = new BasicProgressDialog(mContext);
		mBribevanApp = (BribevanApp) application;

	}

	/**
	 * Fetches the full user record for viewId and opens a chat with that user on success;
	 * onTryAgain and onNewToken each start a new request for the same id.
	 */
	private void getUserDetails(String viewId) {

		Call<UserDataModel> mCall = RetrofitClient.user().getUserDetail(viewId, NetworkHelper.getHeaders());
		mCall.enqueue(new CustomResponse<UserDataModel>(mContext, true, true) {

			@Override
			public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
				// Calls super first so CustomResponse's own success handling runs before the chat
				// screen opens.
				super.onCustomSuccess(call, response);
				UserModel user = response.body().data.user;
				ChatActivity.startChatActivityWithTargetUser(mContext, user, null, null,
						false, null);
			}

			@Override
			public void onTryAgain(Call<UserDataModel> call, Response<UserDataModel> response) {
				super.onTryAgain(call, response);
				getUserDetails(viewId);
			}

			@Override
			public void onNewToken() {
				getUserDetails(viewId);
			}
		});
	}

	/**
	 * A NameNotFoundException means the package is not installed; any successful lookup counts as
	 * installed, and the requested metadata is ignored.
	 */
	private static boolean isPackageExisted(Context c, String targetPackage) {
		PackageManager pm = c.getPackageManager();
		try {
			pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	@Override
	public int getItemCount() {
		return nearByList.size();
	}

	/**
	 * Returns 1 only for an exact, case-sensitive "VENDOR" type and 0 for everything else,
	 * including a null type.
	 */
	@Override
	public int getItemViewType(int position) {
		User user = nearByList.get(position);
		if (user.getUserType() != null && Objects.equals(user.getUserType(), "VENDOR")) {
			return 1;
		}
		return 0;
	}

	/**
	 * The cast requires the RecyclerView to have a GridLayoutManager set before the adapter is
	 * attached; any other manager, or none, makes this throw. For example, the list [user, vendor,
	 * user] gets spans 1, 2, 1.
	 */
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);

		final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
		manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				int viewType = getItemViewType(position);
				// Vendor items take two spans
				return (viewType == 1) ? 2 : 1;
			}
		});
	}

	/**
	 * Dispatches on the holder's own view type, which is the type onCreateViewHolder built it for,
	 * so each cast matches its holder class.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (holder.getItemViewType()) {
			case 1:
				VendorViewHolder vendorViewHolder = (VendorViewHolder) holder;
				vendorViewHolder.bindView(nearByList.get(position));
				break;
			case 0:
				MyViewHolder userViewHolder = (MyViewHolder) holder;
				userViewHolder.bindView(nearByList.get(position));
		}


	}

	/**
	 * Only type 0 gets the user layout; 1 and any other value get the vendor layout and
	 * VendorViewHolder.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;

		switch (viewType) {
			case 0:
				view = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.nearby_item_layout, parent, false);
				return new MyViewHolder(view);
			case 1:
			default:
				view = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.nearby_item_vendor_layout, parent, false);
				return new VendorViewHolder(view);
		}
	}

	/**
	 * Posts userid and friendid as a map and shows the progress dialog until either callback runs.
	 * On a successful HTTP reply that has data, the server message is shown as a toast, and code 1
	 * also marks every listed user with that friendid as sent. A reply without data shows the
	 * top-level message if there is one. HTTP errors and network failures show the generic error
	 * string.
	 */
	public void sendRequest(final String userid, final String friendid) {

		mProgressDialog.setMessage("Sending request...");
		mProgressDialog.show();

		HashMap<String, Object> parm = new HashMap<String, Object>();
		parm.put("userid", userid);
		parm.put("friendid", friendid);

		mAPIService.sentFriendRequest(parm).enqueue(new Callback<ResponseData>() {

			@Override
			public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
				mProgressDialog.dismiss();
				Log.v("NearByAdapter", "" + response.code());
				if (response.isSuccessful()) {
					if (response.body().getData() != null) {
						showToast(response.body().getData().getMessage());
						if (response.body().getCode() == 1) {
							// Each match is flagged and the adapter is refreshed, so the next bind
							// shows the pending state; every entry's friendid must be non-null for
							// equals.
							for (int i = 0; i < nearByList.size(); i++) {
								if (nearByList.get(i).getFriendid().equals(friendid)) {
									nearByList.get(i).setIsfriendrequestsent(true);
									notifyDataSetChanged();
								}
							}
						}
					} else {
						if (response.body().getmMessage() != null)
							showToast(response.body().getmMessage());
					}

				} else {
					showToast(mContext.getString(R.string.something_wrong));
				}
			}

			@Override
			public void onFailure(Call<ResponseData> call, Throwable t) {
				mProgressDialog.dismiss();
				showToast(mContext.getString(R.string.something_wrong));

			}
		});


	}


	/**
	 * Replaces only the list reference and redraws nothing, so the caller must notify the adapter
	 * afterwards.
	 */
	public void setData(List<User> user) {
		nearByList = user;

	}

	/**
	 * Builds a custom toast from toast_layout that fills the width at the bottom for a short time;
	 * inflating with a null parent means the root's layout parameters are not applied.
	 */
	public void showToast(String msg) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View layout = inflater.inflate(R.layout.toast_layout, null);
		Toast toast = new Toast(mContext);
		toast.setView(layout);
		TextView textView = layout.findViewById(R.id.txtToast);
		textView.setText(msg);
		toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();

	}


	/**
	 * Holder for vendor rows: discount text, rounded photo, distance, and two click targets, the
	 * map link and the whole row.
	 */
	public class VendorViewHolder extends RecyclerView.ViewHolder {
		public ImageView userPhoto, userPhotoBackground;

		TextView tvLocation;
		LinearLayout llMaps;
		TextView tvpaymentDiscount;


		public VendorViewHolder(View view) {
			super(view);
			userPhoto = view.findViewById(R.id.userPhoto);
			userPhotoBackground = view.findViewById(R.id.userPhotoBackground);

			tvLocation = view.findViewById(R.id.tvLocation);
			llMaps = view.findViewById(R.id.llMaps);

			tvpaymentDiscount = view.findViewById(R.id.tvDiscount);
		}

		public void bindView(final User mResult) {

			tvpaymentDiscount.setText("Get " + mResult.getDiscount() + "% Off");

			if (mResult.getProfileImage() != null && !mResult.getProfileImage().isEmpty()) {
				// When there is no image, the layout's placeholder picture is shown instead.
				String imageUri = mResult.getProfileImage();
				RequestOptions requestOptions = new RequestOptions()
						.transforms(new CenterCrop(), new RoundedCorners(16));


				Glide.with(userPhoto)
						.load(imageUri)
						.apply(requestOptions)
						.into(userPhoto);
			} else {
				// Clearing Glide first cancels any load still pending for this recycled view, so
				// it cannot later overwrite the placeholder.
				Glide.with(userPhoto).clear(userPhoto);
				userPhoto.setImageResource(R.drawable.img_no_img_available);
			}
			// Distance is unboxed here, so it must be non-null. Above 1000 it is divided by 1000,
			// so 2500 becomes 2.50, while exactly 1000 stays 1000.
			Double values = mResult.getDistance();
			if (values > 1000) {
				values = values / 1000;
			}
			// Tests the original distance rather than the divided value, so the unit matches the
			// conversion: 2500 shows "2.50 Km" and 1000 shows "1000.00 M".
			if (mResult.getDistance() > 1000) {
				tvLocation.setText(String.format("%.2f", values) + " Km");
			} else {
				tvLocation.setText(String.format("%.2f", values) + " M");
			}
			llMaps.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The location list is read as [longitude, latitude]: index 1 goes first as
					// latitude and index 0 second as longitude, matching the lat and lng extras
					// below.
					Intent i = new Intent(android.content.Intent.ACTION_VIEW,
							Uri.parse("http://maps.google.com/maps?q=loc:" + mResult.getLocation().get(1) + "," + mResult.getLocation().get(0)));
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// If the Maps app is installed, the intent is pinned to its activity;
					// otherwise the in-app LocationActivity shows the same point.
					if (isPackageExisted(mContext, "com.google.android.apps.maps")) {
						i.setClassName("com.google.android.apps.maps", "com.google" +
								".android.maps.MapsActivity");
						i.setPackage("com.google.android.apps.maps");
						mContext.startActivity(i);
					} else {
						LocationActivity.startShowLocationActivity(mContext, mResult.getLocation().get(1)
								, mResult.getLocation().get(0));
					}
				}
			});

			// Opens VendorActivity with the vendor's id, name, payment URL, discount and
			// coordinates; fromNearby is always true from this screen.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, VendorActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("vendorId", mResult.getFriendid());
					bundle.putString("vendorName", mResult.getName());
					bundle.putBoolean("fromNearby", true);
					bundle.putString("paymentUrl", mResult.getPaymentQrUrl());
					bundle.putDouble("discount", mResult.getDiscount());
					bundle.putDouble("lat", mResult.getLocation().get(1));
					bundle.putDouble("lng", mResult.getLocation().get(0));
					intent.putExtras(bundle);
					mContext.startActivity(intent);
				}
			});

		}
	}

	/**
	 * Holder for non-vendor rows, whose action buttons live in nearbyActionsContainer and are
	 * driven through NearbyButtonComponents.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {
		public TextView name, description;
		ImageView userPhoto, userPhotoBackground;
		Button sendRequestBtn;
		ImageView message;
		NearbyButtonComponents btnComp;

		View mView;

		public MyViewHolder(View view) {
			super(view);
			mView = view;
			name = view.findViewById(R.id.name);
			description = view.findViewById(R.id.description);
			userPhoto = view.findViewById(R.id.userPhoto);
			userPhotoBackground = view.findViewById(R.id.userPhotoBackground);
			sendRequestBtn = view.findViewById(R.id.sendRequest);
			message = view.findViewById(R.id.iv_message);
			// The binding is made once per holder and reused each time the holder is bound to a
			// new position.
			LayoutActionNearbyButtonBinding btnBind = LayoutActionNearbyButtonBinding.bind(view.findViewById(R.id.nearbyActionsContainer));
			btnComp = new NearbyButtonComponents(mContext, btnBind);
		}

		public void bindView(final User mResult) {
			name.setText(mResult.getName());
			Double values = mResult.getDistance();
			DebugMode.e("NearbyAdapter", " values " + mResult.toString());


			// Order matters here: pending or request is set first, and setFriends then overrides
			// either one when the two users are already friends.
			if (mResult.getIsfriendrequestsent()) {
				btnComp.setPending();
			} else {
				btnComp.setRequest();
				// Sends the request as the adapter's userId; a successful reply sets the flag, so
				// the next bind shows pending.
				btnComp.onFriendClick(view -> {
					sendRequest(userId, mResult.getFriendid());
				});
			}

			if (mResult.getFriendexits()) {
				btnComp.setFriends();
			}

			btnComp.onHiClick(view -> getUserDetails(mResult.getFriendid()));

			btnComp.onInviteClick(view -> {
				// Both preference values are written before SplashActivity starts in a new task.
				BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("WATCH_TOGETHER_SELECTED", true);
				BribevanApp.getEnterpriseSharedPreferences().setCustomString("RECEIVER_ID", mResult.getFriendid());

				Intent i = new Intent(mContext, SplashActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(i);
			});

			// Same metres-to-kilometres rule as the vendor row, with " Away" added, so 850 shows
			// "850.00 M Away" and 1500 shows "1.50 Km Away".
			if (values > 1000) {
				values = values / 1000;
			}
			if (mResult.getDistance() > 1000) {
				description.setText(String.format("%.2f", values) + " Km Away");
			} else {
				description.setText(String.format("%.2f", values) + " M Away");
			}
			// NO_CACHE skips the memory-cache lookup, so each bind loads again; a null or empty
			// image URL falls back to the default profile drawable.
			if (mResult.getProfileImage() != null && (mResult.getProfileImage().length() > 0)) {
				Picasso.get().load(mResult.getProfileImage()).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new CircleTransform()).into(userPhoto);
			} else {
				Picasso.get().load(R.drawable.ic_profile_pic).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new CircleTransform()).into(userPhoto);
			}
			// The background image follows lookingFor, compared ignoring case: "Date", then
			// "Marriage", otherwise friendship, which also covers missing preferences.
			if (mResult.getmPreferences() != null && mResult.getmPreferences().getLookingFor() != null
					&& mResult.getmPreferences().getLookingFor().equalsIgnoreCase("Date"))
				Picasso.get().load(R.drawable.ic_opentodate_round).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new CircleTransform()).into(userPhotoBackground);
			else if (mResult.getmPreferences() != null && mResult.getmPreferences().getLookingFor() != null
					&& mResult.getmPreferences().getLookingFor().equalsIgnoreCase("Marriage"))
				Picasso.get().load(R.drawable.looking_to_marry).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new CircleTransform()).into(userPhotoBackground);
			else
				Picasso.get().load(R.drawable.ic_friendship_round).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new CircleTransform()).into(userPhotoBackground);
			// Photo taps and row taps both open UserDetailsActivity with a minimal UserModel
			// holding only name and id; mContext must be an Activity for the cast.
			userPhoto.setOnClickListener(view -> {
				UserModel user = new UserModel();
				user.name = mResult.getName();
				user._id = mResult.getFriendid();
				UserDetailsActivity.startActivity((Activity) mContext, user);
			});

			mView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UserModel user = new UserModel();
					user.name = mResult.getName();
					user._id = mResult.getFriendid();
					UserDetailsActivity.startActivity((Activity) mContext, user);

				}
			});
		}
	}
}
