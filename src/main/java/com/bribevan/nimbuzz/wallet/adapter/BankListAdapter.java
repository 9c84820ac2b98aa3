/*
 * Shows payment options as tappable rows in a RecyclerView, each with a name and an icon. Entries
 * whose payment type is "card" get a fixed label and a local card drawable. Every other entry
 * shows its bank name and an icon loaded from the wallet server through UtilsImage. A tap passes
 * the row's position and Bank to the MyOnClickListener registered through setMyOnClickListener.
 * The static makeBold helpers and showToast are stand-alone text and message utilities with no
 * link to the list data.
 */
package com.bribevan.nimbuzz.wallet.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.MyViewHolder> {

    private MyOnClickListener mMyOnClickListener;
    private List<Bank> bankList;
    BasicProgressDialog mBasicProgressDialog;
    String userId;
    Context mContext;
    String currentDate="";
    private APIServicePay mAPIService;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        View mView;
         public TextView bankName;
        ImageView bankPhoto;

        public MyViewHolder(View view) {
            super(view);
            mView=view;
            bankName = view.findViewById(R.id.bankName);
            bankPhoto = view.findViewById(R.id.bankPhoto);
        }
    }

    public BankListAdapter(Context context, String userId,List<Bank> bankList) {
        this.bankList = bankList;
        mContext=context;
        mAPIService= ApiUtils.getAPIServicePay();
        this.userId=userId;
        mBasicProgressDialog=new BasicProgressDialog(mContext);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bank_list_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position) {
      final Bank bank = bankList.get(position);
      // The type is lower-cased before comparing, so "CARD" and "Card" also take this branch.
      // getPaymentType must not return null for any entry.
      if(bank.getPaymentType().toLowerCase().equals("card")){
          holder.bankName.setText("Credit/debit card");
          holder.bankPhoto.setImageResource(R.drawable.ic_visa_mcard);

      }
      else{
          holder.bankName.setText(bank.getBankName());
          // The image address is a fixed server prefix joined to the icon's server-side file name,
          // so non-card entries need a non-null icon. R.drawable.ic_bank is passed to the loader
          // as a local drawable.
          UtilsImage.setImage("https://admin.wallet-service.example//uploads/Bank/Icon/"+bank.getIcon().getNameOnServer(),
                  holder. bankPhoto, true,null,null,R.drawable.ic_bank);
      }

      // A new listener is set on every bind, replacing the one a recycled row held.
      holder.mView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // Uses the position captured when the row was bound, not the holder's current
              // adapter position. The listener must be registered before any row is tapped.
              mMyOnClickListener.onItemClickListner(position,bank);
          }
      });

    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }


    public interface MyOnClickListener {
        void onItemClickListner(int position, Bank bank);
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener=myOnClickListener;
    }


    /**
     * Wraps the current text and applies bold plus a 1.07x size increase over [startIndex,
     * endIndex). The indices must lie within the text and start must not exceed end. With
     * EXCLUSIVE_EXCLUSIVE, text later inserted at either edge is left unstyled.
     */
    public static  void  makeBold(final  TextView view, int startIndex, int endIndex){
        SpannableStringBuilder SS = new SpannableStringBuilder(view.getText());
        SS.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SS.setSpan(new RelativeSizeSpan(1.07f), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(SS);
    }

    /**
     * Styles only the first occurrence of each string, so each string must appear in the text. For
     * example, with the text "Pay Rs. 100" and {"100"}, indexOf gives 8 and characters 8 to 11 are
     * styled.
     */
    public static  void  makeBold(final TextView view, String[] strings){
        SpannableStringBuilder SS = new SpannableStringBuilder(view.getText());
        for(int i=0;i<strings.length;i++){
            String temp=strings[i];
            int startIndex=view.getText().toString().indexOf(strings[i]);
            SS.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex+temp.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SS.setSpan(new RelativeSizeSpan(1.07f), startIndex, startIndex+temp.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(SS);
    }

    /**
     * Builds a custom-layout toast that fills the bottom edge and shows for the short duration,
     * using the adapter's context.
     */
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
}
