/*
 * Lists one row per child passenger, numbered from 1, with the label "Child", a "Child
 * Information" heading and a title spinner built from the title string array. The count comes from
 * the constructor and never changes. onCreateViewHolder inflates the same person layout the adult
 * rows use, the ViewHolder caches its four views, and onBindViewHolder fills them. A map keyed by
 * row position, kept outside the holders, remembers each row's title pick: a bind selects the
 * stored index, then attaches a listener that records later picks.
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

public class ChildDetailAdapter extends RecyclerView.Adapter<ChildDetailAdapter.ViewHolder> {

    private Context context;
    private int numberOfChild;
    /**
     * Maps row position to spinner index; a row that is absent means index 0.
     */
    private final SparseIntArray selectedTitles = new SparseIntArray();

    @NonNull
    @Override
    public ChildDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_person, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int index = position+1;
        holder.tvCount.setText(""+index);
        holder.tvName.setText("Child");
        holder.info.setText("Child Information");
        // A fresh adapter is built on every bind and reads the array through context, so context
        // must be non-null.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item,
                context.getResources().getStringArray(R.array.title));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.title.setAdapter(adapter);
        // Rebinding a recycled row restores the title stored for this row.
        final int row = position;
        holder.title.setSelection(selectedTitles.get(row, 0));

        holder.title.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the spinner item and shadows the row position, so the captured
                // row keys the map. Each bind sets a new listener, so a recycled holder stops
                // writing to its old row.
                selectedTitles.put(row, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return numberOfChild;
    }

    public ChildDetailAdapter(Context context, int numberOfChild) {
        this.context = context;
        this.numberOfChild = numberOfChild;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCount, info, tvName;
        private Spinner title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCount = itemView.findViewById(R.id.count);
            info = itemView.findViewById(R.id.info);
            title = itemView.findViewById(R.id.titleSpinner);
            tvName = itemView.findViewById(R.id.nameType);
        }
    }
}
