/*
 * Rows are inflated through view binding. A single selected index decides which checkbox is
 * ticked. A tap on a row or on its checkbox calls select, which stores the index, rebinds every
 * row so only that one is ticked, and passes the plan to the listener.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.connect.model.subscription.Subscription;
import com.bribevan.nimbuzz.databinding.ItemSubscriptionLayoutBinding;

import java.util.List;

/**
 * The subscription plans of the subscription dialog, one checkable row each (name, then cost and
 * duration); checking a row selects that plan alone and tells the listener.
 */
public class SubscriptionRecyclerAdapter extends RecyclerView.Adapter<SubscriptionRecyclerAdapter.ViewHolder> {

    public interface OnItemClickedListener {
        void onItemClicked(Subscription subscription);
    }

    private final List<Subscription> data;
    private final Context context;
    private OnItemClickedListener listener;
    /**
     * The one chosen row; -1 means no plan is chosen yet.
     */
    private int selected = -1;

    public SubscriptionRecyclerAdapter(List<Subscription> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSubscriptionLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Subscription plan = data.get(position);
        holder.binding.nameOfUser.setText(plan.getName());
        // A cost of 5 and a duration of 30 show "5 for 30 days".
        holder.binding.descOfUser.setText(plan.getCost() + " for " + plan.getDurationFor() + " days");
        holder.binding.checkbox.setChecked(position == selected);
        // The position is read at tap time, so it is still right after rows move.
        holder.binding.parentView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        holder.binding.checkbox.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
    }

    private void select(int position) {
        // A holder that is no longer bound gives NO_POSITION and the tap is ignored.
        if (position == RecyclerView.NO_POSITION) return;
        selected = position;
        // A full refresh unticks the previous row; tapping the ticked checkbox again leaves it
        // ticked after the rebind.
        notifyDataSetChanged();
        if (listener != null) listener.onItemClicked(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSubscriptionLayoutBinding binding;

        ViewHolder(ItemSubscriptionLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
