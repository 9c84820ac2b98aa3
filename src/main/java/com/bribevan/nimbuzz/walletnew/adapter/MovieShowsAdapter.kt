/*
 * Lists theaters, one RecyclerView row each, and fills every row's showsLayout with one child view
 * per show time. As a ListAdapter, it takes whole lists from the caller, and commentDiffs decides
 * which rows changed. Tapping a show time sends that show's MovieShowItem to the MovieItemCallback
 * given at construction.
 */
package com.bribevan.nimbuzz.walletnew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.ItemViewMovieShowsBinding
import com.bribevan.nimbuzz.databinding.ItemViewMovieTheaterBinding
import com.bribevan.nimbuzz.walletnew.model.movie.MovieShowItem
import com.bribevan.nimbuzz.walletnew.model.movie.MovieTheaterItem

class MovieShowsAdapter(var itemCallback: MovieItemCallback) : ListAdapter<MovieTheaterItem, MovieShowsAdapter.MovieShowsViewHolder>(

        commentDiffs
) {


    interface MovieItemCallback {
        fun onShowTimeSelected(movieItem: MovieShowItem?)
    }

    inner class MovieShowsViewHolder(val binding: ItemViewMovieTheaterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(movieResponse: MovieTheaterItem, position: Int) {

            // Each field is a list. Only its first element is shown, and an empty string is used
            // when the list is null or empty.
            binding.theatorName.text = movieResponse.theaterName?.firstOrNull() ?: ""
            binding.theatorAddress.text = movieResponse.theaterAddress?.firstOrNull() ?: ""
            // Holders are recycled, so show views added for an earlier theater must be cleared
            // before new ones are added, or they would pile up.
            binding.showsLayout.removeAllViews()
            val inflater = LayoutInflater.from(binding.root.context)
            if (!(movieResponse.shows.isNullOrEmpty())) {
                // Only the first entry of shows is read. A null showItem still produces a row with
                // empty texts, and tapping that row passes null to onShowTimeSelected.
                movieResponse.shows?.firstOrNull()?.movieShow?.forEach { showItem ->
                    val movieShowViewBinding: ItemViewMovieShowsBinding = DataBindingUtil.inflate(inflater, R.layout.item_view_movie_shows, binding.showsLayout, false)
                    movieShowViewBinding.showName.text = showItem?.screenName?.firstOrNull() ?: ""
                    movieShowViewBinding.showTime.text = showItem?.showTime?.firstOrNull() ?: ""
                    movieShowViewBinding.root.setOnClickListener {
                        itemCallback.onShowTimeSelected(showItem)
                    }
                    binding.showsLayout.addView(movieShowViewBinding.root)
                }
            }

        }
    }

    override fun onBindViewHolder(holder: MovieShowsViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieShowsViewHolder {
        val inflate: ItemViewMovieTheaterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_view_movie_theater, parent, false)
        return MovieShowsViewHolder(inflate)
    }
}

/**
 * This is private to the file, so MoviesAdapter.kt can declare its own commentDiffs. Two rows
 * count as the same theater when their whole theaterName values are equal, and their contents are
 * compared with equals.
 */
private val commentDiffs = object : DiffUtil.ItemCallback<MovieTheaterItem>() {
    override fun areItemsTheSame(oldItem: MovieTheaterItem, newItem: MovieTheaterItem): Boolean {
        return oldItem.theaterName == newItem.theaterName
    }

    override fun areContentsTheSame(oldItem: MovieTheaterItem, newItem: MovieTheaterItem): Boolean {
        return oldItem == newItem
    }
}
