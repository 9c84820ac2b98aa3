/*
 * Shows one row per adult passenger: a number counted from 1, the label "Adult" and a title
 * spinner filled from the title string array. The constructor fixes the row count.
 * onCreateViewHolder inflates the person layout, ViewHolder finds its views once, and
 * onBindViewHolder fills them. Title picks are kept per row position outside the holders, so each
 * bind restores the stored index before it installs a listener that writes new picks back.
 */
package com.bribevan.nimbuzz.wallet.flight.confirm.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

public class AdultDetailAdapter extends RecyclerView.Adapter<AdultDetailAdapter.ViewHolder> {

    private int numberAdult;
    /**
     * Must be non-null, since each bind reads the title array through it while inflation uses the
     * parent's context.
     */
    private Context context;
    private final SparseIntArray selectedTitles = new SparseIntArray();

    @NonNull
    @Override
    public AdultDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_person, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int index = position + 1;
        holder.tvCount.setText("" + index);
        holder.tvName.setText("Adult");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item,
                context.getResources().getStringArray(R.array.title));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.title.setAdapter(adapter);
        // Each bind restores the title stored for this row, so a choice survives when the row
        // scrolls away and is rebound.
        final int row = position;
        // Rows never picked read as 0, the first title. For example, picking index 2 on row 1
        // stores {1: 2}, and rebinding row 1 selects index 2 again.
        holder.title.setSelection(selectedTitles.get(row, 0));
        holder.title.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listener's own position parameter shadows the bind position, so the captured
                // row is what keys the map.
                selectedTitles.put(row, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public AdultDetailAdapter(Context context,int numberAdult) {
        this.numberAdult = numberAdult;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return numberAdult;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private Spinner title;
        private TextView tvCount, tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCount = itemView.findViewById(R.id.count);
            title = itemView.findViewById(R.id.titleSpinner);
            tvName = itemView.findViewById(R.id.nameType);
        }
    }
}
