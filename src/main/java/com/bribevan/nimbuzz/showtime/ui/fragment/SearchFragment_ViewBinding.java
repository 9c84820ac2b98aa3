/*
 * Binds a SearchFragment to its inflated layout. The constructor assigns five view fields by id
 * and makes taps on the clear-text view call clearSearchText. Call unbind once, after
 * construction; it nulls those fields and removes the listener, and a second call throws.
 */
package com.bribevan.nimbuzz.showtime.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bribevan.nimbuzz.R;

public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * This is set by the constructor and cleared by unbind, so null means the bindings are already
     * released.
     */
    private SearchFragment target;

    private View clearSearchTextView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        // If the id is absent from source or the view has another class, this throws, and the
        // quoted string names the field in the error.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", LinearLayout.class);
        target.searching = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'searching'", LottieAnimationView.class);
        target.noResults = Utils.findRequiredViewAsType(source, R.id.no_results, "field 'noResults'", TextView.class);
        target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.searchRecycler, "field 'searchRecycler'", RecyclerView.class);
        clearSearchTextView = Utils.findRequiredView(source, R.id.clearSearchText, "method 'clearSearchText'");
        // The debouncing listener ignores taps that come before its reset runs, so a quick double
        // tap clears the text only once.
        clearSearchTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clearSearchText();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.hintLayout = null;
        target.searching = null;
        target.noResults = null;
        target.searchRecycler = null;

        clearSearchTextView.setOnClickListener(null);
        clearSearchTextView = null;
    }
}
