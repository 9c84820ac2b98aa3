/*
 * Shows a paged, filterable two-column grid of products matching a search keyword passed in the
 * intent. Each page is requested with the current filter options, and the callback appends results
 * to productList, which the ShopsAdapter shares by reference and redraws on notifyDataSetChanged.
 * The counters page, isLastPage and isGettingData decide when scrolling may ask for more. A new
 * filter, swipe-to-refresh or a tap on the suggested spelling resets page to 1, so the next
 * response replaces the list rather than appending to it.
 */
package com.bribevan.nimbuzz.kkshops

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.ActivitySearchedItemsBinding
import com.bribevan.nimbuzz.kkshops.adapter.ShopsAdapter
import com.bribevan.nimbuzz.kkshops.model.product.Products
import com.bribevan.nimbuzz.kkshops.model.searchlist.SearchDataMeta
import com.bribevan.nimbuzz.kkshops.model.searchlist.SearchListResponse
import com.bribevan.nimbuzz.models.UserModel
import com.bribevan.nimbuzz.notification.ParentActivity
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchedItemsActivity : ParentActivity() {
    private lateinit var binding: ActivitySearchedItemsBinding
    private lateinit var mAPIServiceShop: APIServiceShop
    private lateinit var userModel: UserModel
    lateinit var shopsAdapter: ShopsAdapter
    lateinit var keyWord: String
    var productList: MutableList<Products> = mutableListOf()
    /**
     * Set when a page returns fewer than 10 items; stops loadMoreItems from asking for further
     * pages.
     */
    private var isLastPage = false
    private var page = 1
    /**
     * True while a request is in flight, so scroll events cannot start a second load at the same
     * time.
     */
    private var isGettingData = false
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Metadata from the last non-empty response; the filter button does nothing until this is set.
     */
    private var searchMeta: SearchDataMeta? = null

    private var titlePlaceHolder = ""

    private fun getIntentData() {
        keyWord = intent.getStringExtra("searchedKeyWord").toString()
        // Falls back to an empty string when the extra is absent, which lets setUpToolBar use the
        // keyword instead.
        titlePlaceHolder = intent?.getStringExtra("titlePlaceHolder").orEmpty()
    }

    fun getSearchProduct(keyword: String, page: Int) {
        // The full-screen loader appears only for a first page that was not started by a
        // pull-to-refresh, since that gesture shows its own spinner.
        if (!binding.swipeContainer.isRefreshing && page == 1) showLoading()
        isGettingData = true


        // Prepare headers
        val headers = hashMapOf(
            "apikey" to getString(R.string.api_key),
            "access-token" to UserSingleton.getInstance().user.myToken,
            "ctx" to "EXTERNAL"
        )
        // Filters go out as flat strings: a category of "All" is sent empty, and a price range of
        // 10.5..200.9 becomes "10,200" because both ends are truncated to Int.
        mAPIServiceShop.getSearchDataWithPage(
            headers,
            "products/keywords",
            keyword,
            page.toString(),
            if (filterProductOptions.category == "All") "" else filterProductOptions.category,
            "${filterProductOptions.priceRange.start.toInt()},${filterProductOptions.priceRange.endInclusive.toInt()}",
            filterProductOptions.sort,
            filterProductOptions.colors.joinToString(","),
            filterProductOptions.sizes.joinToString(",")
        ).enqueue(object : Callback<SearchListResponse> {
            override fun onFailure(call: Call<SearchListResponse>, t: Throwable) {
                isGettingData = false
                showErrorLoading(getString(R.string.something_wrong))
                binding.swipeContainer.isRefreshing = false
            }

            override fun onResponse(call: Call<SearchListResponse>, response: Response<SearchListResponse>) {
                isGettingData = false
                if (response.isSuccessful) {
                    response.body()?.let { userData ->
                        if (userData.data != null && userData.data.size > 0) {
                            binding.swipeContainer.visibility = View.VISIBLE
                            binding.emptyView.visibility = View.GONE
                            // Page 1 replaces earlier results; later pages are appended.
                            if (page == 1) {
                                productList.clear()
                            }
                            productList.addAll(userData.data)
                            initData()
                            searchMeta = userData.meta

                            // For example, 7 items on a page marks it as the last, while exactly
                            // 10 allows another request.
                            isLastPage = userData.data.size < 10
                        } else if (productList.size == 0) {
                            binding.swipeContainer.visibility = View.GONE
                            binding.emptyView.visibility = View.VISIBLE
                            if (page == 1 && userData.suggestion != null){
                                // The suggestion replaces keyWord, so any later load-more or
                                // refresh searches the suggested term.
                                keyWord = userData.suggestion!!
                                suggestionText  =  userData.suggestion
                                binding.errorBody.visibility = View.VISIBLE
                                if (!userData.suggestion.isNullOrEmpty()) {
                                    binding.errorBody.text =
                                        "Did you mean ${suggestionText} instead?"
                                }
                            }else{
                                binding.errorBody.visibility = View.GONE
                            }

                        }
                    }
                } else {
                    showErrorLoading(getString(R.string.something_wrong))
                }
                // Stops the refresh spinner in both the success and error branches.
                binding.swipeContainer.isRefreshing = false
            }
        })
    }

    private fun initClickListener() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.filterButton.setOnClickListener {
            searchMeta?.let {
                binding.composeView.setFilterProductView(
                    it,
                    filterProductOptions
                ) { options ->
                    options?.let {
                        // Clearing the list and notifying the adapter before the request keeps the
                        // grid from showing results for the old filter.
                        filterProductOptions = options
                        productList.clear()
                        shopsAdapter.notifyDataSetChanged()
                        // Paging restarts at page 1, so the next load-more continues from there.
                        page = 1
                        getSearchProduct(keyWord, page)
                    }
                }
            }
        }

        // this is for when a user swipes to refresh the app
        binding.swipeContainer.setOnRefreshListener {
            if (isNetworkAvailable()) {
                page = 1
                getSearchProduct(keyWord, page)
            }
            // The spinner is stopped right away, and onResponse stops it again when the request
            // finishes.
            binding.swipeContainer.isRefreshing = false
        }
        binding.errorBody.setOnClickListener {
            page = 1
            // Called before the search so the title shows the suggestion, unless an intent
            // placeholder takes precedence.
            setUpToolBar()
            suggestionText?.let { suggestion ->
                getSearchProduct(suggestion, page)
            }
        }
    }

    private fun initData() {
        // Comparing with true does not change the result; it is the same as isNotEmpty().
        if (productList.isNotEmpty() == true) {
            shopsAdapter.notifyDataSetChanged()
            showDataView()
        } else {
            showErrorLoading("No products available.")
        }
    }

    /**
     * page is incremented before the call, so after page 2 has loaded the next request asks for
     * page 3.
     */
    fun loadMoreItems() {
        if (!isLastPage && !isGettingData) {
            page++
            getSearchProduct(keyWord, page)
        }
    }
    private fun setUpRecycleView() {
        val layoutManager = GridLayoutManager(this, 2)
        binding.searchedItemRv.layoutManager = layoutManager
        binding.searchedItemRv.itemAnimator = DefaultItemAnimator()
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                // The listener's own page argument is ignored; the activity's page counter decides
                // what is fetched.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadMoreItems()
                }
            }
        binding.searchedItemRv.addOnScrollListener(endlessRecyclerViewScrollListener)
        // The adapter receives the same productList instance that onResponse mutates, which is why
        // it only needs to be notified after a change.
        shopsAdapter = ShopsAdapter(this, userModel._id, productList, mBribevanApp)
        binding.searchedItemRv.adapter = shopsAdapter
    }

    /**
     * Holds the suggested spelling from the last empty first-page response; it is used for the
     * title and by the errorBody tap.
     */
    private var suggestionText:String? = null

    private fun setUpToolBar() {
        binding.txtTitle.text =
            titlePlaceHolder.ifEmpty {
                if (suggestionText.isNullOrEmpty()) keyWord else suggestionText
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_searched_items)
        setWindowInsets(binding.main)
        mAPIServiceShop = ApiUtils.getAPIServiceNewShop()
        userModel = UserSingleton.getInstance().user
        getIntentData()
        // The request is enqueued before the adapter exists, but its callback runs asynchronously
        // after onCreate returns, so initData finds shopsAdapter initialized.
        getSearchProduct(keyWord, page)
        setUpRecycleView()
        setUpToolBar()
        initClickListener()
    }

    /**
     * Because of enableEdgeToEdge, the root view is padded by the system-bar insets so content
     * stays clear of the status and navigation bars.
     */
    private fun setWindowInsets(view: android.view.View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
    /**
     * A property initializer runs when the activity is constructed, so the default options exist
     * before onCreate's first search reads them.
     */
    var filterProductOptions=FilterProductOptions()

}
