/*
 * Shows available bus trips for the user to pick from. Each row lists the operator, ticket price,
 * bus type, departure time, journey length and a bullet list of amenities. A tap passes the
 * position and Trip to the registered MyOnClickListener. Only trips with a non-null id are filled
 * in and made clickable.
 */
package com.bribevan.nimbuzz.wallet.adapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.Trip;

import java.util.List;

public class BusSewaTripAdapter extends RecyclerView.Adapter<BusSewaTripAdapter.MyViewHolder> {

    private MyOnClickListener mMyOnClickListener;
    private List<Trip> tripList;
    BribevanApp mBribevanApp;
    Context mContext;
    String userId;
    BasicProgressDialog mProgressDialog;
    public class MyViewHolder extends RecyclerView.ViewHolder{
        View mView;
         public TextView operatorName,cost,busType,departureTime,journey,amenities;

        public MyViewHolder(View view) {
            super(view);
            mView=view;

            operatorName = view.findViewById(R.id.operatorName);
            cost = view.findViewById(R.id.Cost);
            busType = view.findViewById(R.id.busType);
            departureTime = view.findViewById(R.id.departureTime);
            journey = view.findViewById(R.id.journey);
            amenities = view.findViewById(R.id.amenities);

        }
    }

    public BusSewaTripAdapter(Context context, String userId, List<Trip> tripList, Application application) {
        this.tripList = tripList;
        mContext=context;
        this.userId=userId;
        mProgressDialog=new BasicProgressDialog(mContext);
        mBribevanApp=(BribevanApp)application;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trip_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position) {
      final Trip tripDetail = tripList.get(position);
      if(tripDetail.getId() !=null) {
          holder.operatorName.setText(tripDetail.getOperatorName());
          // The price is formatted with String.valueOf and prefixed with "NRs. ".
          holder.cost.setText("NRs. "+String.valueOf(tripDetail.getTicketPrice()));
          holder.busType.setText(tripDetail.getBusType());
          holder.departureTime.setText("Departure Time: "+tripDetail.getDepartureTime());
          // For example, a journey hour value of 7 is shown as "Journey: 7 Hour(s)".
          holder.journey.setText("Journey: "+tripDetail.getJourneyHour() + " Hour(s)");
          // Amenities are joined with a bullet before each and a trailing space. For example,
          // ["AC","WiFi"] becomes "• AC • WiFi ". A null or empty list gives an empty string.
          String amenities="";
          if(tripDetail.getAmenities()!=null) {
              if(tripDetail.getAmenities().size()>0) {
                  for(int i=0;i<tripDetail.getAmenities().size();i++) {
                      amenities=amenities+"\u2022 "+tripDetail.getAmenities().get(i)+" ";
                  }
              }
          }
          holder.amenities.setText(amenities);
          holder.mView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Passes the bind-time position. The listener must be set before any row is
                  // tapped.
                  mMyOnClickListener.onItemClickListner(position,tripDetail);
              }
          });
      }
    }

    @Override
    public int getItemCount() {
        return tripList.size();
    }


    public interface MyOnClickListener {
        void onItemClickListner(int position, Trip tripDetail);
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener=myOnClickListener;
    }


}
