/*
 * Shows saved payments in a RecyclerView using the transaction history row layout with its status
 * view and user icon hidden. Each row takes the service icon and name from a SavedItem and the
 * amount and detail lines from that item's first transaction. Tapping a row passes its position to
 * the MyOnClickListener given in the constructor, and the receiver looks up the item itself.
 * Binding requires every item to have a service and at least one transaction, since both are read
 * without checks.
 */
package com.bribevan.nimbuzz.wallet.adapter;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.TransactionViewDialog;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.wallet.model.savedpayment.AdditionalInfo;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem;
import com.bribevan.nimbuzz.wallet.model.savedpayment.TransactionsItem;

import java.util.List;

/**
 * Saved Payment Adapter - To show saved payments on recycler view
 */
// Extending our adapter to recycler view's adapter

public class SavedPaymentWalletAdapter extends RecyclerView.Adapter<SavedPaymentWalletAdapter.MyViewHolder> {


    /**
     * Held by reference to the caller's list; getItemCount and binding read it directly.
     */
    private List<SavedItem> savedItemList;
    Context mContext;
    TransactionViewDialog.OnDialogListener listner;
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;
    /**
     * Set in the constructor; it is called on every row tap without a null check.
     */
    private MyOnClickListener mMyOnClickListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView adds it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_history_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final SavedItem data = savedItemList.get(position);

        // Hidden on every bind since saved payments show no status.
        holder.statusView.setVisibility(View.GONE);
        // The remote icon is loaded only when the icon object exists and its server file name is
        // non-empty; the name is appended to the service icon upload path, with ic_launcher as the
        // fallback.
        if (data.getService().getIcon() != null && data.getService().getIcon().getNameOnServer() != null
                && data.getService().getIcon().getNameOnServer().length() > 0) {
            UtilsImage.setImage("https://admin.service.example//uploads/Services/Icon/" + data.getService().getIcon().getNameOnServer(),
                    holder.icon, false, null, null, R.mipmap.ic_launcher);
        } else {
            // Setting the launcher icon explicitly keeps a recycled row from showing the previous
            // item's image.
            holder.icon.setImageDrawable(mContext.getDrawable(R.mipmap.ic_launcher));
        }
        // Both icons are set each time because a reused holder may carry either state.
        holder.iconUser.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        // Reads the first transaction, so the transactions list must not be empty; an amount of
        // 250 shows as "Rs. 250".
        holder.amount.setText("Rs. " + data.getTransactions().get(0).getAmount());
        holder.orderId.setText(data.getService().getName());


        // Description is cleared first because rows are recycled; without that, the lines from an
        // earlier item would remain. When there is no additional info, the description stays
        // empty.
        holder.description.setText("");
        // Each present field adds one labelled line ending in a newline, in fixed order; a
        // transaction with only a phone number and chip id gives "Phone No: …\nChip Id: …\n". Both
        // getCustomerId and getCustomerIdentity use the label "Customer Id:", so a transaction
        // having both shows two such lines.
        if (data.getTransactions().get(0).getAdditionalInfo() != null) {
            AdditionalInfo mInfo = data.getTransactions().get(0).getAdditionalInfo();

            if (mInfo.getPhoneNumber() != null) {
                holder.description.append("Phone No: "+data.getTransactions().get(0).getAdditionalInfo().getPhoneNumber()+"\n");
            }
            if (mInfo.getSubscriberNumber() != null) {
                holder.description.append("Sc No: "+data.getTransactions().get(0).getAdditionalInfo().getSubscriberNumber()+"\n");
            }
            if (mInfo.getCustomerId() != null) {
                holder.description.append("Customer Id: "+data.getTransactions().get(0).getAdditionalInfo().getCustomerId()+"\n");
            }
            if (mInfo.getCustomerIdentity() != null) {
                holder.description.append("Customer Id: "+data.getTransactions().get(0).getAdditionalInfo().getCustomerIdentity()+"\n");
            }
            if (mInfo.getChipId() != null) {
                holder.description.append("Chip Id: "+data.getTransactions().get(0).getAdditionalInfo().getChipId()+"\n");
            }
            if (mInfo.getCustomerUsername() != null) {
                holder.description.append("UserName: "+data.getTransactions().get(0).getAdditionalInfo().getCustomerUsername()+"\n");
            }


        }

        // The click passes the position captured at bind time, not the holder's current adapter
        // position.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyOnClickListener.onItemClickListner(position);
            }
        });
    }


    /**
     * Number of item in adapter
     *
     * @return saved payment list size
     */
    @Override
    public int getItemCount() {

        return savedItemList.size();
    }


    /**
     * public constructor to
     * initialize saved payment data and
     * application context
     *
     * @param context
     */
    public SavedPaymentWalletAdapter(Context context, List<SavedItem> savedItemList,
                                     Application application, MyOnClickListener mOnClickListener) {
        // Stored by reference; later edits to the list show only after the caller notifies the
        // adapter.
        this.savedItemList = savedItemList;
        this.mContext = context;
        mProgressDialog = new BasicProgressDialog(mContext);
        setMyOnClickListener(mOnClickListener);
        // Throws ClassCastException if application is not a BribevanApp.
        mBribevanApp = (BribevanApp) application;


    }

    /**
     * Lets the caller swap the listener after construction; every later tap uses the new one.
     */
    public void setMyOnClickListener(MyOnClickListener mOnClickListener) {
        mMyOnClickListener = mOnClickListener;
    }

    /**
     * Gives only the row position, so the receiver reads the item from its own copy of the list.
     */
    public interface MyOnClickListener {
        void onItemClickListner(int position);
    }


    /**
     * Holds the views of one saved payment row
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        View mView;
        public TextView orderId;
        public TextView description;
        public TextView purchaseDate;
        public TextView status;
        LinearLayout statusView;
        public TextView amount;

        ImageView icon;
        ImageView iconUser;

        /**
         * Looks up each view once per inflated row so binding can reuse them.
         */
        public MyViewHolder(View view) {
            super(view);
            mView = view;
            orderId = view.findViewById(R.id.orderId);
            purchaseDate = view.findViewById(R.id.purchaseDate);
            status = view.findViewById(R.id.status);
            description = view.findViewById(R.id.description);
            amount = view.findViewById(R.id.amount);
            statusView = view.findViewById(R.id.statusView);
            icon = view.findViewById(R.id.icon);
            iconUser = view.findViewById(R.id.iconUser);


        }
    }

    /**
     * Inflates toast_layout without a parent, puts msg in txtToast and shows it short, full width
     * at the bottom.
     */
    public void showToast(String msg) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.toast_layout, null);

        Toast mToast = new Toast(mContext);
        mToast.setView(view);
        TextView txtToast = view.findViewById(R.id.txtToast);
        txtToast.setText(msg);
        mToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }


}
