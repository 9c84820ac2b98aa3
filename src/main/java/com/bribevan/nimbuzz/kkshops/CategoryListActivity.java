/*
 * Lists shop categories and, for the chosen category, a flat list of its groups and sub-groups;
 * tapping a group opens SearchedItemsActivity with that group's id as the search term. Categories
 * come either from a JSON extra on the launching intent or from getCategory's API call. The first
 * category's groups appear on load, and a click on a category in the grid replaces them through
 * sendResult. selectedGroups and groupAdapter are filled together, so a row position in the list
 * view indexes the matching CategoryGroup.
 */
package com.bribevan.nimbuzz.kkshops;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.adapter.CategoryAdapter;
import com.bribevan.nimbuzz.kkshops.model.category.Category;
import com.bribevan.nimbuzz.kkshops.model.category.CategoryGroup;
import com.bribevan.nimbuzz.kkshops.model.category.CategoryResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryListActivity extends ParentActivity implements CategoryAdapter.OnClickListener {

    RecyclerView recyclerView;
    List<Category> categoryList;
    UserModel userModel;
    CategoryAdapter categoryAdapter;
    GridLayoutManager mLayoutManager;
   ListView groupListView;
    private ArrayAdapter<String> groupAdapter;
    Boolean isGettingData = Boolean.FALSE;

    private APIServiceShop mAPIService;

    /**
     * Kept parallel to groupAdapter's rows: entry i is the group shown in row i.
     */
    private ArrayList<CategoryGroup> selectedGroups;

    public CategoryListActivity() {
        mAPIService = ApiUtils.getAPIServiceNewShop();
    }

    /**
     * Rebuilds the group list. Each group becomes one row, followed by an indented row for each
     * non-empty sub-category label. A sub-row gets a new CategoryGroup whose id is the parent id,
     * a dash and the raw label, and whose label has underscores turned into spaces. For example,
     * group "g1" labelled "Food" with subs ["fresh_fruit", ""] gives rows "Food" and "  - fresh
     * fruit", with ids "g1" and "g1-fresh_fruit". Null or empty input leaves both lists empty.
     */
    private void populateGroupListAdapter(final ArrayList<CategoryGroup> categoryListNew) {
        final ArrayList<CategoryGroup> activeGroups = new ArrayList<>();
        // Cleared first so rows from the previously shown category do not remain.
        groupAdapter.clear();
        if (categoryListNew != null && !categoryListNew.isEmpty()) {

            timber.log.Timber.tag("CategoryListActivity").d("Populating categories" + categoryListNew.size()+":");
            for (int i = 0; i < categoryListNew.size(); i++) {
                final CategoryGroup categoryGroup = categoryListNew.get(i);
                    activeGroups.add(categoryGroup);
                    timber.log.Timber.tag("CategoryListActivity").d(categoryListNew.get(i).getLabel());
                    groupAdapter.add(categoryListNew.get(i).getLabel());
                    if (!categoryGroup.getSubCategories().isEmpty()) {
                        for (String subGroupLabel : categoryGroup.getSubCategories()) {
                            if (subGroupLabel.isEmpty()) continue;
                            final CategoryGroup subGroup = new CategoryGroup();
                            subGroup.setId(categoryGroup.getId() + "-" + subGroupLabel);
                            subGroup.setLabel(subGroupLabel.replaceAll("_", " "));
                            activeGroups.add(subGroup);
                            groupAdapter.add("  - " + subGroup.getLabel());
                        }

                    }
            }
        }
        // Assigned only after the adapter rows are built, so positions stay aligned with the rows.
        selectedGroups = activeGroups;
        groupAdapter.notifyDataSetChanged();
    }

    public void getCategory() {

        HashMap<String, String> data = new HashMap<>();


        // No parameters are put into the map; the endpoint name "category" is passed separately.
        mAPIService.getCategory(data, "category").enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                // Only a successful response with at least one category changes the screen; the
                // new categories are appended to categoryList.
                isGettingData = Boolean.FALSE;
                if (response.isSuccessful()) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        categoryList.addAll(response.body().getData());
                        categoryAdapter.notifyDataSetChanged();
                        if (!categoryList.isEmpty()) {
                            populateGroupListAdapter(categoryList.get(0).getGroup());
                        }
                        showDataView();
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {

            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_layout);

        categoryList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        final Intent intent = getIntent();
        // initViews must run first, because both the JSON path and getCategory use categoryAdapter
        // and groupAdapter.
        initViews();
        // When the launching intent carries a "categoryList" JSON extra, the categories come from
        // it instead of the network; otherwise getCategory runs.
        if (intent != null && intent.getStringExtra("categoryList") != null) {
            String jsonCategory = intent.getStringExtra("categoryList");
            CategoryResponse response = new Gson().fromJson(jsonCategory, CategoryResponse.class);
            categoryList.addAll(response.getData());
            categoryAdapter.notifyDataSetChanged();
            if (!categoryList.isEmpty()) {
                populateGroupListAdapter(categoryList.get(0).getGroup());
            }
            showDataView();
        } else {
            getCategory();
        }

    }

    /**
     * Shows the grid when categories exist; otherwise it shows an empty-list message.
     */
    public void initData() {

        if (categoryList.size() > 0) {

            categoryAdapter.notifyDataSetChanged();
            showDataView();


        } else {
            showErrorLoading("You have not ordered anything yet.");
        }
    }

    public void initViews() {

        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        groupListView = findViewById(R.id.list_group_view);

        groupAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        groupListView.setAdapter(groupAdapter);

        // The position check keeps a click from indexing past the end of selectedGroups.
        groupListView.setOnItemClickListener((parent, view, position, id) -> {
            if(position < selectedGroups.size()) {
                CategoryGroup categoryGroup = selectedGroups.get(position);
                Intent intent = new Intent(this, SearchedItemsActivity.class);
                // The group's id, which for a sub-row is the combined "parent-label" id, is passed
                // as the search keyword, and its display label as the title.
                intent.putExtra("searchedKeyWord", categoryGroup.getId());
                intent.putExtra("titlePlaceHolder", categoryGroup.getLabel());
                startActivity(intent);

            }
        });


        // A grid with one span lays the categories out as a single vertical column.
        mLayoutManager = new GridLayoutManager(this, 1);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setHasFixedSize(true);


        categoryAdapter = new CategoryAdapter(this, userModel._id, categoryList, false);
        categoryAdapter.setMyOnClickListener(this);
        recyclerView.setAdapter(categoryAdapter);


        mReloadEventView.setOnClickListener(v -> getCategory());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Replaces the list view's rows with the groups of the given category.
     */
    public void sendResult(Category category) {
        populateGroupListAdapter(category.getGroup());
    }

    @Override
    public void onCategoryItemClickListner(Category category) {
        sendResult(category);
    }
}
