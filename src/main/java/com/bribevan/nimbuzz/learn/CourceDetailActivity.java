/*
 * Shows the details of one course passed in as catalog JSON and lets the user pick a course run to
 * pay for. onCreate parses the catalog and then starts two independent requests. getServiceList
 * looks up the EDX service id. getConvertedCurrency fetches a price rate and, on success, chains
 * getCourceDetail, whose result feeds setData. setData fills the header views and calls
 * populatevendorView to build one priced row per course run. The progress dialog opens with the
 * rate request and closes when either chained request ends. Each row's button opens
 * ConfirmCourcePaymentActivity.
 */
package com.bribevan.nimbuzz.learn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.CourceDetailLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.learn.model.catalog.Catalog;
import com.bribevan.nimbuzz.learn.model.courcedetail.CourceDetailResponse;
import com.bribevan.nimbuzz.learn.model.courcedetail.CourseDetails;
import com.bribevan.nimbuzz.learn.model.courcedetail.CourseRunsItem;
import com.bribevan.nimbuzz.learn.model.currencyconvert.CurrencyConvertResponse;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceCategoryResponse;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourceDetailActivity extends ParentActivity {
    CourceDetailLayoutBinding binding;

    String accessToken = "";
    BasicProgressDialog mBasicProgressDialog;
    private APIServicePay mAPIService;
    /**
     * Read from the serviceId extra in onCreate and placed in the services-by-category path.
     * getStringExtra gives null when that extra is absent, and the static startActivity helper
     * adds only data.
     */
    String categoryId = "";
    /**
     * Set asynchronously by getServiceList. It stays null until that response arrives, or for good
     * if no category matches, and the run buttons forward whatever value it holds when clicked.
     */
    String serviceId;

    /**
     * Parsed from the data extra. The run rows read its organizations, subjects and languages, and
     * each run button serializes it again for the payment screen.
     */
    Catalog catalog;

    /**
     * The API service is obtained once per activity instance, before onCreate, and all three
     * requests share it.
     */
    public CourceDetailActivity() {
        this.mAPIService = ApiUtils.getAPIServicePay();
    }

    public static void startActivity(Activity activity, String data) {
        Intent intent = new Intent(activity, CourceDetailActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = DataBindingUtil.setContentView(this, R.layout.cource_detail_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final Intent intent = getIntent();
        if (intent != null) {
            categoryId = intent.getStringExtra("serviceId");
            String data = intent.getStringExtra("data");

            Gson gson = new Gson();
            // If parsing throws, the exception is only printed and no request is started, so the
            // views keep their layout defaults. The callback code runs later, outside this try.
            try {
                catalog = gson.fromJson(data, Catalog.class);
                // The service lookup and the rate request run concurrently, and nothing orders
                // their responses.
                getServiceList();
                // Asks for the rate of a single unit, so the returned amount works as a multiplier
                // on each seat price.
                getConvertedCurrency("1", catalog);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the amount as a header, not a parameter, together with the API key and the user's
     * token; params stays empty. On success it hands the catalog key and the converted amount to
     * getCourceDetail and leaves the dialog open for that call to close. On an HTTP error or a
     * network failure it dismisses the dialog and shows the generic error.
     */
    public void getConvertedCurrency(String amount, final Catalog catalog) {
        mBasicProgressDialog.show();
        Log.v("tester", amount);
        String url = "/api/v1/edx/getPrice";

        Log.v("apptester", url);
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        header.put("amount", amount);
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getCovertedCurrency(header, url, params).enqueue(new Callback<CurrencyConvertResponse>() {
            @Override
            public void onResponse(Call<CurrencyConvertResponse> call, Response<CurrencyConvertResponse> response) {
                if (response.isSuccessful()) {
                    // If getPrice returns 130 for the 1 sent, every seat price in the run rows is
                    // multiplied by 130.
                    getCourceDetail(catalog.getKey(), response.body().getData().getAmount());
                } else {
                    mBasicProgressDialog.dismiss();
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<CurrencyConvertResponse> call, Throwable t) {
                Log.v("apptester", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                showErrorLoading(getString(R.string.something_wrong));
            }
        });

    }

    /**
     * Fetches the full course details for the given key with the same two auth headers. It passes
     * them and the rate to setData before dismissing the dialog, so the rows are built while the
     * dialog is still shown. The rate is only carried through, to price the runs.
     */
    public void getCourceDetail(String courceur, final double amount) {

        Log.v("tester", courceur);
        String url = "/api/v1/edx/getCourseDetails";

        Log.v("apptester", url);
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getCourceDetail(header, url, courceur).enqueue(new Callback<CourceDetailResponse>() {
            @Override
            public void onResponse(Call<CourceDetailResponse> call, Response<CourceDetailResponse> response) {

                if (response.isSuccessful()) {

                    Log.v("tester", new Gson().toJson(response.body().getData().getCourseDetails()));
                    setData(response.body().getData().getCourseDetails(), amount);
                    mBasicProgressDialog.dismiss();
                } else {
                    mBasicProgressDialog.dismiss();
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<CourceDetailResponse> call, Throwable t) {
                Log.v("apptester", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                showErrorLoading(getString(R.string.something_wrong));
            }
        });

    }

    /**
     * Requests the services under categoryId and scans all of them, overwriting serviceId for each
     * entry whose short name equals EDX with exact case, so the last match wins. A failed call, an
     * error response or an empty list leaves serviceId unchanged, and no error is shown.
     */
    public void getServiceList() {

        String url = "/api/v1/services/byCategory/" + categoryId;
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);


        mAPIService.getServiceCategoryList(url, header).enqueue(new Callback<ServiceCategoryResponse>() {
            @Override
            public void onResponse(Call<ServiceCategoryResponse> call, Response<ServiceCategoryResponse> response) {
                Log.v("tester", response.code() + "," + url);


                if (response.isSuccessful() && response.body().getData().getServicesCategory() != null && response.body().getData().getServicesCategory().size() > 0) {
                    for (int i = 0; i < response.body().getData().getServicesCategory().size(); i++) {
                        if (response.body().getData().getServicesCategory().get(i).getShortName().equals("EDX")) {
                            serviceId = response.body().getData().getServicesCategory().get(i).get_id();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceCategoryResponse> call, Throwable t) {

            }
        });


    }

    /**
     * Clears the container first, so calling it again replaces the rows instead of adding to them.
     * Each run gets one inflated row showing its length, effort, pacing, availability and
     * converted price, plus the catalog's first organization and its joined subjects and
     * languages. The catalog's organizations list must therefore hold at least one entry.
     */
    public void populatevendorView(List<CourseRunsItem> course, final double amount) {

        binding.courceRunLayout.removeAllViews();
        for (int index = 0; index < course.size(); index++) {

            final CourseRunsItem courseRunsItem = course.get(index);

            View u = getLayoutInflater().inflate(R.layout.cource_run_list_item_layout, null);

            TextView startDate = u.findViewById(R.id.startDate);
            TextView length = u.findViewById(R.id.length);
            TextView effort = u.findViewById(R.id.effort);
            TextView price = u.findViewById(R.id.price);
            TextView institution = u.findViewById(R.id.institution);
            TextView subject = u.findViewById(R.id.subject);
            TextView languages = u.findViewById(R.id.language);
            TextView availibility = u.findViewById(R.id.availability);
            TextView pacedType = u.findViewById(R.id.paced);
            Button getCode = u.findViewById(R.id.getCode);


            long dateMillis = CommMethods.getTimestamp(courseRunsItem.getStart(), "yyyy-MM-dd'T'HH:mm:sss");

            // shift the parsed start time by the local zone offset
            dateMillis = dateMillis + TimeZone.getDefault().getOffset(dateMillis);

            // Appended to any text the layout already has, then hidden, so the start date is
            // computed but never displayed.
            startDate.append(GeneralUtil.convertDateAndTime(dateMillis));
            startDate.setVisibility(View.GONE);
            length.setText(courseRunsItem.getWeeksToComplete() + " Weeks");
            // When the minimum effort is not above zero, the effort view keeps its layout text;
            // otherwise a minimum of 3 and a maximum of 5 show "3-5 hours per week".
            if (courseRunsItem.getMinEffort() > 0)
                effort.setText(courseRunsItem.getMinEffort() + "-" + courseRunsItem.getMaxEffort() + " hours per week");

            // Multiplies the seat price by the rate and concatenates the resulting double, so a
            // price of 50 at a rate of 130 shows "NRs. 6500.0", with Java's default double
            // formatting and no rounding.
            price.setText("NRs. " + courseRunsItem.getFirstEnrollablePaidSeatPrice() * amount);

            institution.setText(catalog.getOrganizations().get(0));
            availibility.setText(courseRunsItem.getAvailability());


            // A pacing type of self_paced in any letter case becomes "Self paced". Any other
            // non-empty value has its underscores turned into spaces, so instructor_paced shows
            // "instructor paced". Null or empty leaves the view unchanged.
            if (courseRunsItem.getPacingType() != null && courseRunsItem.getPacingType().toLowerCase().equals("self_paced")) {
                pacedType.setText("Self paced");
            } else {
                if (courseRunsItem.getPacingType() != null && courseRunsItem.getPacingType().length() > 0) {
                    pacedType.setText(courseRunsItem.getPacingType().replace("_", " "));
                }
            }


            // Builds a comma list: subjects Math and Physics give "Math, Physics". Append adds
            // this to any text the layout already holds.
            for (int i = 0; i < catalog.getSubjects().size(); i++) {
                subject.append(i == 0 ? catalog.getSubjects().get(i) : ", " + catalog.getSubjects().get(i));
            }

            for (int i = 0; i < catalog.getLanguages().size(); i++) {
                // Each language is appended, separated from the previous one by ", ".
                languages.append(i == 0 ? catalog.getLanguages().get(i) : ", " + catalog.getLanguages().get(i));
            }


            // The row index rides on the button's tag and is read back on click as the position
            // extra, which tells the payment screen which course run was chosen.
            getCode.setTag(index);
            getCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String data = new Gson().toJson(catalog);
                    Intent intent = new Intent(CourceDetailActivity.this, ConfirmCourcePaymentActivity.class);
                    intent.putExtra("data", data);
                    intent.putExtra("serviceId", serviceId);
                    intent.putExtra("position", (int) getCode.getTag());
                    startActivity(intent);
                }
            });
            binding.courceRunLayout.addView(u);
        }

    }

    /**
     * Fills the header from the first owner and the first course run, renders the HTML fields,
     * then builds the run rows. Each part is guarded on null, so a missing field leaves its view
     * untouched, and the header views are not cleared first.
     */
    public void setData(CourseDetails courseDetails, double amount) {
        // The banner is loaded only when the first owner has a non-empty image URL.
        if (courseDetails.getOwners() != null && courseDetails.getOwners().size() > 0 && courseDetails.getOwners().get(0).getBannerImageUrl() != null && courseDetails.getOwners().get(0).getBannerImageUrl().length() > 0) {

            String imageUrl = courseDetails.getOwners().get(0).getBannerImageUrl();
            // Loads the banner as a bitmap and shows a blurred copy of it, with a radius of 5 dp
            // converted to pixels, in place of the image itself.
            Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    binding.userPhoto.setImageBitmap(GeneralUtil.blurRenderScript(CourceDetailActivity.this, resource, GeneralUtil.dpToPx(5, CourceDetailActivity.this)));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });

        }

        if (courseDetails.getOwners() != null && courseDetails.getOwners().size() > 0 && courseDetails.getOwners().get(0).getName() != null) {
            binding.organization.setText(courseDetails.getOwners().get(0).getName());
        }

        if (courseDetails.getCourseRuns() != null && courseDetails.getCourseRuns().size() > 0) {
            binding.availability.setText(courseDetails.getCourseRuns().get(0).getAvailability());
        }

        if (courseDetails.getCourseRuns() != null && courseDetails.getCourseRuns().size() > 0) {
            // Shows the first run's raw pacing value, without the formatting that the run rows
            // apply.
            binding.pacedType.setText(courseDetails.getCourseRuns().get(0).getPacingType());
        }

        if (courseDetails.getFullDescription() != null) {
            // API 24 and higher use the overload with compact mode; older devices fall back to the
            // single-argument form, which newer APIs deprecate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.description.setText(Html.fromHtml(courseDetails.getFullDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.description.setText(Html.fromHtml(courseDetails.getFullDescription()));
            }
        }

        if (courseDetails.getOutcome() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.outcome.setText(Html.fromHtml(courseDetails.getOutcome(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.outcome.setText(Html.fromHtml(courseDetails.getOutcome()));
            }
        }

        if (courseDetails.getLearnerTestimonials() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.testimonials.setText(Html.fromHtml(courseDetails.getLearnerTestimonials(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.testimonials.setText(Html.fromHtml(courseDetails.getLearnerTestimonials()));
            }
        }

        if (courseDetails.getTitle() != null) {
            binding.title.setText(courseDetails.getTitle());

        }

        // Rows are rebuilt only when runs exist, so a response without runs leaves any earlier
        // rows in place.
        if (courseDetails.getCourseRuns() != null && courseDetails.getCourseRuns().size() > 0) {
            populatevendorView(courseDetails.getCourseRuns(), amount);
        }
    }

}
