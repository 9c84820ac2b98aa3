/*
 * Spinner adapter that shows each BankList entry by its bank name, using one row layout for both
 * the closed spinner and its drop-down list. Each row view is inflated once and then reused, with
 * its TextView cached in a ViewHolder stored in the view's tag.
 */
package com.bribevan.nimbuzz.remittance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.remittance.model.BankList;

import java.util.ArrayList;

public class BankSpinnerAdapter extends ArrayAdapter<BankList> {
    LayoutInflater mInflater;
    Context mContext;
    ArrayList<BankList> categoryItemArrayList;
    public BankSpinnerAdapter(Context context, int textViewResourceId, ArrayList<BankList> objects) {
        super(context,R.layout.spinner_parent_layout, objects);
        mContext=context;
        this.mInflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getItem reads from this same list object, so items added to or removed from it appear at
        // the next bind.
        categoryItemArrayList =objects;

    }
    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across list changes.
        return position;
    }
    @Override
    public BankList getItem(int position) {
        return categoryItemArrayList.get(position);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return  getCustomview(position,convertView,parent,R.layout.spinner_parent_layout);
    }
    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // The drop-down uses the same layout as the closed spinner, so both look alike.
        return getCustomview(position,convertView,parent,R.layout.spinner_parent_layout);
    }
    private View getCustomview(int position,View convertView, ViewGroup parent,int resource)
    {
        ViewHolder viewHolder=null;

        // A new row is inflated only when there is no recycled view; otherwise the cached TextView
        // is taken back from the tag.
        if(convertView==null)
        {
            convertView=mInflater.inflate(resource, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.txtSpinnerRow = (TextView) convertView.findViewById(R.id.txtSpinnerRow);
            viewHolder.txtSpinnerRow.setTextColor(mContext.getResources().getColor(R.color.text_color));
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder=(ViewHolder)convertView.getTag();
        }

        BankList categoryItem = getItem(position);
        Log.v("Categoty Name", categoryItem.getBankName());
        viewHolder.txtSpinnerRow.setText(categoryItem.getBankName());
        // Colour is set again on every bind, so a recycled row always ends up with the text
        // colour.
        viewHolder.txtSpinnerRow.setTextColor(mContext.getResources().getColor(R.color.text_color));
        // Long bank names use marquee ellipsizing instead of being cut with an ellipsis.
        viewHolder.txtSpinnerRow.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        return  convertView;

    }
    class ViewHolder
    {
        public TextView txtSpinnerRow;

    }
}
