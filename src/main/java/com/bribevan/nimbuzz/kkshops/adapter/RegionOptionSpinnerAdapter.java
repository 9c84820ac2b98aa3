/*
 * Spinner adapter for Region entries that draws the closed spinner and every drop-down row from
 * the same layout, which holds one TextView. Rows are reused through a ViewHolder stored in the
 * view's tag. Each label comes from the region's delivery type or service type.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bribevan.nimbuzz.kkshops.model.deliveryaddress.Region;

import java.util.ArrayList;

public class RegionOptionSpinnerAdapter extends ArrayAdapter<Region> {

    ArrayList<Region> categoryItemArrayList;
    LayoutInflater mInflater;
    Context mContext;

    @Override
    public Region getItem(int i) {
        // Reads from the list passed to the constructor, which is the same list handed to
        // ArrayAdapter, so both see the same entries.
        return categoryItemArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    public RegionOptionSpinnerAdapter(Context context, int resource, ArrayList<Region> objects) {
        super(context, com.bribevan.nimbuzz.R.layout.spinner_parent_layout, objects);
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        categoryItemArrayList = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomview(position, convertView, parent, com.bribevan.nimbuzz.R.layout.spinner_parent_layout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomview(position, convertView, parent, com.bribevan.nimbuzz.R.layout.spinner_parent_layout);
    }

    private View getCustomview(int position, View convertView, ViewGroup parent, int spinnerRes) {

        ViewHolder viewHolder;
        // The first use of a row inflates it and caches its TextView in the tag. Recycled rows
        // take the holder back from the tag and skip findViewById.
        if(convertView == null){

            convertView = mInflater.inflate(spinnerRes, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.txtSpinnerRow = (TextView) convertView.findViewById(com.bribevan.nimbuzz.R.id.txtSpinnerRow);
            viewHolder.txtSpinnerRow.setTextColor(mContext.getResources().getColor(com.bribevan.nimbuzz.R.color.text_color));
            convertView.setTag(viewHolder);

        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Region mRegion = getItem(position);
        if (mRegion.getServiceType()!=null){
            viewHolder.txtSpinnerRow.setText(mRegion.getServiceType());
        }
        // The delivery type is set after the service type, so it wins when both are non-null. For
        // example, service "Express" with delivery "Home" shows "Home".
        if (mRegion.getDeliveryType()!=null) {
            viewHolder.txtSpinnerRow.setText(mRegion.getDeliveryType());
        }
        viewHolder.txtSpinnerRow.setTextColor(mContext.getResources().getColor(com.bribevan.nimbuzz.R.color.text_color));
        // Long labels get marquee truncation instead of an end cut.
        viewHolder.txtSpinnerRow.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        return  convertView;
    }

    class ViewHolder{

        public TextView txtSpinnerRow;
    }
}
