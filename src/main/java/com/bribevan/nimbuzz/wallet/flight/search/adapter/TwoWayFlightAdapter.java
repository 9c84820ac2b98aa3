/*
 * Shows a list of Inbound flights as RecyclerView rows built from the flight_detail layout, marked
 * with a landing icon and a two-way icon. Row creation, binding and click handling follow the same
 * path as the outbound adapter: a ViewHolder caches the row's child views, binding copies the
 * item's fields into them, and a tap passes the row's Inbound to the OnItemClick callback given to
 * the constructor.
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
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.Inbound;

import java.util.List;

public class TwoWayFlightAdapter extends RecyclerView.Adapter<TwoWayFlightAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; changes the caller makes to this list must be followed by a notify call
     * on the adapter to keep rows and data in step.
     */
    private List<Inbound> inboundList;
    private OnItemClick listener;

    //constructor
    public TwoWayFlightAdapter(Context context, List<Inbound> inboundList, OnItemClick listener) {
        this.context = context;
        this.inboundList = inboundList;
        this.listener = listener;
    }

    public interface OnItemClick {
        /**
         * Receives the Inbound under the tapped row at the time of the tap.
         */
        void data(Inbound inbound);
    }

    @Override
    public TwoWayFlightAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params only; RecyclerView does the attaching itself, so
        // attachToRoot must stay false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TwoWayFlightAdapter.ViewHolder holder, final int position) {
        holder.tvAirLineName.setText(inboundList.get(position).getAirlineName());
        // Converting the amount with String.valueOf keeps setText on its CharSequence overload
        // rather than the resource-id one taken by an int.
        holder.tvAmount.setText(String.valueOf(inboundList.get(position).getTotalAmount()));
        holder.tvDatetime.setText(inboundList.get(position).getFlightDate());
        holder.tvDepartureTime.setText(inboundList.get(position).getDepartureTime());
        holder.tvDeparturePlace.setText(inboundList.get(position).getDeparture());
        holder.tvArrivalTime.setText(inboundList.get(position).getArrivalTime());
        holder.tvArrivalPlace.setText(inboundList.get(position).getArrival());
        holder.tvRefundable.setText(inboundList.get(position).getRefundable());
        // A null class code shows as "Class: null", since string concatenation renders null as
        // that text.
        holder.tvClass.setText("Class: " + inboundList.get(position).getFlightClassCode());
        // Set on every bind so a recycled row always shows the landing and two-way icons.
        holder.ivFlightImage.setImageResource(R.drawable.ic_flight_land_black_24dp);
        holder.wayIcon.setImageResource(R.drawable.ic_twoway_icon);
    }

    @Override
    public int getItemCount() {
        // Zero items gives an empty list with no rows.
        return inboundList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivFlightImage, wayIcon;
        private TextView tvAirLineName, tvAmount, tvDatetime, tvDepartureTime, tvDeparturePlace, tvArrivalTime, tvArrivalPlace, tvRefundable, tvClass;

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
            wayIcon = itemView.findViewById(R.id.wayIcon);

            // Registered once when the holder is created; the position is resolved at tap time, so
            // the listener stays correct after recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap during removal or before layout yields NO_POSITION, which is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Looks up the item at the holder's current adapter position, which can differ
                    // from its bind position after inserts or removals.
                    listener.data(inboundList.get(position));
                }
            });
        }
    }
}
