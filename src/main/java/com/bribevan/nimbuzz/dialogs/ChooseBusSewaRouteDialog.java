/*
 * Shows a search field above a RecyclerView. The given routes are copied into allRoutes, and
 * shownRoutes, which the adapter reads, is rebuilt from allRoutes on every edit of the field. Each
 * row is a padded TextView built in code, and a tap sends this dialog and that row's route to the
 * listener.
 */
package com.bribevan.nimbuzz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.DialogChooseCountryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bus route picker in the country picker's layout: the given routes, filtered by the search field
 * (part of the name, any case). A tap reports the route; the listener dismisses the dialog.
 */
public class ChooseBusSewaRouteDialog extends Dialog {

    private final OnChooseCountryListener listener;
    /**
     * This is a separate list, so changes the caller makes to its own list later do not reach the
     * dialog.
     */
    private final List<String> allRoutes = new ArrayList<>();
    /**
     * The rows on screen: the entries of allRoutes that match the query, in their original order.
     */
    private final List<String> shownRoutes = new ArrayList<>();
    private final RouteAdapter adapter = new RouteAdapter();

    public static ChooseBusSewaRouteDialog startDialog(Context context, List<String> routes, OnChooseCountryListener listener) {
        ChooseBusSewaRouteDialog dialog = new ChooseBusSewaRouteDialog(context, routes, listener);
        dialog.show();
        return dialog;
    }

    private ChooseBusSewaRouteDialog(Context context, List<String> routes, OnChooseCountryListener listener) {
        super(context, R.style.bribevan_Dialog);
        this.listener = listener;
        // A null routes list throws NullPointerException here.
        allRoutes.addAll(routes);
        shownRoutes.addAll(routes);

        DialogChooseCountryBinding binding = DialogChooseCountryBinding.inflate(LayoutInflater.from(context));
        binding.rvCountries.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCountries.setAdapter(adapter);
        binding.etSearchCountries.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query and each route are lowercased with the same default locale, so case
                // never decides a match. For example, " Pok " becomes "pok", which matches
                // "Kathmandu-Pokhara".
                String q = s.toString().trim().toLowerCase(Locale.getDefault());
                shownRoutes.clear();
                for (String route : allRoutes) {
                    // An empty query, including one of spaces only, keeps every route.
                    if (q.isEmpty() || route.toLowerCase(Locale.getDefault()).contains(q))
                        shownRoutes.add(route);
                }
                // The whole list is refreshed because filtering can change any row or the row
                // count.
                adapter.notifyDataSetChanged();
            }
        });
        setContentView(binding.getRoot());
    }

    private class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView text;

            Holder(TextView text) {
                super(text);
                this.text = text;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored; every row is the same plain TextView.
            TextView text = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            text.setPadding(padding, padding, padding, padding);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(text);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The route is captured per bind, so a tap reports the text shown in that row. A later
            // bind replaces the click listener.
            final String route = shownRoutes.get(position);
            holder.text.setText(route);
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, taps do nothing and the dialog stays open.
                    if (listener != null)
                        listener.onChoose(ChooseBusSewaRouteDialog.this, route);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shownRoutes.size();
        }
    }

    public interface OnChooseCountryListener {
        /**
         * The dialog is passed in so the listener can dismiss it.
         */
        void onChoose(Dialog dialog, String item);
    }
}
