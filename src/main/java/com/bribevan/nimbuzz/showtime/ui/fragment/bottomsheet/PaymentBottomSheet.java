/*
 * Fetches the package list for the signed-in user and country, builds a PackageModel per package
 * and shows them with PackageAdapter. Tapping through opens the screen for the package that holds
 * the chosen subscription. loadPackages also fills packageOfSubscription, so openPackage can go
 * from the static subscriptionId back to its package's JSON, whose type picks the screen. The
 * binding is cleared in onDestroyView, and the response callback stops when it finds it null,
 * since the request can finish after the sheet closed.
 */
package com.bribevan.nimbuzz.showtime.ui.fragment.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.LayoutPaymentInfoBinding;
import com.bribevan.nimbuzz.showtime.Helper.CommonFunction;
import com.bribevan.nimbuzz.showtime.model.PackageModel;
import com.bribevan.nimbuzz.showtime.network.APIClient;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.ui.activity.SplashActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.TelcoPlan.TelcoPlanProcess;
import com.bribevan.nimbuzz.showtime.ui.activity.UnlimitedPlanDescription;
import com.bribevan.nimbuzz.showtime.ui.adapter.PackageAdapter;
import com.bribevan.nimbuzz.showtime.util.NetworkUtils;
import com.bribevan.nimbuzz.showtime.util.UiUtils;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The plans sheet of a locked video: one card per package (PackageAdapter). Once a package and its
 * duration are chosen, the package's own screen opens: TelcoPlanProcess for a telecom package,
 * UnlimitedPlanDescription for the others.
 */
public class PaymentBottomSheet extends BottomSheetDialogFragment {

    /** The title of the package last tapped, and the subscription (duration) chosen in it. */
    public static String sub_type = "";
    /**
     * Read by openPackage; by then it has to name a subscription of a loaded package, or the tap
     * does nothing.
     */
    public static int subscriptionId;

    LayoutPaymentInfoBinding bind;
    final List<PackageModel> packages = new ArrayList<>();
    /** Each package's JSON, under the id of every subscription it holds. */
    final HashMap<Integer, JSONObject> packageOfSubscription = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = LayoutPaymentInfoBinding.inflate(inflater, container, false);
        bind.closeBtn.setOnClickListener(v -> dismiss());
        bind.packageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadPackages();
        return bind.getRoot();
    }

    void loadPackages() {
        Context context = requireContext();
        PrefUtils prefUtils = PrefUtils.getInstance(context);
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        // Requests carry the api key and the user's token as headers. The body parameters come
        // from the showtime preferences, with -1 for a missing id and an empty string for a
        // missing token.
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        String countryCode = new CommonFunction(context).getCountryCodeValue("COUNTRYCODEVALUE");
        APIClient.getClient().create(APIInterface.class).subscriptionList(header, prefUtils.getIntValue("id", -1),
                prefUtils.getStringValue("token", ""), countryCode).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (bind == null) {
                    return;
                }
                JSONObject body = null;
                try {
                    // A null or non-JSON body throws here and leaves body null, which falls
                    // through to the generic error toast.
                    body = new JSONObject(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // success is compared as the string "true" through optString, so a JSON boolean
                // true passes as well.
                if (body == null || !body.optString("success").equals("true")) {
                    UiUtils.showShortToast(context, body == null ? getString(R.string.something_wrong) : body.optString("error_messages"));
                    return;
                }
                JSONArray data = body.optJSONArray("data");
                // A missing data array yields an empty list rather than an error.
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject pkg = data.optJSONObject(i);
                    JSONArray subscriptions = pkg.optJSONArray("subscriptions");
                    packages.add(new PackageModel(pkg.optString("title"), pkg.optString("price"), subscriptions));
                    for (int j = 0; subscriptions != null && j < subscriptions.length(); j++) {
                        // Example: a package with subscriptions 4 and 7 is stored under both keys;
                        // if two packages list the same id, the later one wins.
                        packageOfSubscription.put(subscriptions.optJSONObject(j).optInt("id"), pkg);
                    }
                }
                // The adapter is created only after parsing, so the list stays empty until the
                // response arrives.
                PackageAdapter adapter = new PackageAdapter(context, packages, 0, SplashActivity.countryDetails);
                // The click passes a country code, which openPackage forwards to the package
                // screen.
                adapter.setMyOnClickListener(code -> openPackage(context, code));
                adapter.setMyPromoCode((coupon, ui, total) -> {
                    // The code goes with the payment (CustomDialogClass reads "promoCode"); the
                    // server checks it there.
                    context.getSharedPreferences("payment_amount_movie", Context.MODE_PRIVATE).edit().putString("promoCode", coupon).apply();
                    UiUtils.showShortToast(context, coupon);
                });
                bind.packageRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure only shows a toast; the list stays empty.
                NetworkUtils.onApiError(context);
            }
        });
    }

    void openPackage(Context context, String countryCode) {
        JSONObject pkg = packageOfSubscription.get(subscriptionId);
        if (pkg == null) {
            return;
        }
        // Packages whose type is exactly TELECOM go to TelcoPlanProcess; any other or missing type
        // goes to UnlimitedPlanDescription.
        Intent intent = new Intent(context, "TELECOM".equals(pkg.optString("type")) ? TelcoPlanProcess.class : UnlimitedPlanDescription.class);
        intent.putExtra("pb_countrycode", countryCode);
        intent.putExtra("pb_packageid", pkg.optString("id"));
        startActivity(intent);
        // The sheet closes once the package screen is started.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding frees the views and signals the pending callback to do nothing.
        bind = null;
    }
}
