/*
 * Feeds BankItem entries into a Spinner, showing only each bank name. Both the closed view and the
 * drop-down rows go through getCustomview with the same layout. That method reuses recycled views
 * through a ViewHolder stored in the view's tag. The list passed in is handed to ArrayAdapter and
 * also kept here, so getItem and the count read the same list.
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
import com.bribevan.nimbuzz.wallet.model.bankoption.BankItem;

import java.util.ArrayList;

public class BankOptionSpinnerAdapter extends ArrayAdapter<BankItem> {
    LayoutInflater mInflater;
    Context mContext;
    ArrayList<BankItem> categoryItemArrayList;

    class ViewHolder {
        public TextView txtSpinnerRow;
    }

    @Override
    public BankItem getItem(int position) {
        return categoryItemArrayList.get(position);
    }

    public BankOptionSpinnerAdapter(Context context, int textViewResourceId,
                                ArrayList<BankItem> objects) {
        // The list handed to ArrayAdapter is what getCount is based on, while getItem reads the
        // same reference kept below.
        super(context, R.layout.spinner_parent_layout, objects);
        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.categoryItemArrayList = objects;
    }

    private View getCustomview(final int position, View convertView,
                               ViewGroup parent, final int layoutId) {

        ViewHolder holder = null;
        // Inflates and looks up the TextView only when there is no view to recycle. The holder is
        // stored as the tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();

            holder.txtSpinnerRow = (TextView) convertView
                    .findViewById(R.id.txtSpinnerRow);
            holder.txtSpinnerRow.setTextColor(mContext.getResources()
                    .getColor(R.color.text_color));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BankItem current = getItem(position);
        Log.v("Categoty Name", current.getBankName());
        holder.txtSpinnerRow.setText(current.getBankName());
        // The colour is applied again on every bind, not only when the view is first inflated.
        holder.txtSpinnerRow.setTextColor(mContext.getResources()
                .getColor(R.color.text_color));
        // Marquee scrolling of long names only runs while the TextView is selected; otherwise the
        // text is just cut off.
        holder.txtSpinnerRow.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return getCustomview(position, convertView, parent,
                R.layout.spinner_parent_layout);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomview(position, convertView, parent,
                R.layout.spinner_parent_layout);
    }
}
