/*
 * Spinner adapter for renewal plans that shows each plan as its name followed by its amount, in
 * both the closed spinner and its drop-down. Both views are built by getCustomview from
 * spinner_parent_layout and reuse a holder stored in the view's tag. The constructor's
 * textViewResourceId is not used. Items are read from the same list that was handed to
 * ArrayAdapter.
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
import com.bribevan.nimbuzz.walletnew.model.worldlink.bill.RenewelPlan;

import java.util.ArrayList;

public class ViaNetPaymentOptionSpinnerAdapter extends ArrayAdapter<RenewelPlan> {
    ArrayList<RenewelPlan> categoryItemArrayList;
    LayoutInflater mInflater;
    Context mContext;


    /**
     * Reads from the list reference kept by the constructor, which is the same object passed to
     * the superclass.
     */
    public RenewelPlan getItem(int pos) {

        return categoryItemArrayList.get(pos);
    }

    public ViaNetPaymentOptionSpinnerAdapter(Context activity, int textViewResourceId, ArrayList<RenewelPlan> path) {
        super(activity, R.layout.spinner_parent_layout, path);

        mContext = activity;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        categoryItemArrayList = path;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomview(position, convertView, parent,R.layout.spinner_parent_layout );
    }

    /**
     * The position itself is used as the id, so ids are not stable if the list changes order.
     */
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomview(position, convertView, parent,R.layout.spinner_parent_layout );
    }

    private View getCustomview(final int position, View convertView, ViewGroup parent, int layout) {
        ViewHolder holder;


        // A new view gets a holder attached as its tag, while a recycled view gets its holder
        // back, which saves repeated findViewById calls.
        if (convertView == null) {
            convertView = mInflater.inflate(layout, parent, false);

            holder = new ViewHolder();
            holder.txtSpinnerRow = (TextView) convertView.findViewById(R.id.txtSpinnerRow);
            holder.txtSpinnerRow.setTextColor(mContext.getResources().getColor(R.color.text_color));


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }


        RenewelPlan mCategories = getItem(position);
        Log.v("Categoty Name",mCategories.getPlanName());
        // The row text is the name, a space and then the amount. getPlanName must be non-null
        // because it is logged first.
        holder.txtSpinnerRow.setText(mCategories.getPlanName()+" "+mCategories.getPlanAmount());
        holder.txtSpinnerRow.setTextColor(mContext.getResources().getColor(R.color.text_color));
        holder.txtSpinnerRow.setEllipsize(TextUtils.TruncateAt.MARQUEE);




        return convertView;
    }


    class ViewHolder {
        public TextView txtSpinnerRow;

    }

}
