/*
 * Shows a list of Outbound flights as RecyclerView rows built from the flight_detail layout, with
 * a takeoff icon and a one-way icon. onCreateViewHolder inflates a row and its ViewHolder caches
 * the child views. onBindViewHolder fills them from the Outbound at that position. A tap on a row
 * passes that row's Outbound to the OnItemClick callback supplied at construction.
 */
package com.bribevan.nimbuzz.wallet.flight.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.Outbound;

import java.util.List;

public class OneWayFlightAdapter extends RecyclerView.Adapter<OneWayFlightAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept by reference, not copied; changing it afterwards needs a matching
     * notify call on the adapter, or the row count and contents fall out of step.
     */
    private List<Outbound> outboundList;
    private OnItemClick listener;

    //constructor
    public OneWayFlightAdapter(Context context, List<Outbound> outboundList, OnItemClick listener) {
        this.context = context;
        this.outboundList = outboundList;
        this.listener = listener;
    }

    public interface OnItemClick {
        /**
         * Called with the tapped row's item, looked up at the moment of the tap.
         */
        void data(Outbound outbound);
    }

    @Override
    public OneWayFlightAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent gives the row correct layout params, while false leaves
        // attaching to RecyclerView; attaching here would make the row already have a parent when
        // RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OneWayFlightAdapter.ViewHolder holder, final int position) {
        holder.tvAirLineName.setText(outboundList.get(position).getAirlineName());
        // String.valueOf turns the amount into text so setText gets a CharSequence; passing an int
        // directly would choose the overload that treats it as a string resource id.
        holder.tvAmount.setText(String.valueOf(outboundList.get(position).getTotalAmount()));
        holder.tvDatetime.setText(outboundList.get(position).getFlightDate());
        holder.tvDepartureTime.setText(outboundList.get(position).getDepartureTime());
        holder.tvDeparturePlace.setText(outboundList.get(position).getDeparture());
        holder.tvArrivalTime.setText(outboundList.get(position).getArrivalTime());
        holder.tvArrivalPlace.setText(outboundList.get(position).getArrival());
        holder.tvRefundable.setText(outboundList.get(position).getRefundable());
        // String concatenation turns a null class code into the text "Class: null" instead of
        // throwing.
        holder.tvClass.setText("Class: " + outboundList.get(position).getFlightClassCode());
        // Both icons are set on every bind, and are the same for every row of this adapter.
        holder.ivFlightImage.setImageResource(R.drawable.ic_flight_takeoff_black_24dp);
        holder.wayIcon.setImageResource(R.drawable.ic_oneway_icon);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return outboundList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivFlightImage, wayIcon;
        private TextView tvAirLineName, tvAmount, tvDatetime, tvDepartureTime, tvDeparturePlace, tvArrivalTime, tvArrivalPlace, tvRefundable, tvClass, tvCashback;

        public ViewHolder(View itemView) {
            super(itemView);
            ivFlightImage = itemView.findViewById(R.id.ivFlightImage);
            tvAirLineName = itemView.findViewById(R.id.tvAirLineName);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvDatetime = itemView.findViewById(R.id.tvDatetime);
            tvDepartureTime = itemView.findViewById(R.id.tvDepartureTime);
            tvDeparturePlace = itemView.findViewById(R.id.tvDeparturePlace);
            tvArrivalTime = itemView.findViewById(R.id.tvArrivalTime);
            tvArrivalPlace = itemView.findViewById(R.id.tvArrivalPlace);
            tvRefundable = itemView.findViewById(R.id.tvRefundable);
            tvClass = itemView.findViewById(R.id.tvClass);
            tvCashback = itemView.findViewById(R.id.tvCashback);
            wayIcon = itemView.findViewById(R.id.wayIcon);

            // The listener is attached once per holder, not per bind, so it reads the position
            // when tapped and keeps working after the holder is recycled for another row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION, which is -1, for a row being removed
                    // or not yet laid out; such a tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The item is taken from the current list at the live position, which may
                    // differ from the position the row was bound at if items were inserted or
                    // removed since.
                    listener.data(outboundList.get(position));
                }
            });
        }
    }
}
