/*
 * Keeps a shadow list of every item passed through add, addAll, remove and clear, so the visible
 * list can be narrowed by a text filter and later rebuilt from the full set. getFilter builds one
 * SocialFilter on first use. performFiltering matches each item's convertToString text against the
 * typed constraint, and publishResults replaces the visible items with the matches. Subclasses
 * control the matched text by overriding convertToString, which defaults to toString.
 */
package com.dravilor.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * {@link ArrayAdapter} whose filter keeps items containing the typed text, ignoring case. All added items
 * are also kept in {@link SocialArrayAdapter#tempItems} so filtering always runs over the full data.
 *
 */
public abstract class SocialArrayAdapter<T> extends ArrayAdapter<T> {

    private final List<T> tempItems = new ArrayList<>();
    private Filter filter;

    public SocialArrayAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResource) {
        super(context, resource, textViewResource);
    }

    @Override
    public void add(@Nullable T item) {
        // Each override updates both lists. The super call changes only the visible list, so an
        // item missing from tempItems would be left out of every later filter pass.
        super.add(item);
        tempItems.add(item);
    }

    @Override
    public void addAll(@NonNull Collection<? extends T> collection) {
        super.addAll(collection);
        tempItems.addAll(collection);
    }

    @SafeVarargs
    @Override
    public final void addAll(T... items) {
        super.addAll(items);
        Collections.addAll(tempItems, items);
    }

    @Override
    public void clear() {
        super.clear();
        tempItems.clear();
    }

    @NonNull
    public CharSequence convertToString(T item) {
        return item.toString();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SocialFilter();
        }
        return filter;
    }

    @Override
    public void remove(@Nullable T item) {
        super.remove(item);
        tempItems.remove(item);
    }

    private class SocialFilter extends Filter {

        @NonNull
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return SocialArrayAdapter.this.convertToString((T) resultValue);
        }

        @NonNull
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final FilterResults results = new FilterResults();
            // An empty or null constraint returns null values and a count of 0, which
            // publishResults ignores, so the visible list keeps its last filtered state.
            if (TextUtils.isEmpty(constraint)) {
                return results;
            }

            final List<T> items = new ArrayList<>();
            // The loop scans the full shadow list rather than the visible one, so a narrower
            // earlier filter cannot hide items from a wider new one.
            for (T item : tempItems) {
                // Case-insensitive substring match using the default locale. For example, typing
                // "AN" matches "dravilor".
                if (convertResultToString(item).toString().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
                    items.add(item);
                }
            }

            results.values = items;
            results.count = items.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Zero matches leave the visible list as it was rather than emptying it.
            if (results.values instanceof List<?> && results.count > 0) {
                final List<T> values = (List<T>) results.values;
                // The super clear and add are used because the overridden ones would also wipe and
                // refill tempItems and lose the full set.
                SocialArrayAdapter.super.clear();
                for (T value : values) {
                    SocialArrayAdapter.super.add(value);
                }
                notifyDataSetChanged();
            }
        }
    }
}
