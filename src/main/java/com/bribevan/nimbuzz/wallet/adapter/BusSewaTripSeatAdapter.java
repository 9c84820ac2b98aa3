/*
 * Draws a bus seat map where each SeatLayout is either a real seat or an empty placeholder cell.
 * Placeholders have a null or "na" display name; they are made invisible so they keep their space,
 * and they cannot be clicked. A seat shows its label, a gender icon and a seat image whose colour
 * depends on booking status and selection. Tapping a free seat flips the selected flag on the
 * SeatLayout itself, redraws the image and notifies MyOnClickListener. This means the caller's
 * list holds the current selection.
 */
package com.bribevan.nimbuzz.wallet.adapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.SeatLayout;

import java.util.List;

public class BusSewaTripSeatAdapter extends RecyclerView.Adapter<BusSewaTripSeatAdapter.MyViewHolder> {

    private MyOnClickListener mMyOnClickListener;
    private List<SeatLayout> seatLayoutList;
    BribevanApp mBribevanApp;
    Context mContext;
    String userId;
    BasicProgressDialog mProgressDialog;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        View mView;
         public TextView seatNo;
        ImageView seatView,gender;
        public MyViewHolder(View view) {
            super(view);
            mView=view;

            seatNo = view.findViewById(R.id.seatName);
            seatView = view.findViewById(R.id.seatView);
            gender = view.findViewById(R.id.gender);


        }
    }

    public BusSewaTripSeatAdapter(Context context, String userId, List<SeatLayout> seatLayoutList, Application application) {
        this.seatLayoutList = seatLayoutList;
        mContext=context;
        this.userId=userId;
        mProgressDialog=new BasicProgressDialog(mContext);
        mBribevanApp=(BribevanApp)application;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bus_seat_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position) {
      final SeatLayout seatLayout = seatLayoutList.get(position);
      // A null or "na" display name marks a placeholder cell; every other value is drawn as a
      // seat.
      if(seatLayout.getDisplayName() !=null && !seatLayout.getDisplayName().equals("na")) {

          holder.seatNo.setText(seatLayout.getDisplayName());
          // A ladies' seat label is shortened to its first letter plus its last three characters.
          // For example, "Ladies A12" becomes "L A12".
          if(seatLayout.getDisplayName().startsWith("Ladies")) {
            holder.gender.setImageResource(R.drawable.female_icon);
               holder.seatNo.setText(seatLayout.getDisplayName().substring(0,1)+" "+seatLayout.getDisplayName().substring(seatLayout.getDisplayName().length()-3,seatLayout.getDisplayName().length()));
          }else {
            holder.gender.setImageResource(R.drawable.male_icon);
            holder.seatNo.setText(seatLayout.getDisplayName());
        }
          // A booking status of "No" marks a free seat, drawn orange when selected and blue
          // otherwise. Boolean.TRUE.equals treats a null selected flag as not selected. Any other
          // status draws the black seat.
          if(seatLayout.getBookingStatus().equals("No")) {
              holder.seatView.setImageResource(Boolean.TRUE.equals(seatLayout.getSelected()) ? R.drawable.ic_bus_seat_orange_24dp : R.drawable.ic_bus_seat_blue_24dp);
          }else{

              holder.seatView.setImageResource(R.drawable.ic_bus_seat_black_24dp);
          }


        // Visibility is restored here because a recycled holder may come from a placeholder cell
        // that was made invisible.
        holder.seatNo.setVisibility(View.VISIBLE);
        holder.seatView.setVisibility(View.VISIBLE);
        holder.gender.setVisibility(View.VISIBLE);
          holder.mView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Only seats with status "No" react to taps; booked seats and "na" statuses do
                  // nothing.
                  if(!seatLayout.getBookingStatus().equals("na")) {
                      if (seatLayout.getBookingStatus().equals("No")) {
                          // This toggles selection, so getSelected must not be null at tap time.
                          // For example, tapping a blue seat turns it orange with selected true,
                          // and tapping again turns it blue with selected false.
                          if(seatLayout.getBookingStatus().equals("No") && !seatLayout.getSelected()) {
                              holder.seatView.setImageResource(R.drawable.ic_bus_seat_orange_24dp);
                              seatLayout.setSelected(true);
                          }else {
                              holder.seatView.setImageResource(R.drawable.ic_bus_seat_blue_24dp);
                              seatLayout.setSelected(false);
                          }
                          // Called after the toggle, so the listener sees the new selected state.
                          // It fires for both selecting and deselecting.
                          mMyOnClickListener.onItemClickListner(position, seatLayout);
                      }
                  }

              }
          });
      }
      else{
          holder.seatNo.setVisibility(View.INVISIBLE);
          holder.seatView.setVisibility(View.INVISIBLE);
          holder.gender.setVisibility(View.INVISIBLE);
          // Clears any seat click a recycled holder carried over, so placeholder cells stay inert.
          holder.mView.setOnClickListener(null);

      }
    }

    @Override
    public int getItemCount() {
        return seatLayoutList.size();
    }


    public interface MyOnClickListener {
        void onItemClickListner(int position, SeatLayout seatLayout);
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener=myOnClickListener;
    }




}
