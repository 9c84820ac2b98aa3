/*
 * Feeds a spinner with OfficeCodesItem entries, showing each entry's office text. Both the closed
 * spinner view and the dropdown rows come from getCustomview with spinner_parent_layout, so they
 * look alike. Rows are recycled through a ViewHolder stored in each view's tag.
 */
package com.bribevan.nimbuzz.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.walletnew.model.nws.officecode.OfficeCodesItem;

import java.util.ArrayList;

public class NswOfficeCodeAdapter extends ArrayAdapter<OfficeCodesItem> {


    Context mContext;
    LayoutInflater mInflater;
    /**
     * Same object passed to the ArrayAdapter constructor, so the inherited count and getItem use
     * one list.
     */
    ArrayList<OfficeCodesItem> categoryItemArrayList;

    class ViewHolder {

        public TextView txtSpinnerRow;

    }


    /**
     * Reads the stored list directly; a position outside it throws IndexOutOfBoundsException.
     */
    @Override
    public OfficeCodesItem getItem(int position) {
        return categoryItemArrayList.get(position);
    }

    public NswOfficeCodeAdapter(final Context context,
                                final int tvResId, final ArrayList<OfficeCodesItem> objects) {
        // Handing objects to the superclass lets the inherited getCount follow this list's size.
        super(context, R.layout.spinner_parent_layout, objects);

        mContext = context;
        // Fetched once in the constructor and reused for every row.
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.categoryItemArrayList = objects;
    }


    /**
     * A null convertView gets inflated and its holder saved in the tag; a reused one returns its
     * holder from the tag, so findViewById runs once per row. The colour is set again on every
     * bind.
     */
    private View getCustomview(final int position, View convertView,
                               final ViewGroup parent, int res) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(res, parent, false);
            holder = new ViewHolder();
            holder.txtSpinnerRow = (TextView) convertView.findViewById(R.id.txtSpinnerRow);
            holder.txtSpinnerRow.setTextColor(mContext.getResources().getColor(R.color.text_color));
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OfficeCodesItem data = getItem(position);
        // Logs each office name while binding.
        Log.v("code", data.getOffice());

        holder.txtSpinnerRow.setText(data.getOffice());
        holder.txtSpinnerRow.setTextColor(mContext.getResources().getColor(R.color.text_color));
        // Long names use marquee truncation instead of an ellipsis.
        holder.txtSpinnerRow.setEllipsize(TextUtils.TruncateAt.MARQUEE);


        return convertView;
    }

    @Override
    public View getDropDownView(final int position, View convertView,
                                final ViewGroup parent) {
        return getCustomview(position, convertView, parent,
                R.layout.spinner_parent_layout);
    }

    /**
     * Position doubles as the id, so ids are not stable when items move.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        final ViewGroup parent) {
        return getCustomview(position, convertView, parent,
                R.layout.spinner_parent_layout);
    }
}
