/*
 * Builds one Country for each region libphonenumber supports. Each is named in the default locale
 * and carries the region's calling code, and the list is sorted by name ignoring case. A
 * RecyclerView shows shownCountries. Each edit of the search field runs filter, which rebuilds
 * shownCountries from allCountries and refreshes the list. A tap passes the row's code and name to
 * the listener.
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
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Country picker for phone numbers: every region libphonenumber knows, by name with its dialling
 * code, sorted by name and filtered by the search field (part of the name, or the start of the
 * code with or without "+"). A tap reports the code without "+" and the name; the listener
 * dismisses the dialog.
 */
public class ChooseCountryDialog extends Dialog {

    private final OnChooseCountryListener listener;
    private final List<Country> allCountries = new ArrayList<>();
    private final List<Country> shownCountries = new ArrayList<>();
    private final CountryAdapter adapter = new CountryAdapter();

    public static ChooseCountryDialog startDialog(Context context, OnChooseCountryListener listener) {
        ChooseCountryDialog dialog = new ChooseCountryDialog(context, listener);
        dialog.show();
        return dialog;
    }

    private ChooseCountryDialog(Context context, OnChooseCountryListener listener) {
        super(context, R.style.bribevan_Dialog);
        this.listener = listener;

        // PhoneNumberUtil.getInstance returns a shared instance, so repeated dialogs do not reload
        // its metadata.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        for (String region : phoneUtil.getSupportedRegions()) {
            // A Locale with an empty language and only the region gives the country name in the
            // default locale, for example "NP" gives "Nepal" and calling code 977 in an English
            // locale. Regions can share a code, such as "US" and "CA" with 1, so a code search can
            // return many rows.
            allCountries.add(new Country(new Locale("", region).getDisplayCountry(),
                    String.valueOf(phoneUtil.getCountryCodeForRegion(region))));
        }
        // Names that are equal ignoring case keep their order, since Collections.sort is stable.
        Collections.sort(allCountries, new Comparator<Country>() {
            @Override
            public int compare(Country a, Country b) {
                return a.name.compareToIgnoreCase(b.name);
            }
        });
        // Every country shows until the user types.
        shownCountries.addAll(allCountries);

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
                filter(s.toString());
            }
        });
        setContentView(binding.getRoot());
    }

    private void filter(String query) {
        String q = query.trim().toLowerCase(Locale.getDefault());
        // One leading "+" is stripped for the code test, so "+97" and "97" both match codes
        // starting with 97, such as 977. A lone "+" leaves the digits empty and skips the code
        // test.
        String digits = q.startsWith("+") ? q.substring(1) : q;
        shownCountries.clear();
        for (Country country : allCountries) {
            // The name test uses the query with any "+" kept. For example, "in" matches "India"
            // and "Argentina" by name but matches no code, because codes hold only digits.
            if (q.isEmpty() || country.name.toLowerCase(Locale.getDefault()).contains(q)
                    || (!digits.isEmpty() && country.code.startsWith(digits)))
                shownCountries.add(country);
        }
        // The whole list is refreshed because the filter can change any row.
        adapter.notifyDataSetChanged();
    }

    private static class Country {
        final String name;
        /** Dialling code without "+", e.g. "977". */
        final String code;

        Country(String name, String code) {
            this.name = name;
            this.code = code;
        }
    }

    private class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> {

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
            TextView text = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            text.setPadding(padding, padding, padding, padding);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(text);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final Country country = shownCountries.get(position);
            // Each row reads as the name and the code with "+" added, for example "Nepal (+977)".
            holder.text.setText(country.name + " (+" + country.code + ")");
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, taps do nothing and the dialog stays open.
                    if (listener != null)
                        listener.onChoose(ChooseCountryDialog.this, country.code, country.name);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shownCountries.size();
        }
    }

    public interface OnChooseCountryListener {
        /** code is the dialling code without "+". */
        void onChoose(Dialog dialog, String code, String countryName);
    }
}
