/*
 * Holds stateless helpers that switch views between VISIBLE and GONE. A further helper shows or
 * hides a floating action button by scroll direction.
 */
package com.bribevan.nimbuzz.nimbucks.utils.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

object ViewHandler  {

    /**
     * true maps to VISIBLE and false to GONE, so a hidden view also gives up its layout space.
     */
    fun checkView(show: Boolean, view: View) {
        if (show) showView(view) else hideView(view)
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    // Hides the FAB while scrolling down and shows it again when scrolling up.
    fun recyclerHandler(
        recyclerView: RecyclerView,
        fab: FloatingActionButton
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positive dy means scrolling down. The isShown checks stop hide or show from
                // repeating on every event, and a dy of 0 changes nothing.
                if (dy > 0 && fab.isShown) {
                    fab.hide()
                } else if (dy < 0 && !fab.isShown) {
                    fab.show()
                }
            }
        })
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

}
