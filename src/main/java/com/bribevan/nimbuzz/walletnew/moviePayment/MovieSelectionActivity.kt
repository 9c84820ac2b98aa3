/*
 * Loads the list of movies now showing and opens a movie's details when one is tapped. A single
 * request fills both the list and the process id; that process id goes to MovieDetailsActivity
 * along with the movie as JSON. That screen is opened with code 222. If it returns OK, meaning the
 * booking chain finished, this screen closes too.
 */
package com.bribevan.nimbuzz.walletnew.moviePayment

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityMovieSelectionBinding
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.walletnew.adapter.MoviesAdapter
import com.bribevan.nimbuzz.walletnew.model.movie.MovieListItem
import com.bribevan.nimbuzz.walletnew.model.movie.MoviesResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MovieSelectionActivity : BaseActivity(), MoviesAdapter.MovieItemCallback {
    lateinit var binding: ActivityMovieSelectionBinding
    var mBasicProgressDialog: BasicProgressDialog? = null
    /**
     * Taken from the first now-showing result; it stays null if the response has none, and an
     * empty string is then forwarded.
     */
    private var processId: String? = null
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    private var movieListItems = ArrayList<MovieListItem>()
    private var movieAdapter = MoviesAdapter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_selection)
        mBasicProgressDialog = BasicProgressDialog(this)
        binding.toolbar7.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.movieRview.adapter = movieAdapter
        getMovieList()
    }


    private fun getMovieList() {
        // The dialog is created in onCreate before this call, so it is not null here.
        mBasicProgressDialog!!.show()
        val headers: HashMap<String, String> = HashMap()
        headers["apikey"] = getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        val bodyMap = HashMap<String, Any>()
        val call = mAPIService.getMovieList("/api/v2/services/movies/nowshowing", headers)
        call.enqueue(object : Callback<MoviesResponse> {
            override fun onFailure(call: Call<MoviesResponse>, t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            override fun onResponse(
                call: Call<MoviesResponse>,
                response: Response<MoviesResponse>
            ) {
                mBasicProgressDialog?.dismiss()
                Log.v("jdoe", "${response.code()}")
                if (response.isSuccessful) {
                    if (!response.body()?.response.isNullOrEmpty()) {
                        val parameter =
                            response.body()?.response?.firstOrNull()?.getMovieNowShowingResponse?.firstOrNull()?.getMovieNowShowingResult?.takeIf { it.isNotEmpty() }
                        // Only the first process id of the first result is kept; it is set even
                        // when that result has no movies.
                        processId = parameter?.firstOrNull()?.processId?.firstOrNull()
                        // Show the movie list of the first "now showing" entry, if there is one
                        parameter?.takeIf { it.isNotEmpty() }?.firstOrNull()?.movies?.takeIf { it.isNotEmpty() }?.let {
                            // Only the first entry's movieList is shown. A null list shows as empty;
                            // the cast throws if that list is not an ArrayList.
                            movieListItems = (it.firstOrNull()?.movieList as ArrayList<MovieListItem>?) ?: ArrayList()
                            movieAdapter.submitList(movieListItems)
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
        // Any other result, including cancel, keeps the movie list open for another pick.
        if (requestCode == 222 && resultCode == RESULT_OK)
            finish()
    }

    override fun onItemSelected(movieItem: MovieListItem) {
        // The whole item is serialized with Gson under the "movieDate" key, and
        // MovieDetailsActivity reads it back from that same key.
        startActivityForResult(Intent(this, MovieDetailsActivity::class.java)
            .putExtra("movieDate", Gson().toJson(movieItem))
            .putExtra("processId", processId ?: ""), 222)
    }
}
