/*
 * Shows movie cards through a ListAdapter. Each card displays the first poster, loaded with Glide,
 * plus the first movie name and genre, and a tap sends the whole MovieListItem to the
 * MovieItemCallback. When a new list is submitted, commentDiffs matches items by movieId.
 */
package com.bribevan.nimbuzz.walletnew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.ItemViewMovieCardBinding
import com.bribevan.nimbuzz.walletnew.model.movie.MovieListItem

class MoviesAdapter(var itemCallback: MovieItemCallback) : ListAdapter<MovieListItem, MoviesAdapter.MovieViewHolder>(

        commentDiffs
) {


    interface MovieItemCallback {
        fun onItemSelected(movieItem: MovieListItem)
    }

    inner class MovieViewHolder(val binding: ItemViewMovieCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(movieResponse: MovieListItem, position: Int) {


            // Glide.with(binding.root) ties the request to the view's lifecycle. Loading into
            // imageView5 again on a rebound holder replaces the earlier request for that view.
            Glide.with(binding.root)
                    .load(movieResponse.poster?.firstOrNull())
                    .into(binding.imageView5)
            binding.textView20.text = movieResponse.movieName?.firstOrNull() ?: ""
            binding.textView21.text = movieResponse.genre?.firstOrNull() ?: ""
            // The listener is reassigned on every bind, so it captures the item now shown and not
            // one from an earlier use of the holder.
            binding.root.setOnClickListener {
                itemCallback.onItemSelected(movieResponse)
            }

        }
    }

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val inflate: ItemViewMovieCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_view_movie_card, parent, false)
        return MovieViewHolder(inflate)
    }
}

private val commentDiffs = object : DiffUtil.ItemCallback<MovieListItem>() {
    override fun areItemsTheSame(oldItem: MovieListItem, newItem: MovieListItem): Boolean {
        return oldItem.movieId == newItem.movieId
    }

    override fun areContentsTheSame(oldItem: MovieListItem, newItem: MovieListItem): Boolean {
        return oldItem == newItem
    }
}
