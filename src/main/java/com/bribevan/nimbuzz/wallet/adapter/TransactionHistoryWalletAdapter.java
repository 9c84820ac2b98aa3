/*
 * Binds wallet transaction records into list rows showing a title, the balance, a local date, a
 * coloured status label and an amount whose number part is styled by makeCredit or makeDebit. Each
 * row shows a logo, the counterpart user's avatar or the launcher icon, and tapping the avatar
 * opens that user's details unless the user's id is one of two fixed ids. Tapping a row opens
 * TicketDetailActivity for the deprecated domestic flight service, or otherwise
 * TransactionViewDialog with the listener given at construction. The list given to the constructor
 * is kept by reference, so addData and removeAllData change the caller's list.
 */
package com.bribevan.nimbuzz.wallet.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.TransactionViewDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.GsonUtils;
import com.bribevan.nimbuzz.wallet.flight.ticketdetail.TicketDetailActivity;
import com.bribevan.nimbuzz.walletnew.model.transaction.TransactionNew;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryWalletAdapter extends RecyclerView.Adapter<TransactionHistoryWalletAdapter.MyViewHolder> {

    /**
     * Finds each row view once, when the item is inflated, so that binding a recycled row does not
     * search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView orderId, purchaseDate, status, description,amount;
       ImageView icon,iconUser;
        View mView;

        public MyViewHolder(View view) {
            super(view);
            mView=view;
            orderId = (TextView) view.findViewById(R.id.orderId);
            purchaseDate = (TextView) view.findViewById(R.id.purchaseDate);
            status = (TextView) view.findViewById(R.id.status);
            description = (TextView) view.findViewById(R.id.description);
            amount = (TextView) view.findViewById(R.id.amount);
            icon = (ImageView) view.findViewById(R.id.icon);
            iconUser = (ImageView) view.findViewById(R.id.iconUser);
        }
    }


    /**
     * This is the same list object the caller passed in, and binding, counting, appending and
     * clearing all work on it directly.
     */
    private List<TransactionNew> transactionHistoryList;
    BasicProgressDialog mProgressDialog;
    String userId;
    Context mContext;
    TransactionViewDialog.OnDialogListener listner;
    BribevanApp mBribevanApp;


    /**
     * The transaction's status and type must be non-null, because equals is called on both of
     * them. Listeners are set again on every bind because a recycled holder would otherwise keep
     * the click handler of the item it showed before.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TransactionNew transactionHistory = transactionHistoryList.get(position);

        if(transactionHistory.getTitle() !=null) {
            holder.orderId.setText(transactionHistory.getTitle());
        }
        holder.description.setText("Balance: "+transactionHistory.getBalance());

        // The creation time is passed to CommMethods.getTimestampLocal together with the pattern
        // it is expected to match.
        holder.purchaseDate.setText("Date "+ CommMethods.getTimestampLocal(transactionHistory.getCreated(),"yyyy-MM-dd'T'HH:mm:ss.SSS"));

        // The first matching status wins, and any status not listed falls through to
        // "Status:Pending" in the accent colour.
        if (transactionHistory.getStatus().equals("processing")) {
            holder.status.setText("Status:Processing");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if (transactionHistory.getStatus().equals("hold")) {
            holder.status.setText("Status:hold");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.green_color));
        }else if (transactionHistory.getStatus().equals("success")){
            holder.status.setText("Status:success");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.green_color));
        }
        else if (transactionHistory.getStatus().equals("success")){
            holder.status.setText("Status:success");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.green_color));
        }
        else if (transactionHistory.getStatus().equals("failed")){
            holder.status.setText("Status:Failed");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }
        else {
            holder.status.setText("Status:Pending");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }
        double amount = transactionHistory.getAmount();
        holder.amount.setText((amount >=0)?""+"Amount: "+transactionHistory.getAmount()+"":""+"Amount: "+transactionHistory.getAmount()+"");
        // Only a successful debit gets the accent-coloured amount; every other case, credits
        // included, is styled green by makeCredit.
        if (transactionHistory.getType().equals("debit")&&transactionHistory.getStatus().equals("success")){

            Log.v("tester1",holder.amount.getText().toString()+","+holder.amount.getText().toString().length());

            // The value 8 is the length of the "Amount: " prefix, so only the number is styled.
            // For example, "Amount: 150.0" has length 13, which styles characters 8 to 13,
            // "150.0".
            makeDebit(holder.amount,8, holder.amount.getText().toString().length());
        }else {
            if (transactionHistory.getType().equals("credit")&&transactionHistory.getStatus().equals("success")){
            }
            makeCredit(holder.amount,8, holder.amount.getText().toString().length());
        }
        // The icon source is chosen in order: a non-empty logo, then a non-empty avatar picture
        // path, and finally the launcher icon. Only one of icon and iconUser is left visible.
        if (transactionHistory.getLogo()!=null&&transactionHistory.getLogo().length()>0){
            UtilsImage.setImage(transactionHistory.getLogo(),holder.icon,false,null,null,R.mipmap.ic_launcher);
            holder.iconUser.setVisibility(View.GONE);
            holder.icon.setVisibility(View.VISIBLE);
        }else if(transactionHistory.getUserModel()!=null&&transactionHistory.getUserModel().avatar!=null&&transactionHistory.getUserModel().avatar.picture!=null&&transactionHistory.getUserModel().avatar.picture.path!=null&&transactionHistory.getUserModel().avatar.picture.path.length()>0){

            UtilsImage.setImage(transactionHistory.getUserModel().avatar.picture.path,holder.iconUser,false,null,null,R.drawable.ic_profile_pic);
            holder.iconUser.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.GONE);
            // The listener reads the user model from the captured transaction when the avatar is
            // tapped. The cast needs mContext to be an Activity.
            holder.iconUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.v("testerNot",transactionHistory.getUserModel()._id);

                    // Taps on the avatar of either fixed id open nothing.
                    if(!transactionHistory.getUserModel()._id.equals("60d4344e466868713c8c6563")&&!transactionHistory.getUserModel()._id.equals("5fdf7f6efa4fe000863ff341"))

                    {
                        UserDetailsActivity.startActivity((Activity) mContext,transactionHistory.getUserModel());

                    }


                }
            });

        }else {

            holder.icon.setImageDrawable(mContext.getDrawable(R.mipmap.ic_launcher));
            holder.iconUser.setVisibility(View.GONE);
            holder.icon.setVisibility(View.VISIBLE);
        }

        // The click handler captures this row's transaction, so a tap acts on the item currently
        // bound to the view.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(transactionHistory.getService().equals("DOMESTIC_FLIGHT_DEPRECATED"))
                {
                    Intent i = new Intent(mContext, TicketDetailActivity.class);

                    try {

                        // The response is turned back into JSON with Gson and read as an array,
                        // and the "Data" string of its first element is passed on as the "data"
                        // extra.
                        if (transactionHistory.getResponse()!=null)
                        {
                            Gson gson = new Gson();

                            String jsonString = gson.toJson(transactionHistory.getResponse());

                            JSONArray reservationArray = new JSONArray(String.valueOf(jsonString));
                            String Data = new JSONObject(String.valueOf(reservationArray.get(0))).getString("Data");

                            i.putExtra("data",Data);
                        }
                    } catch (JSONException e) {
                        Log.d("FlightPArsingError",e.toString());
                        e.printStackTrace();
                    }

                    // getRawParams must be non-null here, because its contact fields and its
                    // serialized form are all passed as extras.
                    i.putExtra("FirstName",transactionHistory.getRawParams().getContactPerson());
                    i.putExtra("Email",transactionHistory.getRawParams().getContactEmail());
                    i.putExtra("phone",transactionHistory.getRawParams().getContactNo());
                    i.putExtra("price",""+transactionHistory.getAmount());

                    i.putExtra("rawParams", GsonUtils.toString(transactionHistory.getRawParams()));

                    mContext.startActivity(i);
                }
                else {

                    TransactionViewDialog.startDialog(mContext,"",transactionHistory,listner);

                }
            }
        });

        // This runs after the icon choice, so it overrides the VISIBLE set for an avatar and hides
        // it for the two fixed ids. INVISIBLE keeps the avatar's space in the layout.
        if (transactionHistory.getUserModel()!=null) {
            if (transactionHistory.getUserModel()._id.equals("60d4344e466868713c8c6563") || transactionHistory.getUserModel()._id.equals("5fdf7f6efa4fe000863ff341")) {

                holder.iconUser.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_history_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * The application must be a BribevanApp or the cast throws.
     */
    public TransactionHistoryWalletAdapter(Context context, String userId, List<TransactionNew> transactionHistoryList, Application application, TransactionViewDialog.OnDialogListener listner) {
        // The list is stored without a copy, so later changes by the caller show up in the
        // adapter.
        this.transactionHistoryList = transactionHistoryList;
        mContext = context;
        this.userId = userId;

        mProgressDialog=new BasicProgressDialog(mContext);

        this.listner=listner;
        mBribevanApp=(BribevanApp)application;
    }

    /**
     * Applies bold, 1.07× size and the green colour to the characters from i up to, but not
     * including, l, and keeps the rest of the text unchanged. Both i and l must lie within the
     * text length.
     */
    public static void makeCredit(TextView txt, int i, int l) {
        SpannableStringBuilder textSize = new SpannableStringBuilder(txt.getText());
        //Bold
        textSize.setSpan(new StyleSpan(Typeface.BOLD), i, l,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Size Change
        textSize.setSpan(new RelativeSizeSpan(1.07f), i, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSize.setSpan(new ForegroundColorSpan(txt.getContext().getResources().getColor(R.color.green_color)), i, l,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txt.setText(textSize);
    }
    /**
     * Works the same way as makeCredit but uses the accent colour, so debits and credits differ
     * only in colour.
     */
    public static void makeDebit(TextView txt, int i, int l) {
        SpannableStringBuilder textSize = new SpannableStringBuilder(txt.getText());
        //Bold
        textSize.setSpan(new StyleSpan(Typeface.BOLD), i, l,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Size Change
        textSize.setSpan(new RelativeSizeSpan(1.07f), i, l, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSize.setSpan(new ForegroundColorSpan(txt.getContext().getResources().getColor(R.color.colorAccent)), i, l,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txt.setText(textSize);
    }

    /**
     * Appends to the shared list in place. No change notification is sent from here.
     */
    public void addData( List<TransactionNew> list ){
        transactionHistoryList.addAll(list);
    }


    @Override
    public int getItemCount() {
        return transactionHistoryList.size();
    }

    /**
     * Delete all data from TransactionHistory list
     */
    public void removeAllData() {
        // The size is read before clearing, so the removal notice covers every row that was shown.
        // For example, 12 items give notifyItemRangeRemoved(0, 12).
        int removedCount = transactionHistoryList.size();
        transactionHistoryList.clear();
        notifyItemRangeRemoved(0, removedCount);
    }

    /**
     * Inflates a custom toast layout, writes the message into it and shows it briefly across the
     * full width at the bottom.
     */
    public void showToast(String message){


        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);

        Toast toast=new Toast(mContext);
        toast.setView(view);

        TextView txtToast=view.findViewById(R.id.txtToast);
        txtToast.setText(message);

        toast.setGravity(Gravity.FILL_HORIZONTAL| Gravity.BOTTOM, 0, 0);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }
}
