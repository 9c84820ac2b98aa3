/*
 * Shows a paged, filterable course catalog in a RecyclerView whose adapter shares the activity's
 * catalogList. Startup runs a chain: onCreate creates the lists and calls initViews, which wires
 * the views and calls getSubjectList. A successful subject response fills the subject spinner and
 * calls getOrganizationList, which fills the organization spinner and then calls getCatalogList.
 * Catalog results go into catalogList in place, and initData attaches the filter listeners and
 * refreshes the adapter. Scrolling loads the next page, and typing in the search box, after a 500
 * ms pause, swaps in search results while keeping a copy of the browse list so that clearing the
 * query restores it.
 */
package com.bribevan.nimbuzz.learn;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.connect.model.ConnectResponse;
import com.bribevan.nimbuzz.dialogs.LearnPageDialog;
import com.bribevan.nimbuzz.learn.model.Subject.SubjectListResponse;
import com.bribevan.nimbuzz.learn.model.catalog.Catalog;
import com.bribevan.nimbuzz.learn.model.catalog.CatalogListResponse;
import com.bribevan.nimbuzz.learn.model.organization.OrganizationListResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both dialog callbacks, ok and cancel, set the same "enableLearn" preference, so either answer
 * stops onCreate from showing the dialog again.
 */
public class EdxActivity extends ParentActivity implements LearnPageDialog.OnDialogListener {

    public static final String BALANCE = "balance";
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    EdxAdapter edxAdapter;
    LinearLayoutManager mLayoutManager;
    RecyclerView recyclerView;
    /**
     * Set to true when any request starts and back to false in each onResponse callback; the
     * scroll listener and loadMoreItems check it so a new page is not requested while one is
     * pending.
     */
    Boolean isGettingData = false;
    /**
     * 1-based page number sent with catalog requests. Filter changes and new searches reset it to
     * 1, and loadMoreItems increments it, so after two scroll loads it holds 3.
     */
    int page = 1;
    /**
     * An empty string means no subject filter; the spinner's placeholder position maps back to "".
     */
    String subject = "";
    /**
     * An empty string means no organization filter; it is set by the organization spinner or by
     * the two image filters.
     */
    String organization = "";
    /**
     * Passed unchanged to the adapter when it is built in initViews.
     */
    String categoryId = "5dcb67416200f8388c2c539d";
    ConnectResponse nearByResponse;
    ImageButton ivbtnCloseSearch;
    EditText etSearchUser;
    UserModel userModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    Spinner subjectSpinner, organizationSpinner;
    ImageView harvardFilter, mitFilter;
    String availableBalance = "";
    /**
     * Index 0 always holds the "Select Subject" placeholder, so spinner position n > 0 maps to the
     * real entry at the same index.
     */
    List<String> subjectList = new ArrayList<>();
    /**
     * Index 0 always holds the "Select Organization" placeholder, mirroring subjectList.
     */
    List<String> organizationList = new ArrayList<>();
    /**
     * This exact list instance is handed to EdxAdapter, so every update uses clear/addAll rather
     * than reassignment; a new list object would not be seen by the adapter.
     */
    List<Catalog> catalogList;
    /**
     * Snapshot of the browse results taken before the first search; an empty list means no
     * snapshot is held.
     */
    List<Catalog> catalogListOld;
    String serviceId, bankId;
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    private SwipeRefreshLayout swipeLayout;

    /**
     * Debounce handler on the main thread; one pending Runnable at most, delayed by timeDelayed
     * milliseconds.
     */
    private Handler handlerForSearchTyping = new Handler();
    int timeDelayed = 500;
    private TextWatcher searchUsersTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Each edit removes any pending Runnable before posting a new one, so only the last edit
        // in a 500 ms window does work. For example, typing "abc" quickly posts three Runnables,
        // the first two are cancelled, and one search for "abc" runs.
        @Override
        public void afterTextChanged(final Editable s) {
            // user is typing: reset already started timer (if existing)
            handlerForSearchTyping.removeCallbacksAndMessages(null);

            handlerForSearchTyping.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Reads the field's text when the delayed Runnable fires, not when the edit
                    // happened, so the latest text decides between restoring and searching.
                    if (etSearchUser.getText().toString().length() == 0) {

                        // When the query is empty, the saved browse list is copied back into the
                        // shared list and the snapshot is cleared, then initData refreshes the
                        // adapter.
                        if (catalogList != null) {
                            if (!catalogListOld.isEmpty()) {
                                catalogList.clear();
                                catalogList.addAll(catalogListOld);
                                catalogListOld.clear();
                            }
                            initData();
                        } else {
                            initViews();
                        }
                    } else {

                        // The catalog list is saved before the first search replaces it, so clearing
                        // the query can bring it back.
                        if (catalogList != null && catalogList.size() > 0 && catalogListOld.isEmpty()) {
                            // The copy happens only while the snapshot is empty, so later searches
                            // keep the original browse list instead of overwriting it with earlier
                            // search results.
                            catalogListOld.addAll(catalogList);
                        }
                        // A new query always starts from page 1; getCatalogSearchList clears the
                        // list before adding results.
                        page = 1;
                        getCatalogSearchList(page, s.toString());
                        hideSoftKeyboard();
                    }

                }
            }, timeDelayed);

        }
    };

    private View.OnClickListener onIbtnCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing the text fires the TextWatcher, whose delayed run sees an empty query and
            // restores the saved browse list.
            etSearchUser.getText().clear();
            hideSoftKeyboard();
        }
    };

    /**
     * Paging runs only when the network is up, no request is pending and the search box is empty.
     * Search results come from a different call, and paging would mix browse pages into them.
     * Example: with page at 2 and filters unchanged, this requests page 3 with the same subject
     * and organization.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable()) {
            if (!isGettingData && etSearchUser.getText().length() == 0) {
                page++;
                getCatalogList(page, subject, organization);
            }
        }
    }

    @Override
    public void cancel() {
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableLearn", true);
    }

    /**
     * The full loading view is shown only for page 1 and only when pull-to-refresh is not already
     * showing its own indicator. The call is asynchronous; the callback updates the shared list
     * and the views on completion.
     */
    public void getCatalogList(int pageN, String subjectSub, String organizationId) {
        if (!swipeLayout.isRefreshing()) {
            if (pageN == 1) {
                showLoading();
            }
        }
        isGettingData = true;

        Log.v("filterlog", subjectSub + "," + organizationId);
        Log.v("edxapi", "api/v1/edx/catelogList");
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getCatalogList(headerMap, "api/v1/edx/catelogList", organizationId, subjectSub, "" + pageN).enqueue(new Callback<CatalogListResponse>() {
            @Override
            public void onResponse(Call<CatalogListResponse> call, Response<CatalogListResponse> response) {
                isGettingData = false;
                // A status code of 503 inside the body is treated as maintenance even when the
                // HTTP response itself succeeded.
                if (response.isSuccessful() && response.body().getStatusCode() != 503) {
                    // A refresh or page 1 clears the list so the results replace it; later pages
                    // append. For example, page 3 adds its items after those of pages 1 and 2.
                    if (swipeLayout.isRefreshing() || (pageN == 1)) {
                        catalogList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.body().getData() != null && response.body().getData().getCatalog().size() > 0) {
                        catalogList.addAll(response.body().getData().getCatalog());
                        initData();
                    } else {
                        // An empty later page ends paging silently; only an empty first page shows
                        // the no-data message.
                        if (pageN == 1) {
                            showErrorLoading("No data available please try after some time.");
                        }
                    }
                } else {
                    // Non-success responses are split between the maintenance text (body status
                    // 503) and a generic error.
                    if (response.body() != null && response.body().getStatusCode() == 503) {
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                        showErrorLoading(getString(R.string.maintenance_mode_text));
                    } else {
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                        showErrorLoading(getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<CatalogListResponse> call, Throwable t) {
                Log.v("edxapi", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }


    /**
     * The query text is sent as the only filter; the current subject and organization are logged
     * but not sent with this call.
     */
    public void getCatalogSearchList(int pageN, String subjectSub) {
        if (!swipeLayout.isRefreshing()) {
            if (pageN == 1) {
                showLoading();
            }
        }
        isGettingData = true;

        Log.v("filterlog", subjectSub + "," + organization);
        Log.v("edxapi", "api/v1/edx/catelogList");
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getCatalogListSearch(headerMap, "api/v1/edx/catelogList", subjectSub, "" + pageN).enqueue(new Callback<CatalogListResponse>() {
            @Override
            public void onResponse(Call<CatalogListResponse> call, Response<CatalogListResponse> response) {

                isGettingData = false;
                Log.v("edxapi", "" + response.code() + (response.body() != null && response.body().getData() != null ? response.body().getData().getCatalog() : null));
                if (response.isSuccessful()) {
                    if (swipeLayout.isRefreshing() || (pageN == 1)) {
                        catalogList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    // The list is cleared again here regardless of page, so any search page
                    // replaces the list rather than appending.
                    catalogList.clear();
                    if (response.body().getData() != null && response.body().getData().getCatalog().size() > 0) {
                        catalogList.addAll(response.body().getData().getCatalog());
                        initData();
                    } else {
                        if (pageN == 1) {
                            showErrorLoading("No data available please try after some time.");
                        }
                    }
                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<CatalogListResponse> call, Throwable t) {
                Log.v("edxapi", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }


    /**
     * Second step of the loading chain. It rebuilds the organization spinner with the placeholder
     * first and, only on success, calls getCatalogList, so catalog loading waits until both
     * spinners are filled. A failure ends the chain with an error view.
     */
    public void getOrganizationList() {
        if (!swipeLayout.isRefreshing()) {
            if (page == 1) {
                showLoading();
            }
        }
        isGettingData = true;
        Log.v("edxapi", "api/v1/edx/organizationList");
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getOrganization(headerMap, "api/v1/edx/organizationList").enqueue(new Callback<OrganizationListResponse>() {
            @Override
            public void onResponse(Call<OrganizationListResponse> call, Response<OrganizationListResponse> response) {
                isGettingData = false;
                Log.v("edxapi", response.code() + "");
                if (response.isSuccessful()) {
                    if (response.body().getData() != null && response.body().getData().getOrganizationList().size() > 0) {
                        organizationList.clear();
                        organizationList.add("Select Organization");
                        organizationList.addAll(response.body().getData().getOrganizationList());
                    } else {
                        organizationList.clear();
                        organizationList.add("Select Organization");
                    }

                    // A new adapter is built each time over the same organizationList, binding
                    // rows through the txtSpinnerRow view of the spinner layout.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(EdxActivity.this, R.layout.spinner_parent_layout, R.id.txtSpinnerRow, organizationList);
                    organizationSpinner.setAdapter(adapter);
                    // Uses the current page value and filters; after a pull-to-refresh the
                    // refreshing flag makes getCatalogList clear the list first.
                    getCatalogList(page, subject, organization);

                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<OrganizationListResponse> call, Throwable t) {
                Log.v("edxapi", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }


    /**
     * First step of the loading chain, started from initViews, pull-to-refresh and the reload
     * view. On success it fills the subject spinner and continues with getOrganizationList; on
     * failure the chain stops.
     */
    public void getSubjectList() {
        if (!swipeLayout.isRefreshing()) {
            if (page == 1) {
                showLoading();
            }
        }
        isGettingData = true;
        Log.v("edxapi", "api/v1/edx/subjectList");
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getSubject(headerMap, "api/v1/edx/subjectList").enqueue(new Callback<SubjectListResponse>() {
            @Override
            public void onResponse(Call<SubjectListResponse> call, Response<SubjectListResponse> response) {
                isGettingData = false;
                Log.v("edxapi", response.code() + "");
                if (response.isSuccessful()) {
                    if (response.body().getData() != null && response.body().getData().getSubjectList().size() > 0) {
                        subjectList.clear();
                        subjectList.add("Select Subject");
                        subjectList.addAll(response.body().getData().getSubjectList());
                    } else {
                        subjectList.clear();
                        subjectList.add("Select Subject");
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(EdxActivity.this, R.layout.spinner_parent_layout, R.id.txtSpinnerRow, subjectList);
                    subjectSpinner.setAdapter(adapter);
                    getOrganizationList();

                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<SubjectListResponse> call, Throwable t) {
                Log.v("edxapiSubject", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }


    /**
     * Called after every successful catalog load and when a search is cleared. Each call sets the
     * listeners again, replacing the previous ones. It ends by showing the list if it has items,
     * or the no-data message otherwise.
     */
    public void initData() {
        harvardFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the organization keeps this filter for later subject changes and scroll
                // pages; the fixed string is also sent directly as the filter value.
                organization = "HarvardX: Harvard University";
                page = 1;
                getCatalogList(page, subject, "HarvardX: Harvard University");
            }
        });

        mitFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works the same way as the first image filter, with a different fixed
                // organization string.
                organization = "MITx: Massachusetts Institute of Technology";
                page = 1;
                getCatalogList(page, subject, "MITx: Massachusetts Institute of Technology");
            }
        });

        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so choosing it removes the subject filter; any
                // choice restarts from page 1.
                subject = position == 0 ? "" : subjectList.get(position);
                page = 1;
                getCatalogList(page, subject, organization);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                subject = "";
            }
        });

        organizationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the organization filter, which also drops a filter set by an
                // image filter.
                organization = position == 0 ? "" : organizationList.get(position);
                page = 1;
                Log.v("filterlog", subject + "," + organization);

                getCatalogList(page, subject, organization);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                organization = "";
            }
        });


        // notifyDataSetChanged is needed because the list was changed in place without item-level
        // notifications.
        if (catalogList.size() > 0) {
            edxAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("No data available please try after some time.");
        }
    }

    /**
     * Depends on onCreate having created catalogList and set userModel, because the adapter is
     * built from them here. After the views are wired, it starts the loading chain.
     */
    public void initViews() {
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.ivbtnCloseSearch = (ImageButton) findViewById(R.id.ibtnClose);
        this.ivbtnCloseSearch.setOnClickListener(this.onIbtnCloseClickListener);
        this.etSearchUser = (EditText) findViewById(R.id.etSearch);
        this.etSearchUser.addTextChangedListener(this.searchUsersTextWatcher);


        // Inflated with no parent and then added to the toolbar by hand after setSupportActionBar.
        View toolbarConnectLayout = getLayoutInflater().inflate(R.layout.custom_login_toolbar, null);


        TextView loginEdx = toolbarConnectLayout.findViewById(R.id.loginEdx);

        loginEdx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login page inside the app's own web view screen.
                WebViewActivity.startActivity(EdxActivity.this, "https://courses.edx.org/login");
            }
        });


        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(toolbarConnectLayout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        subjectSpinner = findViewById(R.id.SubjectSpinner);
        organizationSpinner = findViewById(R.id.organizationSpinner);
        harvardFilter = findViewById(R.id.harvard);
        mitFilter = findViewById(R.id.mit);
        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The page argument of onLoadMore is ignored; the activity's own page counter decides
        // which page is fetched.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!EdxActivity.this.isGettingData) {
                    EdxActivity.this.loadMoreItems();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // userModel._id is read directly, so the user singleton must already hold a user when
        // onCreate runs.
        edxAdapter = new EdxAdapter(this, userModel._id, categoryId, catalogList, mBribevanApp);
        recyclerView.setAdapter(edxAdapter);

        // A refresh restarts the whole chain from subjects. The swipe layout stays in its
        // refreshing state, so getCatalogList later clears the list and stops the indicator.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        swipeLayout.setRefreshing(true);
                        getSubjectList();
                    } else {
                        // Without a network connection, only a toast is shown.
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });


        // mReloadEventView comes from the parent's initViews call above; tapping it retries the
        // full chain.
        mReloadEventView.setOnClickListener(view -> {
            getSubjectList();
        });

        // Starts the asynchronous chain subjects, then organizations, then catalog page.
        getSubjectList();
    }

    @Override
    public void ok() {
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableLearn", true);
    }

    /**
     * The order matters: the lists and userModel must exist before initViews builds the adapter
     * and starts the requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edx_layout);


        catalogList = new ArrayList<>();
        catalogListOld = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        // availableBalance becomes null if the intent has no balance extra.
        if (getIntent() != null) {
            this.availableBalance = getIntent().getStringExtra(BALANCE);
        }

        // The dialog appears until one of its callbacks stores the "enableLearn" flag.
        if (!BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("enableLearn")) {
            LearnPageDialog.startDialog(EdxActivity.this, this);
        }

        this.initViews();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves the same as the back button.
        onBackPressed();
        return true;
    }

}
