/*
 * Lists the user's booked bus trips with reference number, amount, booking date and status. A row
 * tap is passed to the registered MyOnClickListener. The cancel path runs from the row's cancel
 * button to a yes/no confirmation dialog and then to cancelBooking. cancelBooking sends the trip
 * id and ticket serial number, with the API key and the signed-in user's access token, to the
 * bussewa booking path. A progress dialog stays up until the call returns, and the result appears
 * as a toast.
 */
package com.bribevan.nimbuzz.wallet.adapter;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.model.bussewa.booking.BookingStatusResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.myticket.MyTrip;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusSewaMyTripAdapter extends RecyclerView.Adapter<BusSewaMyTripAdapter.MyViewHolder> {

    private MyOnClickListener mMyOnClickListener;
    private List<MyTrip> tripList;
    BribevanApp mBribevanApp;
    Context mContext;
    String userId="";
    BasicProgressDialog mProgressDialog;
    private APIServicePay mAPIService;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        View mView;
        public TextView referenceNo,cost,bookedDate,status;
        public Button cancelBooking;
        public MyViewHolder(View view) {
            super(view);
            mView=view;

            referenceNo =view.findViewById(R.id.referenceNo);
            cost =view.findViewById(R.id.ticketPrice);
            status =view.findViewById(R.id.status);
            bookedDate =view.findViewById(R.id.bookedDate);
            cancelBooking = view.findViewById(R.id.btnCancelBooking);
        }
    }

    /**
     * The application passed in must be a BribevanApp, or the cast throws ClassCastException.
     */
    public BusSewaMyTripAdapter(Context context, String userId, List<MyTrip> tripList, Application application) {
        this.tripList = tripList;
        mContext=context;
        mAPIService= ApiUtils.getAPIServicePay();
        this.userId=userId;
        mProgressDialog=new BasicProgressDialog(mContext);
        mBribevanApp=(BribevanApp)application;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_ticket_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position) {
      final MyTrip tripDetail = tripList.get(position);
      // Rows whose trip has no id are cleared, so a recycled holder does not keep the previous
      // row's text and listeners.
      if(tripDetail.get_id() !=null) {
          holder.referenceNo.setText("Reference No: "+tripDetail.getReferenceNumber());
          holder.cost.setText("NRs. "+tripDetail.getAmount());
          // The created value goes through GeneralUtil.convertDate before being shown after "Date:
          // ".
          holder.bookedDate.setText("Date: "+ GeneralUtil.convertDate(tripDetail.getCreated()));
          holder.status.setText("Booking status: "+tripDetail.getStatus());
          // The cancel button is hidden on every bound row. Its click listener is still attached
          // below, so showing the button is enough to enable cancelling.
          holder.cancelBooking.setVisibility(View.GONE);
          holder.cancelBooking.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // The trip id and serial number are read at click time. They need a non-null
                  // bussewa object and details on the trip.
                  cancelBookingDialog(tripDetail.getBussewa().getDetails().getmTripId(),tripDetail.getBussewa().getDetails().getTicketSrlNo());
              }
          });
          holder.mView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The listener must be registered before a row is tapped.
                  mMyOnClickListener.onItemClickListner(position,tripDetail);
              }
          });
      } else {
          holder.referenceNo.setText("");
          holder.cost.setText("");
          holder.bookedDate.setText("");
          holder.status.setText("");
          holder.cancelBooking.setOnClickListener(null);
          holder.mView.setOnClickListener(null);
      }
    }

    @Override
    public int getItemCount() {
        return tripList.size();
    }


    public interface MyOnClickListener {
        void onItemClickListner(int position, MyTrip tripDetail);
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener=myOnClickListener;
    }


    public void showToast(String message) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(mContext);
        toast.setView(layout);
        TextView toastMessage = layout.findViewById(R.id.txtToast);
        toastMessage.setText(message);
        toast.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }


    private void cancelBookingDialog(final String tripId, final String ticketSrNo) {
        // Builds a warning dialog with the "are you sure" text. Its buttons read no and yes in
        // that order. Choosing no only closes it. Choosing yes closes it and then starts the
        // cancellation.
        final BasicDialog mBasicDialog=BasicDialog.startTwoButtonDialog(mContext, mContext.getString(R.string.warning), mContext.getString(R.string.are_you_sure));
        mBasicDialog.setButtonsText(mContext.getString(R.string.no),mContext.getString(R.string.yes));
        mBasicDialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(BasicDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(BasicDialog dialog) {
                dialog.dismiss();
                cancelBooking(tripId,ticketSrNo);
            }
        });

    }


    /**
     * Shows a dialog and toasts, so it has to be called on the UI thread. It assumes a signed-in
     * user, because the token is read from UserSingleton without a check.
     */
    public void cancelBooking(final String tripId, final String ticketSrNo){
        mProgressDialog.show();
        final HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("apikey", mContext.getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("tripsId", tripId);
        params.put("ticketSrlNo", ticketSrNo);
        // The request is queued asynchronously. On Android, Retrofit delivers both callbacks on
        // the main thread, which lets them touch the dialog and show toasts.
        mAPIService.getBookingStatus("api/v1/services/bussewa/booking", headerMap,params).enqueue(new Callback<BookingStatusResponse>() {
            @Override
            public void onResponse(Call<BookingStatusResponse> call, Response<BookingStatusResponse> response) {
                // The progress dialog is dismissed first in both callbacks, so it never stays up
                // after the call ends.
                mProgressDialog.dismiss();
                // The server's message is shown only when all four checks pass. For example, a
                // successful reply whose data is null falls through to the generic error.
                if (response.isSuccessful() &&response.body()!=null &&response.body().getData()!=null && response.body().getData().getStatus()!=null) {
                    if(response.body().getData().getStatus().equals("Failed")){
                    }

                    // The server's own message is shown whatever the status value is, including
                    // "Failed".
                    showToast(response.body().getData().getMessage());

                }else{
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<BookingStatusResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                // Network errors and unreadable responses both end in the generic error toast.
                showToast(mContext.getString(R.string.something_wrong));

            }
        });
    }

}
