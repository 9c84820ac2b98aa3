/*
 * Sends a friend request by phone number. The number can be typed in, taken from a picked contact,
 * or read from a QR code in a gallery image. Typed numbers pass through processValidate, and
 * sendRequest then posts the user id and the full number through the APIService. A picked contact
 * comes back to onActivityResult with request code 8 and only fills the number field. A gallery
 * image comes back with code 1; ImageScan decodes it off the main thread and hands any text it
 * finds to sendFriendRequest. The country code is kept both in the countryCodeValue view and the
 * countryCode field, and the chooser dialog and setMyNumber update them together.
 */
package com.bribevan.nimbuzz;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.chat.utils.VCardParser;
import com.bribevan.nimbuzz.databinding.SendFriendRequestLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.ChooseCountryDialog;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.models.SendFriendRequestModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendFriendRequestActivity extends ParentActivity {
    /**
     * Holds the most recently created instance. onCreate assigns it and getInstance returns it, so
     * other code can reach the running screen.
     */
    static SendFriendRequestActivity mShippingAdressActivity;
    SendFriendRequestLayoutBinding binding;
    /**
     * Built when the activity object is constructed, before onCreate runs; only sendRequest uses
     * it.
     */
    private APIService mAPIService = ApiUtils.getAPIService();
    BasicProgressDialog mBasicProgressDialog;
    private String formattedNumber;
    private String myPhoneNumber;
    private PhoneNumberUtil phoneUtil;
    /**
     * Takes the display name from the picked contact, then exports that contact as a vCard by its
     * lookup key and lets VCardParser pull the first phone number from it. Only the phone number
     * reaches the UI; the name is read but never shown.
     */
    private void contactPicked(Intent data){
        Uri uri = data.getData();

        String name = "none";
        String phoneNo = "none";

        Cursor cursor = getContentResolver().query(uri, null, null,
                null, null);
        try {
            int name_idx = cursor
                    .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            if (cursor.moveToFirst()) {
                name = cursor.getString(name_idx);


                int columnVCardId = cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY);
                // A value of -1 means the column is missing. Index 0 also fails this test, and
                // either way no vCard is read and the number field stays unchanged.
                if (columnVCardId > 0) {
                    String lookupKey = cursor.getString(columnVCardId);

                    //Now we can get the VCard real bytes:
                    Uri vCardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                    AssetFileDescriptor fd;
                    fd = this.getContentResolver().openAssetFileDescriptor(vCardUri, "r");
                    FileInputStream fis = fd.createInputStream();
                    // The whole vCard is read into memory, and the next line decodes it with the
                    // platform default charset.
                    byte[] bytes = Utils.readBytes(fis);



                    // The parser returns an array whose index 0 is read as the name and index 1 as
                    // the phone number; any later entries are ignored here.
                    String[] nameAndPhoneAndEmail = VCardParser.getNameAndFirstPhoneAndFirstEmail(new String(bytes), getString(R.string.no_name));

                    name = nameAndPhoneAndEmail[0];
                    // Removes every hyphen: "555-123-4567" becomes "5551234567" (10 characters),
                    // which the length check below accepts. Spaces and brackets are kept, so "555
                    // 123 4567" stays at 12 characters and is rejected.
                    phoneNo = nameAndPhoneAndEmail[1].replaceAll("(-)","");

                    // strip the Nepal country code, otherwise accept only 9 or 10 digit local numbers
                    if(phoneNo.startsWith("+977")){
                        // Drops the four-character "+977" prefix and keeps the rest with no length
                        // check, so "+9771234567890" fills the field with "1234567890". The
                        // country code field is not changed by this branch.
                        phoneNo = phoneNo.substring(4,phoneNo.length());
                        binding.etMobileNumber.setText(phoneNo);
                    }else{
                        if(phoneNo.length()==10 || phoneNo.length()==9){
                            binding.etMobileNumber.setText(phoneNo);

                        }else{
                            // Any other length, including a number that starts with a different
                            // "+" code, is flagged on the field instead of being filled in.
                            binding.etMobileNumber.setError("Please remove country code then try again or you can directly put your friend's phone no.");
                            binding.etMobileNumber.requestFocus();
                        }
                    }

                }
            }else{
                // The cursor returned no row, so nothing was picked.
                NotifyDialog.startInfo(this,getString(R.string.contact_error_title),getString(R.string.contact_error_select));
            }
            cursor.close();

        }catch(Exception RE){
            Log.v("SendFriendRequest",RE.toString());
            cursor.close();
            NotifyDialog.startInfo(this,getString(R.string.contact_error_title),getString(R.string.contact_error_select));
        }


    }

    public static SendFriendRequestActivity getInstance() {
        return mShippingAdressActivity;
    }
    /**
     * Runs three checks in order: empty number, then a country code field holding only "+", then
     * phone validity of the code joined to the number. Validation reads the code from the view,
     * but the request uses the countryCode field; the two always change together. For example,
     * "+1" and "5551234567" are checked and sent as "+15551234567".
     */
    private void processValidate(){
        if(binding.etMobileNumber.getText().toString().trim().length()==0){
            binding.etMobileNumber.setError("Enter mobile no to send request.");
            binding.etMobileNumber.requestFocus();
        }else if(binding.countryCodeValue.getText().toString().trim().equals("+")){
            binding.etMobileNumber.setError("Set your friend country code.");
            binding.etMobileNumber.requestFocus();
        }else if(GeneralUtil.isPhoneNumberValid(binding.countryCodeValue.getText().toString().trim()+binding.etMobileNumber.getText().toString().trim(),null)){
            sendRequest(UserSingleton.getInstance().getUser()._id,countryCode+binding.etMobileNumber.getText().toString().trim());
        }else{
            binding.etMobileNumber.setError("Enter valid phone Number.");
            binding.etMobileNumber.requestFocus();
        }


    }
    /**
     * Empty until the chooser or setMyNumber sets it, and then always stored with a leading "+".
     * processValidate puts it in front of the typed number.
     */
    String countryCode = "";
    /**
     * Opens the country chooser. The dialog returns the code without "+", so "+" is added before
     * the code is stored in both places.
     */
    View.OnClickListener chooseCountryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ChooseCountryDialog.startDialog(SendFriendRequestActivity.this, new ChooseCountryDialog.OnChooseCountryListener() {
                @Override
                public void onChoose(Dialog dialog, String countryCode, String countryName) {
                    binding.countryCodeValue.setText("+"+countryCode);
                    SendFriendRequestActivity.this.countryCode = "+"+countryCode;
                    ((ChooseCountryDialog)dialog).dismiss();
                }
            });
        }
    };
    /**
     * QR path only. It sends the decoded text as-is as the friend's number, without the validation
     * processValidate applies. The request carries the user's id, token and device UUID, and
     * CustomResponse handles the reply. The progress dialog is shown first and dismissed in every
     * outcome except onNewToken.
     */
    private void sendFriendRequest(final String friendNumber) {
        mBasicProgressDialog.show();
        SendFriendRequestModel sendFriendRequestModel = new SendFriendRequestModel(UserSingleton.getInstance().getUser()._id, friendNumber);
        Call<ResponseData> call = RetrofitClient.sendFriendRequest()
                .sendRequest(sendFriendRequestModel,UserSingleton.getInstance().getUser().myToken,UserSingleton.getUUID(SendFriendRequestActivity.this));
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponse<ResponseData>(this,true,true) {
            @Override
            public void onCustomFailed(Call<ResponseData> call, Response<ResponseData> response) {
                super.onCustomFailed(call, response);
                mBasicProgressDialog.dismiss();


            }

            @Override
            public void onCustomSuccess(Call<ResponseData> call, Response<ResponseData> response) {
                super.onCustomSuccess(call, response);

                mBasicProgressDialog.dismiss();

                // A response code of 1 sets the global contact-sync flag. The server message is
                // shown as a toast whatever the code is.
                if (response.body().getCode() == 1) {
                    GlobalUtils.IS_CONTACT_SYNCH = true;
                }
                showToast(response.body().getData().getMessage());

            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                super.onFailure(call, t);
                mBasicProgressDialog.dismiss();
            }

            @Override
            public void onNewToken() {

            }

            // Shows the progress dialog again, because the earlier failure callback dismissed it
            // and the call is being attempted again.
            @Override
            public void onTryAgain(Call<ResponseData> call, Response<ResponseData> response) {
                super.onTryAgain(call, response);
                mBasicProgressDialog.show();

            }
        });

    }

    /**
     * Fills in the country code from the SIM's network country. libphonenumber maps the ISO code
     * in upper case, so "us" becomes "US", then 1, then "+1". A result of 0 means the region is
     * unknown, and the field is left as it was.
     */
    @SuppressLint("MissingPermission")
    private void setMyNumber() {
        TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        myPhoneNumber = tMgr.getLine1Number();
        String simNetworkCountry = tMgr.getNetworkCountryIso();
        int countryCode = phoneUtil.getCountryCodeForRegion(simNetworkCountry.toUpperCase());
        if (countryCode != 0) {
            Locale loc = new Locale(Locale.getDefault().getDisplayLanguage(), simNetworkCountry);
            binding.countryCodeValue.setText("+"+countryCode);
            this.countryCode = "+"+countryCode;
        }
        if (myPhoneNumber != null) {
            // Turns an international "00" prefix into "+": "00441234" becomes "+441234". Only the
            // first occurrence is replaced.
            if (myPhoneNumber.startsWith("00")) {
                myPhoneNumber = myPhoneNumber.replaceFirst("00", "+");
            }
            try {
                phoneUtil.parse(myPhoneNumber, "");
            } catch (NumberParseException e) {
            }
        }
    }

    /**
     * Opens this screen from any activity; no extras are passed.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SendFriendRequestActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Decodes a barcode from the image file at the given path. It copies the bitmap's ARGB pixels
     * into an array, binarizes them with HybridBinarizer and lets MultiFormatReader try each
     * format it supports. The result is null when no code is found or decoding fails.
     */
    public class ImageScan extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                String myUrl = params[0];
                Bitmap mBitmap = getBitmap(myUrl);
                // for the getPixels() method
                int[] mIntArray = new int[mBitmap.getWidth() * mBitmap.getHeight()];
                //Copy pixel data from the Bitmap into the 'intArray' array
                mBitmap.getPixels(mIntArray, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());
                LuminanceSource Mysource = new RGBLuminanceSource(mBitmap.getWidth(), mBitmap.getHeight(), mIntArray);
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(Mysource));
                Reader reader = new MultiFormatReader();
                try {
                    result = reader.decode(bitmap).getText();
                } catch (NotFoundException | ChecksumException | FormatException e) {
                    e.printStackTrace();
                }
                // The outer catch also covers a null bitmap from getBitmap, since its getWidth
                // call then throws; result stays null.
                return result; } catch (Exception e) { e.printStackTrace(); return result; }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // send request now
            if(result!=null){
                sendFriendRequest(result);
            }else{
                showToast("Friend information not found in this code.");
            }
        }
    }
    /**
     * Decodes the file at full size as ARGB_8888, which ImageScan's pixel copy expects. Returns
     * null if the file cannot be opened or decoded.
     */
    public Bitmap getBitmap(String path){
        Bitmap bitmap = null;
        try {
            File f = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeStream(new FileInputStream(f), null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 8 comes from requestContacts. The gallery result below uses code 1, set in
        // openCameraDialog.
        if (requestCode == 8 && resultCode == RESULT_OK) {
            contactPicked(intent);
        }
        if (requestCode == 1 && resultCode == RESULT_OK &&  intent != null && intent.hasExtra("selectedMedia")) {
            ArrayList<GalleryFile> mSelected = intent.getParcelableArrayListExtra("selectedMedia");
            // The QR scan runs only when exactly one image was picked; zero or several images are
            // ignored.
            if (mSelected != null && mSelected.size() == 1) {
                new ImageScan().execute(mSelected.get(0).path);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners below are attached and before any method
        // touches the views.
        binding = DataBindingUtil.setContentView(this,R.layout.send_friend_request_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        // Publishes this instance for getInstance.
        mShippingAdressActivity = this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // setMyNumber relies on this field, so it has to be set before setMyNumber is called.
        phoneUtil = PhoneNumberUtil.getInstance();
        binding.countryCodeValue.setOnClickListener(chooseCountryListener);
        binding.btnOpenQrScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCameraDialog();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processValidate();
            }
        });
        binding.btnFromContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without contact permission, an explanation dialog appears first. Accepting it
                // requests READ_CONTACTS with request code 5. With permission, the contact picker
                // opens at once.
                if (ContextCompat.checkSelfPermission(SendFriendRequestActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    final NotifyDialog d = NotifyDialog.startConfirm(SendFriendRequestActivity.this.getActivity(), getString(R.string.contact_permission_title), getString(R.string.contact_permission_content));
                    d.setButtonsText(getString(R.string.NOT_NOW_CAPITAL), getString(R.string.ACCEPT_CAPITAL));
                    d.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
                        @Override
                        public void onCancelClicked(NotifyDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onOkClicked(NotifyDialog dialog) {
                            ActivityCompat.requestPermissions(SendFriendRequestActivity.this.getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 5);
                            dialog.dismiss();
                        }
                    });
                    d.show();
                } else {
                    requestContacts();
                }
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Offers two sources. Gallery opens a single-image picker whose result returns to
     * onActivityResult with code 1. Camera starts QRScannerActivity without asking for a result,
     * so this screen never receives its outcome. Cancel has no listener.
     */
    public void openCameraDialog() {
        CustomDialog customDialog = CustomDialog.startDialog(this, getString(R.string.choose_gallery_or_camera));
        customDialog.addTextAndClickListener(true, getString(R.string.gallery), ContextCompat.getColor(this, R.color.colorPrimary), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog mDialog) {
                GalleryActivity.startSingleImageGalleryActivity(SendFriendRequestActivity.this, false, 1);
            }
        });
        customDialog.addTextAndClickListener(true, getString(R.string.camera), ContextCompat.getColor(this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog mDialog) {
                startActivity(new Intent(SendFriendRequestActivity.this,QRScannerActivity.class));
            }
        });
        customDialog.addTextAndClickListener(false, getString(R.string.cancel), ContextCompat.getColor(this, R.color.red_color), null);
    }
    /**
     * Restricting the type to phone entries makes the picker list contacts that have phone
     * numbers. The result comes back with code 8.
     */
    public void requestContacts() {
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(i, 8);
    }
    /**
     * Posts the user id and the full number as a map through the APIService. The progress dialog
     * is dismissed first in both callbacks. On an HTTP failure, or when the call itself fails,
     * only a generic error toast appears.
     */
    public void sendRequest(String id, String phoneNumber) {
        mBasicProgressDialog.show();
        HashMap<String, Object> postParam = new HashMap<>();
        postParam.put("userid", id);
        postParam.put("friendNumber", phoneNumber);
        mAPIService.sentFriendRequest(postParam).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();
                if(response.isSuccessful()){
                    // When a data block is present, its message is shown. Only the exact,
                    // case-sensitive text "user not found" goes on to open a plain-text share
                    // intent that invites the friend.
                    if(response.body().getData()!=null){
                        Log.v("SendFriendRequest",response.body().getData().getMessage());
                        showToast(response.body().getData().getMessage());
                        if(response.body().getData().getMessage().equals("user not found")) {
                            Intent share = new Intent();
                            share.setAction(Intent.ACTION_SEND);
                            share.putExtra(Intent.EXTRA_TEXT,"Hi, lets chat, post & shop on Chatterly. Click to download  https://play.google.com/store/apps/details?id=com.example.chatterly");
                            share.setType("text/plain");
                            startActivity(share);
                        }
                    }else if(response.body().getmMessage()!=null){
                        showToast(response.body().getmMessage());
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT,"Hi, lets chat, post & shop on Chatterly. Click to download  https://play.google.com/store/apps/details?id=com.example.chatterly");
                        share.setType("text/plain");
                        startActivity(share);
                    }
                }else{
                    showToast(getString(R.string.something_wrong));
                }
            }
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }
}
