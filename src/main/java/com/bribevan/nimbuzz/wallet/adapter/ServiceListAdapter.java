/*
 * Shows services or service categories in a RecyclerView, each row with a spaced-out name and an
 * icon. isCategory, fixed in the constructor, picks whether icons come from the category or the
 * service icon path. A tap reports the row position and the entry's _id to a MyOnClickListener,
 * which must be set through setMyOnClickListener before any tap because the constructor leaves it
 * null. Two static makeBold helpers style parts of a TextView's text in bold at 1.07 times size.
 */
package com.bribevan.nimbuzz.wallet.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServicesCategory;

import java.util.List;

/**
 * Service List Adapter - To show services or service categories on recycler view
 */

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.MyViewHolder> {
    String currentDate = "";
    Context mContext;
    private List<ServicesCategory> bankList;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Null until setMyOnClickListener is called; a tap before that throws NullPointerException.
     */
    private MyOnClickListener mMyOnClickListener;
    String userId;
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    /**
     * True selects the category icon folder, false the service icon folder.
     */
    boolean isCategory;


    /**
     * Number of item in adapter
     *
     * @return service list size
     */
    @Override
    public int getItemCount() {

        // The list passed to the constructor must be non-null.
        return bankList.size();
    }


    /**
     * public constructor to
     * initialize service data and
     * application context
     *
     * @param context
     */

    public ServiceListAdapter(Context context, String userId,
                              List<ServicesCategory> bankList, boolean isCategory) {
        // Kept by reference, so the caller's later changes show after a notify call.
        this.bankList = bankList;
        this.mContext = context;
        this.userId = userId;
        this.isCategory = isCategory;
        mBasicProgressDialog = new BasicProgressDialog(mContext);

    }




    /**
     * Must be called before rows can be tapped.
     */
    public void setMyOnClickListener(MyOnClickListener mOnClickListener) {
        mMyOnClickListener = mOnClickListener;
    }

    /**
     * Gets both position and _id so the receiver can act without looking up the entry.
     */
    public interface MyOnClickListener {
        void onItemClickListner(int position, String id);
    }

    /**
     * Makes the given range of the text bold and slightly larger
     *
     * @param mTextView
     * @param startIndexs
     * @param endIndex
     */
    public static void makeBold(TextView mTextView, int startIndexs, int endIndex) {
        // Copies the current text, styles the range from startIndexs up to but not including
        // endIndex, then sets it back; for "Pay Rs. 100" with 8 and 11, "100" is styled. Indexes
        // outside the text make setSpan throw IndexOutOfBoundsException.
        SpannableStringBuilder str = new SpannableStringBuilder(mTextView.getText());
        // EXCLUSIVE_EXCLUSIVE keeps text later typed at either edge unstyled.
        str.setSpan(new StyleSpan(Typeface.BOLD), startIndexs, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new RelativeSizeSpan(1.07f), startIndexs, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(str);
    }

    /**
     * Styles the first occurrence of each value; a value found twice is styled once, and a value
     * not found gives index -1, which makes setSpan throw.
     */
    public static void makeBold(TextView mTextView, String[] searchValues) {
        SpannableStringBuilder str = new SpannableStringBuilder(mTextView.getText());
        for (int i = 0; i < searchValues.length; i++) {
            String values = searchValues[i];
            // Indexes come from the unchanged original text, and all spans collect on one builder
            // that is set once after the loop; in "Rs. 100 to you", "100" spans 4 to 7.
            int startIndex = mTextView.getText().toString().indexOf(values);
            str.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + values.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new RelativeSizeSpan(1.07f), startIndex, startIndex + values.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTextView.setText(str);
    }


    /**
     * Holds the views of one service row
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView serviceName;
        ImageView servicePhoto;

        View mView;

        /**
         * Views are looked up once per inflated row.
         */
        public MyViewHolder(View view) {
            super(view);
            mView = view;
            serviceName = (TextView) view.findViewById(R.id.serviceName);
            servicePhoto = (ImageView) view.findViewById(R.id.servicePhoto);

        }
    }

    /**
     * Inflates toast_layout without a parent and shows msg short, full width at the bottom.
     */
    public void showToast(String msg) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.toast_layout, null);

        Toast mToast = new Toast(mContext);
        mToast.setView(view);
        TextView txtToast = (TextView) view.findViewById(R.id.txtToast);
        txtToast.setText(msg);
        mToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }


    @Override
    public ServiceListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.service_list_item_layout, parent, false);

        return new ServiceListAdapter.MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        final ServicesCategory data = bankList.get(position);

        // Removes every digit run, then puts a space before each capital that follows any
        // character; "MobileTopup2" becomes "Mobile Topup". Matches do not overlap, so "ABCd"
        // becomes "A BCd".
        String newName=data.getName().replaceAll("\\d+","").replaceAll("(.)([A-Z])", "$1 $2");
        holder.serviceName.setText(newName);

        String url = "";
        // getIcon() is read without a null check, so every entry must carry an icon.
        if (isCategory){
            url  = "https://admin.service.example//uploads/Services/Category/Icon/" + data.getIcon().getNameOnServer();
            Log.i("TAG", "onBindViewHolderC: " + url );
        }else {
            url  = "https://admin.service.example//uploads/Services/Icon/" + data.getIcon().getNameOnServer();
            Log.i("TAG", "onBindViewHolder: " + url );

        }

        // The URL chosen above goes to UtilsImage.setImage for this row's photo.
        UtilsImage.setImage(url, holder.servicePhoto, true);

        // The click passes the position and _id captured at bind time.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyOnClickListener.onItemClickListner(position, data.get_id());
            }
        });
    }


}
