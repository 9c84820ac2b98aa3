/*
 * Shows each PackageModel as a card with its title, the price of its one-unit entry and a ticked
 * list of description parts, and turns card and promo taps into a saved payment choice. Tapping a
 * card may first record PaymentBottomSheet.sub_type or open MainActivity, then lists the card's
 * subCategory entries in a single-choice dialog. OK saves the chosen entry's price, tax and id to
 * the "payment_amount_movie" preferences and calls buttonCall. A promo submit runs defaultPackage
 * to set totalPrice before calling myPromoCode. packagePosition, the per-duration fields,
 * totalPrice and ui are adapter fields shared by every card.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.LayoutPromocodeAlertBinding;
import com.bribevan.nimbuzz.databinding.PackageDisplayDesignBinding;
import com.bribevan.nimbuzz.nimbucks.layouts.DynamicAlertDialog;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeAlert;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.showtime.Helper.CommonFunction;
import com.bribevan.nimbuzz.showtime.model.PackageModel;
import com.bribevan.nimbuzz.showtime.ui.activity.MainActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.UnlimitedPlanDescription;
import com.bribevan.nimbuzz.showtime.ui.dialogbox.CustomDialogClass;
import com.bribevan.nimbuzz.showtime.ui.fragment.bottomsheet.PaymentBottomSheet;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utils.apiutils.PaymentUtilsObject;
import com.bribevan.nimbuzz.utils.apiutils.PromoInterface;
import com.parse.Parse;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.viewHolder> {

    /**
     * The constructor stores the caller's list itself, and getItemCount and onBindViewHolder read
     * it by position.
     */
    private List<PackageModel> categoryModelList;
    private final Context context;
    /**
     * When this is null, buttonCall falls back to CustomDialogClass, and only when
     * PaymentUtilsObject reports Nepali.
     */
    MyOnClickListener mMyOnClickListener;
    private int category;
    /**
     * Overwritten with the stored country code on every buttonCall that passes the plan check.
     */
    String countrycode;
    String countryDetails;
    /**
     * Shared by every card, so the last choice made on any card becomes the preselected row the
     * next time any card's dialog opens, when that card has such a row.
     */
    int packagePosition =0;
    /**
     * Called with no null check when a promo code is submitted, so setMyPromoCode must run before
     * any promo submit.
     */
    PromoInterface myPromoCode;
    String checkPackage ="";
    /**
     * Filled per duration by buttonSelectPackage or defaultPackage; these stay null if no entry
     * had that total_duration.
     */
    String priceMonth,priceQuater,priceYearly,taxMonth,taxQuater,taxYearly,subcription_user;
    /**
     * Points at the promo UI of the most recently bound card, since each bind overwrites it.
     */
    LayoutPromoCodeUi ui;

    /**
     * Shared across cards, so if a card has no entry of some duration, that id keeps the value
     * from the last card scanned, or 0 if none was.
     */
    int subsIdMonth=0,subsIdQuater=0,subsIdYearly=0;
    /**
     * Set only by defaultPackage to the with-tax "amount" of the row at packagePosition, and read
     * on promo submit.
     */
    String totalPrice="0";

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.package_display_design, parent, false);
        return new viewHolder(v);
    }

    @Override
    public void onBindViewHolder(viewHolder viewHolder, int position) {
        // setData also installs the card's click listener, which replaces any listener a recycled
        // holder had.
        viewHolder.setData(categoryModelList.get(position).getPackageTitle(), categoryModelList.get(position).getPackagePrice(), categoryModelList.get(position).getSubCategory());
        //promo code

        viewHolder.promoUi=new LayoutPromoCodeUi(context,viewHolder.bind.promoLayout);
        this.ui=viewHolder.promoUi;
        ui.showNimbucks(true);
        ui.onPromoClick((v)->{
            new DynamicAlertDialog(context,R.layout.layout_promocode_alert,(view,alertDailog)->{


                LayoutPromocodeAlertBinding binding=LayoutPromocodeAlertBinding.bind(view);
                LayoutPromoCodeAlert alert=new LayoutPromoCodeAlert(context,binding);
                alert.onSubmit((views)->{
                    alertDailog.dismiss();
                    // Re-scans this card's entries so totalPrice matches the current
                    // packagePosition; for example, with packagePosition 1 it becomes the second
                    // entry's amount.
                    viewHolder.defaultPackage(categoryModelList.get(position).getSubCategory());
                    DebugMode.e("ADAPTER","price "+totalPrice);
                    // totalPrice holds the "amount" of the selected duration's entry.
                    myPromoCode.onClick(alert.getText(),viewHolder.promoUi,totalPrice);
                });
                alert.onClose((views)-> alertDailog.dismiss());

            },false);
        });
    }

    @Override
    public int getItemCount() {
        return categoryModelList.size();
    }

    public PackageAdapter(Context context, List<PackageModel> categorySubCategoryModelList, int category, String countryDetails) {
        this.categoryModelList = categorySubCategoryModelList;
        this.category = category;
        this.context = context;
        this.countryDetails=countryDetails;
    }

    /**
     * Holds the card's views and binding, and runs the package dialog, the default-price scan and
     * the payment hand-off for one card.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        private TextView packageTitle, packagePrice;
       private ListView listView;
       PackageDisplayDesignBinding bind;
       LayoutPromoCodeUi promoUi;


        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            packageTitle = itemView.findViewById(R.id.packageTitle);
            packagePrice = itemView.findViewById(R.id.packagePrice);
            listView = itemView.findViewById(R.id.listView);
            //promo code
            bind=PackageDisplayDesignBinding.bind(itemView);
        }


        /**
         * Each entry is read in its own try, so an entry missing "duration" or "description"
         * throws and is skipped. If several entries have total_duration 1, the last one sets the
         * price text and the list.
         */
        private void setData(String title, String price, JSONArray subCategory) {
            packageTitle.setText(title);
            if (subCategory != null)
                for (int i = 0; i < subCategory.length(); i++) {
                    try {
                        JSONObject jsonObject = subCategory.getJSONObject(i);
                        String amount = jsonObject.optString("amountWithCurrency");
                        int totalDuration = jsonObject.getJSONObject("duration").optInt("total_duration");
                        String description = jsonObject.getString("description");
                        System.out.println(i+":"+description);
                        // An empty description stops the scan, so later entries, including a
                        // one-unit one, are never shown.
                        if (description.equals(""))
                            break;
                        String duration_type = jsonObject.getJSONObject("duration").optString("duration_type");
                        if(totalDuration ==1){
                            // For example, "HD--No ads" becomes the rows "✓ HD" and "✓ No ads".
                            String ar[]  = description.split("--");
                            packagePrice.setText(amount+ "/ " +duration_type);
                            for(int j = 0 ; j < ar.length ; j++)
                            {
                                ar[j]="\u2713 "+ar[j];
                            }    final ArrayAdapter adapter = new ArrayAdapter(context,R.layout.description_list, R.id.textViewDescription, ar);
                            listView.setAdapter(adapter);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    SharedPreferences subcriptionId = context.getSharedPreferences("subcription_user", Context.MODE_PRIVATE);
                    // A missing key yields " ", which is not "0", so the dialog still opens.
                    subcription_user = subcriptionId.getString("is_subcription_id", " ");
                    // When the flag is "0", "Pay Per View" records sub_type and opens MainActivity
                    // with no dialog. Any other title only records sub_type and continues.
                    if ("0".equals(subcription_user)) {
                        if (title.equals("Pay Per View")) {
                            PaymentBottomSheet.sub_type=title;
                            context.startActivity(new Intent(context, MainActivity.class));
                            return;
                        } else {
                            PaymentBottomSheet.sub_type=title;
                        }
                  }
                    if (subCategory != null)
                        buttonSelectPackage(subCategory);
                }

            });

        }

        public void buttonCall() {
            // The plan check reads the static id on UnlimitedPlanDescription, not anything this
            // adapter set, and an empty value only shows a toast.
            if (TextUtils.isEmpty(UnlimitedPlanDescription.subcription_id)) {
                Toast.makeText(Parse.getApplicationContext(), "please select plan ", Toast.LENGTH_LONG).show();
            } else {
                CommonFunction mCommonFunction = new CommonFunction(context);
                countrycode = mCommonFunction.getCountryCodeValue("COUNTRYCODEVALUE");

                if (mMyOnClickListener != null) {
                    mMyOnClickListener.onItemClickListner(countrycode);
                } else {
                    // With no listener and a non-Nepali result, the tap ends here with nothing
                    // shown.
                    if(PaymentUtilsObject.INSTANCE.isNepali()) {
                        new CustomDialogClass(context, countrycode).show();
                    }


                }
            }
        }

        /**
         * The row arrays are parallel, indexed like subCategory. A row that throws keeps a null
         * label and zero id and duration.
         */
        public void buttonSelectPackage(JSONArray subCategory) {
            String Price[] = new String[subCategory.length()];
            final String[] rowPrice = new String[subCategory.length()];
            final String[] rowTax = new String[subCategory.length()];
            final int[] rowId = new int[subCategory.length()];
            final int[] rowDuration = new int[subCategory.length()];
            // packagePosition may come from a card with more rows; for example, a saved 2 on a
            // two-row card resets to 0.
            if (packagePosition >= subCategory.length())
                packagePosition = 0;
            for (int i = 0; i < subCategory.length(); i++) {
                try {
                    JSONObject jsonObject = subCategory.getJSONObject(i);
                    // Overwritten on every row, so until OK it holds the last row's id.
                    PaymentBottomSheet.subscriptionId =jsonObject.optInt("id");
                    String amount = jsonObject.optString("amountWithCurrency");
                    int totalDuration = jsonObject.getJSONObject("duration").optInt("total_duration");
                    String duration_type = jsonObject.getJSONObject("duration").optString("duration_type");
                    // optDouble gives NaN for a missing key, so the saved text is then "NaN"; a
                    // tax_amount of 15 becomes "15.0".
                    String taxAmount = String.valueOf(jsonObject.optDouble("tax_amount"));
                    String newPrice = String.valueOf(jsonObject.optDouble("pre_tax_amount"));
                    rowPrice[i] = newPrice;
                    rowTax[i] = taxAmount;
                    rowId[i] = jsonObject.optInt("id");
                    rowDuration[i] = totalDuration;


                    if(totalDuration ==1){
                        priceMonth=newPrice;
                        taxMonth=taxAmount;
                        subsIdMonth= jsonObject.optInt("id");
                        Log.v("pkglog1",jsonObject.optInt("id")+","+subsIdMonth);
                    }else if(totalDuration ==3){
                        priceQuater=newPrice;
                        taxQuater=taxAmount;
                        subsIdQuater= jsonObject.optInt("id");
                        Log.v("pkglog3",jsonObject.optInt("id")+","+subsIdQuater);
                    }else if(totalDuration ==12){
                        priceYearly=newPrice;
                        taxYearly=taxAmount;
                        subsIdYearly= jsonObject.optInt("id");
                        Log.v("pkglog12",jsonObject.optInt("id")+","+subsIdYearly);
                    }

                    // For example, "Rs 500", 1 and "month" give the label "Rs 500/1 month".
                    Price[i] = amount + "/" + totalDuration + " " + duration_type;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Choose your package");

            // A tap only records the row; nothing is saved until OK.
            builder.setSingleChoiceItems(Price, packagePosition, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int position) {
                    packagePosition = position;
                }
            });

            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    //save the chosen package's price, tax and id for the payment
                    SharedPreferences moviePriceAmount = context.getSharedPreferences("payment_amount_movie",Context.MODE_PRIVATE);
                    SharedPreferences.Editor mEditor_movieprice = moviePriceAmount.edit();
                    mEditor_movieprice.putString("paymentMethod",promoUi.paymentMethod());

                    // The chosen row's duration picks the fields: 1 the monthly ones, 3 the
                    // quarterly ones and 12 the yearly ones, whatever order the rows arrive in;
                    // a row of any other duration saves its own entry.
                    int chosenDuration = rowDuration[packagePosition];
                    // The per-duration fields come from this card's last row of that duration, so
                    // with two rows of duration 1, choosing the first still saves the second's
                    // values.
                    if(chosenDuration==1){
                        mEditor_movieprice.putString("movie_price_amount", priceMonth);
                        mEditor_movieprice.putString("tax_amount",taxMonth);
                        mEditor_movieprice.putString("subscription_id", ""+subsIdMonth);
                            PaymentBottomSheet.subscriptionId =subsIdMonth;
                    }else if(chosenDuration==3){
                        mEditor_movieprice.putString("movie_price_amount", priceQuater);
                        mEditor_movieprice.putString("tax_amount",taxQuater);
                        mEditor_movieprice.putString("subscription_id", ""+subsIdQuater);
                         PaymentBottomSheet.subscriptionId =subsIdQuater;
                    }else if(chosenDuration==12){
                        mEditor_movieprice.putString("movie_price_amount", priceYearly);
                        mEditor_movieprice.putString("tax_amount",taxYearly);
                        mEditor_movieprice.putString("subscription_id", ""+subsIdYearly);
                            PaymentBottomSheet.subscriptionId =subsIdYearly;
                    }else {
                        mEditor_movieprice.putString("movie_price_amount", rowPrice[packagePosition]);
                        mEditor_movieprice.putString("tax_amount",rowTax[packagePosition]);
                        mEditor_movieprice.putString("subscription_id", ""+rowId[packagePosition]);
                        PaymentBottomSheet.subscriptionId =rowId[packagePosition];
                    }
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // readers reached from buttonCall already see the new values.
                    mEditor_movieprice.apply();

                    buttonCall();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        /**
         * Repeats the dialog scan without showing anything: it stores pre-tax prices per duration,
         * but sets totalPrice from the with-tax "amount". It does not reset packagePosition; an
         * out-of-range value, such as 5 on a three-row card, uses row 0.
         */
        public void defaultPackage(JSONArray subCategory) {
            String Price[] = new String[subCategory.length()];
            for (int i = 0; i < subCategory.length(); i++) {
                try {
                    JSONObject jsonObject = subCategory.getJSONObject(i);
                    PaymentBottomSheet.subscriptionId =jsonObject.optInt("id");
                    String amount = jsonObject.optString("amountWithCurrency");
                    int totalDuration = jsonObject.getJSONObject("duration").optInt("total_duration");
                    String duration_type = jsonObject.getJSONObject("duration").optString("duration_type");
                    String taxAmount = String.valueOf(jsonObject.optDouble("tax_amount"));
                    String newPrice = String.valueOf(jsonObject.optDouble("amount"));
                    String priceWithoutTax= String.valueOf(jsonObject.optDouble("pre_tax_amount"));

                    if(totalDuration ==1){
                        priceMonth=priceWithoutTax;
                        taxMonth=taxAmount;
                        subsIdMonth= jsonObject.optInt("id");
                        Log.v("pkglog1",jsonObject.optInt("id")+","+subsIdMonth);
                    }else if(totalDuration ==3){
                        priceQuater=priceWithoutTax;
                        taxQuater=taxAmount;
                        subsIdQuater= jsonObject.optInt("id");
                        Log.v("pkglog3",jsonObject.optInt("id")+","+subsIdQuater);
                    }else if(totalDuration ==12){
                        priceYearly=priceWithoutTax;
                        taxYearly=taxAmount;
                        subsIdYearly= jsonObject.optInt("id");
                        Log.v("pkglog12",jsonObject.optInt("id")+","+subsIdYearly);
                    }
                    if (i == (packagePosition < subCategory.length() ? packagePosition : 0))
                        totalPrice=newPrice;


                    Price[i] = amount + "/" + totalDuration + " " + duration_type;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }




        }
    }


    /**
     * Replaces any earlier listener; null restores the CustomDialogClass fallback in buttonCall.
     */
    public void setMyOnClickListener(MyOnClickListener mMyOnClickListener) {
        this.mMyOnClickListener = mMyOnClickListener;
    }
    /**
     * Must be set before a promo submit, which calls it with the entered text, the card's promo UI
     * and totalPrice.
     */
    public void setMyPromoCode(PromoInterface myPromoCode) {
        this.myPromoCode = myPromoCode;
    }


    /**
     * Receives the stored country code from buttonCall once a plan id is present.
     */
    public interface MyOnClickListener {

        void onItemClickListner(String countryCode);

    }
}
