/*
 * Backs a spinner with a list of Category objects, showing each category name with underscores
 * replaced by spaces. The closed spinner and its drop-down rows both come from getCustomview with
 * the same spinner_parent_layout, reusing recycled rows through a tagged ViewHolder. Item ids are
 * simply the list positions.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.model.category.Category;

import java.util.ArrayList;

public class CategoryOptionSpinnerAdapter extends ArrayAdapter<Category>
{
    ArrayList<Category> categoryItemArrayList;
    LayoutInflater mInflater;
    Context mContext;


    public CategoryOptionSpinnerAdapter(Context mContext, int spinnerlayout,
                                            ArrayList<Category> categoryItemArrayList) {
        super(mContext, R.layout.spinner_parent_layout, categoryItemArrayList);
        this.mContext = mContext;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.categoryItemArrayList = categoryItemArrayList;
    }

    @Override
    public Category getItem(int position)
    {
        return categoryItemArrayList.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return getCustomview(position, convertView, parent, R.layout.spinner_parent_layout);
    }


    class ViewHolder{
        public TextView txtSpinnerRow;
    }

    /**
     * The drop-down uses the same row layout as the closed spinner, so both look alike.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomview(position, convertView, parent, R.layout.spinner_parent_layout);
    }

    /**
     * A new row is inflated only when none is recycled; its TextView is found once and kept in a
     * ViewHolder stored as the view's tag, so reused rows skip findViewById.
     */
    private View getCustomview(int position, View convertView, ViewGroup parent, int layout) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(layout, parent, false);
            holder = new ViewHolder();

            holder.txtSpinnerRow = (TextView) convertView.findViewById(R.id.txtSpinnerRow);
            holder.txtSpinnerRow.setTextColor(mContext.getResources().getColor(R.color.text_color));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Category iteminfo = getItem(position);

        // The category name must be non-null; e.g. "home_decor" is shown as "home decor".
        String name = iteminfo.getCategoryName().replace("_"," ");
        holder.txtSpinnerRow.setText(name);
        // The colour is set again on every bind, not only when the row is first inflated.
        holder.txtSpinnerRow.setTextColor(mContext.getResources().getColor(R.color.text_color));

        // Long names are cut off in marquee style instead of wrapping onto more lines.
        holder.txtSpinnerRow.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        return convertView;
    }



}
