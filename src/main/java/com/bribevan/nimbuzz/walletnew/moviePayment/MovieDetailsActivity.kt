/*
 * Shows one movie's banner and its show dates and times, then hands a picked show to seat
 * selection. The movie arrives as a JSON extra and is sent with a process id to the showtime
 * endpoint. The response's date entries become tabs, and picking a tab lists that date's shows.
 * movieDatesList and currentSelectedDate are set by the response and the tab listener, and are
 * read when a show is tapped. A success result from seat selection is passed back to the caller,
 * and this screen closes.
 */
package com.bribevan.nimbuzz.walletnew.moviePayment

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityMovieDetailsBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.walletnew.adapter.MovieShowsAdapter
import com.bribevan.nimbuzz.walletnew.model.movie.MovieDateItem
import com.bribevan.nimbuzz.walletnew.model.movie.MovieListItem
import com.bribevan.nimbuzz.walletnew.model.movie.MovieShowItem
import com.bribevan.nimbuzz.walletnew.model.movie.MoviesDatesResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MovieDetailsActivity : BaseActivity(), MovieShowsAdapter.MovieItemCallback {
    lateinit var binding: ActivityMovieDetailsBinding
    var mBasicProgressDialog: BasicProgressDialog? = null
    private var movieData: MovieListItem? = null
    private var processId: String? = null
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    /**
     * Date entries from the latest showtime response, in the same order as the date tabs, so a
     * tab's position indexes straight into this list.
     */
    private var movieDatesList = ArrayList<MovieDateItem>()
    private var movieAdapter = MovieShowsAdapter(this)
    /**
     * Date text of the selected tab, sent with a chosen show; it stays empty until a response with
     * dates arrives, so a show picked before then carries an empty date.
     */
    private var currentSelectedDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_details)
        // The movie is read as JSON from the "movieDate" key, the key MovieSelectionActivity
        // writes; if the extra is missing, movieData is null and the request sends an empty
        // MovieId.
        val data = intent.getStringExtra("movieDate")
        movieData = Gson().fromJson(data, MovieListItem::class.java)
        processId = intent.getStringExtra("processId")
        binding.toolbar9.setNavigationOnClickListener {
            onBackPressed()
        }
        mBasicProgressDialog = BasicProgressDialog(this)
        // Only the first banner URL is loaded; with no banner, a null is passed to Glide.
        Glide.with(this).load(movieData?.banner?.firstOrNull()).into(binding.imageView6)
        // The request runs asynchronously, so the adapter and the tab listener set below are in
        // place before its callback adds tabs.
        getShowTimesList()
        binding.theatorRview.adapter = movieAdapter
        binding.datesTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // With three dates, selecting tab 1 reads movieDatesList[1]; only that date's
                // first theater entry feeds the list.
                currentSelectedDate = movieDatesList[tab.position].showDate?.firstOrNull() ?: ""
                movieAdapter.submitList(movieDatesList[tab.position].theaters?.firstOrNull()?.movieTheater)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

    }


    private fun addDateTabs(movieDatesList: ArrayList<MovieDateItem>) {
        movieDatesList.forEach {
            binding.datesTabLayout.addTab(
                binding.datesTabLayout.newTab().setText(it.showDate?.firstOrNull())
            )
        }
    }

    private fun getShowTimesList() {
        mBasicProgressDialog?.show()
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val bodyMap = HashMap<String, Any>()
        // Missing ids are sent as empty strings rather than left out of the body.
        bodyMap["MovieId"] = movieData?.movieId?.firstOrNull() ?: ""
        bodyMap["ProcessId"] = processId ?: ""
        val call =
            mAPIService.getMovieShowDetails("/api/v2/services/movies/showtime", headers, bodyMap)
        call.enqueue(object : Callback<MoviesDatesResponse> {
            override fun onFailure(call: Call<MoviesDatesResponse>, t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            override fun onResponse(
                call: Call<MoviesDatesResponse>,
                response: Response<MoviesDatesResponse>
            ) {
                mBasicProgressDialog?.dismiss()
                Log.v("jdoe", "${response.code()}")
                if (response.isSuccessful) {
                    if (!response.body()?.response.isNullOrEmpty()) {
                        // Use the dates of the first show-time result, if there are any
                        response.body()?.response?.firstOrNull()?.getMovieShowTimeResponse?.firstOrNull()?.getMovieShowTimeResult?.takeIf { it.isNotEmpty() }?.firstOrNull()?.dates?.takeIf { it.isNotEmpty() }?.let {
                            // The list is assigned before the tabs are added, so the tab listener
                            // can index into it as soon as a tab is selected.
                            movieDatesList = it.firstOrNull()?.movieDate as ArrayList<MovieDateItem>
                            addDateTabs(movieDatesList)
                            // Adding the first tab to an empty TabLayout selects it, which can
                            // already have set these same values through the listener.
                            currentSelectedDate =
                                movieDatesList.firstOrNull()?.showDate?.firstOrNull() ?: ""
                            movieAdapter.submitList(movieDatesList.firstOrNull()?.theaters?.firstOrNull()?.movieTheater)
                        }

                    }
                } else {
                    showToast(getString(R.string.something_wrong))

                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 222 is the code this screen uses to open seat selection; passing OK back also lets
        // MovieSelectionActivity, which waits on 222 too, close.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onShowTimeSelected(movieItem: MovieShowItem?) {
        // Each id is the first element of its list, or an empty string if there is none.
        startActivityForResult(Intent(this, MovieSeatSelectionActivity::class.java)
            .putExtra("movieId", movieData?.movieId?.firstOrNull() ?: "")
            .putExtra("processId", processId ?: "")
            .putExtra("showId", movieItem?.showId?.firstOrNull() ?: "")
            .putExtra("showTime", movieItem?.showTime?.firstOrNull() ?: "")
            .putExtra("showDate", currentSelectedDate), 222)
    }
}
