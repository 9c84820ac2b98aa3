/*
 * An ArrayAdapter that keeps a master copy of every item, so that filtering can shrink the visible
 * list and a later filter can restore it. Each mutator updates the visible list and the master
 * list together. The filter searches the master list, and publishResults rebuilds only the visible
 * list through the superclass methods.
 */
package com.bribevan.nimbuzz.chat.mention;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Generic array adapter which implements filtering of the underlying data provided by a collection.
 *
 * @param <T> The type of the elements.
 */
public abstract class SocialArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * The master list that filtering reads. It must be updated by every add, remove and clear
     * override, or filtering will lose or resurrect items.
     */
    private final List<T> tempItems = new ArrayList<>();
    private Filter filter;

    public SocialArrayAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    @Override
    public void add(T item) {
        // Adds the item to both the visible list and the master list.
        super.add(item);
        tempItems.add(item);
    }

    @Override
    public void addAll(Collection<? extends T> collection) {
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

    /**
     * Converts the given object to the text used for filtering.
     *
     * @param item The item from where we need a String.
     * @return The item as a String.
     */
    public CharSequence convertToString(T item) {
        return item.toString();
    }

    @Override
    public Filter getFilter() {
        // Created lazily on the first call, then reused for every later call.
        if (filter == null) {
            filter = new SocialFilter();
        }
        return filter;
    }

    @Override
    public void remove(T item) {
        super.remove(item);
        tempItems.remove(item);
    }

    /**
     * Allows filtering of objects in the adapter
     */
    private class SocialFilter extends Filter {

        @Override
        public CharSequence convertResultToString(Object item) {
            // Unchecked cast; subclasses change the matched text by overriding convertToString.
            return SocialArrayAdapter.this.convertToString((T) item);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null or empty constraint returns the master list itself, not a copy, so every item
            // is shown again.
            if (TextUtils.isEmpty(constraint)) {
                filterResults.values = tempItems;
                filterResults.count = tempItems.size();
            } else {
                List<T> items = new ArrayList<>();
                for (T item : tempItems) {
                    // Both sides are lowercased in the default locale, so the constraint "ann"
                    // matches an item whose text is "JoAnna".
                    if (convertResultToString(item).toString().toLowerCase(Locale.getDefault())
                            .contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
                        items.add(item);
                    }
                }
                filterResults.values = items;
                filterResults.count = items.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. When nothing matches (count 0), the visible list is left as
            // it was.
            if (results.values instanceof List<?> && results.count > 0) {
                List<?> filteredList = (List<?>) results.values;
                // Calls the superclass clear and add so that the master list stays intact. The
                // overridden clear would also wipe tempItems and lose every item.
                SocialArrayAdapter.super.clear();
                for (Object object : filteredList) {
                    SocialArrayAdapter.super.add((T) object);
                }
                notifyDataSetChanged();
            }
        }

    }

}
