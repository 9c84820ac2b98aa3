package com.bribevan.nimbuzz.walletnew.utils;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A form field that picks one of a list: the field shows the chosen entry's name and opens the
 * list when touched; the hint label shows only while nothing is chosen.
 */
public class CustomDropDownViews {

    /** One choice: the shown name, the value sent, and two more texts some screens keep (price, validity, description). */
    public static class NameValue {
        /**
         * Image and Desc default to "", never null, with the shorter constructors.
         */
        public final String Name, Value, Image, Desc;

        public NameValue(String name, String value) {
            this(name, value, "", "");
        }

        public NameValue(String name, String value, String image) {
            this(name, value, image, "");
        }

        public NameValue(String name, String value, String image, String desc) {
            Name = name;
            Value = value;
            Image = image;
            Desc = desc;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(NameValue item);
    }

    private final AutoCompleteTextView textView;
    private final TextView hintLabel;
    private final Context context;
    private List<NameValue> data = new ArrayList<>();
    /**
     * The empty entry stands for "nothing chosen", so getSelectedItem never returns null; test
     * Value for "".
     */
    private NameValue selectedItem = new NameValue("", "");
    private OnItemSelectedListener listener;

    public CustomDropDownViews(Context context, AutoCompleteTextView textView, TextView hintLabel) {
        this.context = context;
        this.textView = textView;
        this.hintLabel = hintLabel;
        // With no key listener the text cannot be typed, so only entries from the list can be
        // chosen.
        textView.setKeyListener(null);
        textView.setOnClickListener(v -> textView.showDropDown());
        textView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes data, because the adapter holds its names in the same order.
            select(data.get(position));
            if (listener != null) listener.onItemSelected(selectedItem);
        });
    }

    public void setData(ArrayList<NameValue> data) {
        // The caller's list is held as given, and a previous selection stays as it was.
        this.data = data;
        List<String> names = new ArrayList<>();
        for (NameValue item : data) names.add(item.Name);
        textView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }

    /** Chooses the entry with this value, without telling the listener; an unknown value changes nothing. */
    public void setSelection(String value) {
        for (NameValue item : data) {
            // The first entry with this value wins when values repeat.
            if (item.Value.equals(value)) {
                select(item);
                return;
            }
        }
    }

    public NameValue getSelectedItem() {
        return selectedItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void select(NameValue item) {
        selectedItem = item;
        // Passing false stops the text from filtering the list, so dropdown positions keep
        // matching data.
        textView.setText(item.Name, false);
        // Once something is chosen, nothing here shows the hint again.
        hintLabel.setVisibility(View.GONE);
    }
}
