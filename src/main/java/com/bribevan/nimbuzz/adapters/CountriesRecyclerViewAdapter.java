/*
 * Shows a list of countries, each a map of string fields of which only "display_name" is
 * displayed, and hands the whole map of a tapped row to an optional listener. The list can be
 * replaced, appended to or emptied, and each of these is followed by the matching change notice.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CountriesRecyclerViewAdapter extends RecyclerView.Adapter<CountriesRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private List<Map<String, String>> data;
    private OnItemClickedListener onItemClickedListener;

    public CountriesRecyclerViewAdapter(List<Map<String, String>> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_simple_string, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The map is captured as final so the handler set on this bind reports this row's country,
        // even after the holder is reused.
        final Map<String, String> country = data.get(position);

        // Only the "display_name" entry is read here; the other keys reach the listener untouched.
        holder.name.setText(country.get("display_name"));

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(country);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    public void setData(List<Map<String, String>> data) {
        // The current list is refilled in place, so a list given to the constructor is overwritten
        // too; a null list is first replaced by an empty one.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<Map<String, String>> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        int lastIndex = this.data.size();
        this.data.addAll(data);
        // Only the appended block is reported: 20 countries plus 5 more gives an insert at
        // position 20 with a count of 5.
        notifyItemRangeInserted(lastIndex, data.size());
    }

    public List<Map<String, String>> getData() {
        return data;
    }

    public void removeData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        View parentView;

        ViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.name);
            this.parentView = itemView.findViewById(R.id.parentView);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(Map<String, String> country);
    }
}
