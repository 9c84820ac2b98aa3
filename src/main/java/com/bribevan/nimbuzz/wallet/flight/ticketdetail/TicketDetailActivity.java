/*
 * Shows one flight ticket's details from data passed in the starting intent, and lets the user
 * close the screen or open the ticket in another app. onCreate reads the contact, price and XML
 * ticket extras and converts the XML to JSON. It takes the first "Ticket" entry under "Itinerary",
 * maps it with Gson to a TicketItem and fills the bound views. The PNR found there is kept in
 * pnrNo for the download button. openPdf guesses a MIME type from the URL text and starts a
 * viewing intent, and getPdf asks the server for a generated file path before handing the full URL
 * to openPdf.
 */
package com.bribevan.nimbuzz.wallet.flight.ticketdetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.flight.confirm.AdultPassenger;
import com.bribevan.nimbuzz.wallet.flight.confirm.ChildPassenger;
import com.bribevan.nimbuzz.wallet.flight.ticketdetail.model.TicketItem;
import com.bribevan.nimbuzz.wallet.model.receipt.ReceiptResponseData;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketDetailActivity extends BaseActivity {

    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnDownload)
    Button btnDownload;
    @BindView(R.id.contactFullName)
    TextView contactFullName;
    @BindView(R.id.contactEmail)
    TextView contactEmail;
    @BindView(R.id.contactNumber)
    TextView contactNumber;
    @BindView(R.id.amountText)
    TextView amountText;
    @BindView(R.id.airlinesText)
    TextView airlinesText;
    @BindView(R.id.pnrNoText)
    TextView pnrNoText;
    @BindView(R.id.sectorText)
    TextView sectorText;
    @BindView(R.id.flightNoText)
    TextView flightNo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Set in onCreate from the first ticket. It stays null when the XML cannot be parsed or holds
     * no Ticket object or array.
     */
    TicketItem ticketDetail;
    /**
     * Created in onCreate. getPdf shows it before its request and both callbacks dismiss it, so
     * getPdf must not run before onCreate.
     */
    BasicProgressDialog mBasicProgressDialog;
    private int flightMode;
    private int adult = 1;
    private int child = 0;

    private List<AdultPassenger> adultPassengers = null;
    private List<ChildPassenger> childPassengers = null;
    private ArrayList<AdultPassenger> adultPassengersArrayList = new ArrayList<>();
    private ArrayList<ChildPassenger> childPassengersArrayList = new ArrayList<>();
    private String inBoundFlightId = "0";
    /**
     * These defaults are replaced in onCreate by getStringExtra, which yields null for any extra
     * the intent lacks.
     */
    String serviceId = "";
    String availableBalance = "0";
    String ticketPrice = "";
    String name = "";
    String email = "";
    String phone = "";
    /**
     * Filled from the parsed ticket and read when the download button is clicked. If parsing
     * fails, the download link ends in an empty PNR.
     */
    String pnrNo = "";
    String data = "";
    /**
     * Retrofit service for this screen's requests, obtained when the activity object is built,
     * before onCreate runs.
     */
    private APIServicePay apiServicePay = ApiUtils.getAPIServicePay();

    /**
     * Wires both buttons. The views must already be bound by ButterKnife, which is why onCreate
     * calls this last.
     */
    private void clickConfirmButton() {

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm only closes this screen; no result is set for the caller.
                finish();
            }
        });

        // The lambda reads pnrNo at click time, not when it is wired, so it sees the value
        // onCreate stored.
        btnDownload.setOnClickListener(view ->
                openPdf("https://admin.walletpay.example//api/v4/ticket_detail/export/" + pnrNo)
        );
    }

    /**
     * Requests a generated ticket file for the given id, sending the API key and the current
     * user's access token as parameters. The server's data field must hold a relative path, which
     * is joined to a fixed base URL and opened.
     */
    public void getPdf(String ticketId) {
        mBasicProgressDialog.show();

        String requestBody = "/api/v4/generateTicket/" + ticketId;
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Log.v("ticketdev", requestBody);

        apiServicePay.getReceipt(requestBody, params).enqueue(new Callback<ReceiptResponseData>() {
            @Override
            public void onResponse(Call<ReceiptResponseData> call, Response<ReceiptResponseData> response) {
                // Dismissed first so the dialog closes on every server reply, success or error.
                mBasicProgressDialog.dismiss();
                Log.v("ticketdev", response.code() + "");
                if (response.isSuccessful()) {

                    // A null or empty path is reported to the user instead of opening the bare
                    // base URL.
                    if (response.body().getData() != null && response.body().getData().length() > 0) {
                        String geturl = "https://admin.walletpay.example//" + response.body().getData();
                        openPdf(geturl);
                    } else {
                        showToast("Data not available.");
                    }

                } else {
                    // Error bodies are expected as JSON with a "message" field. Any read or parse
                    // failure is only printed, and the user then sees no message.
                    try {
                        String errorResponse = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(errorResponse);
                        String msg = jObjError.getString("message");
                        showToast(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReceiptResponseData> call, Throwable t) {
                // Network or conversion failure: close the dialog and show a generic error.
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                Log.v("ticketdev", "" + t.getMessage());
            }
        });
    }

    /**
     * Order matters here. The layout must be set and ButterKnife bound before any view is touched,
     * and the dialog must be created before getPdf can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        mBasicProgressDialog = new BasicProgressDialog(this);
        Intent intent = getIntent();
        if (intent !=null){
            // Everything up to the views sits in one try, so any failure skips the rest, including
            // the contact and amount text, and is only logged. For example, a missing "Itinerary"
            // object makes getJSONObject throw.
            try {
                serviceId=getIntent().getStringExtra("categoryId");
                availableBalance=getIntent().getStringExtra("balance");
                phone=getIntent().getStringExtra("phone");
                email=getIntent().getStringExtra("Email");
                name=getIntent().getStringExtra("FirstName");
                ticketPrice=getIntent().getStringExtra("price");
                data=getIntent().getStringExtra("data");
                XmlToJson doc = new XmlToJson.Builder(data).build();

                String data1   = doc.toString();

                // "Ticket" may be a single object or an array of them
                Object  itineraryList 		     =  doc.toJson().getJSONObject("Itinerary").get("Ticket");

                // The type is decided by the runtime class name of the value org.json returned.
                // For an array, only its first element is displayed. Any other value, such as
                // plain text, leaves json2 empty, and Gson turns empty input into null.
                boolean isItineraryArray        =  itineraryList.getClass().getSimpleName().equals("JSONArray");

                boolean isObject                =  itineraryList.getClass().getSimpleName().equals("JSONObject");
                String json2="";
                if (isItineraryArray) {
                    JSONArray jsonArray         =  (JSONArray) itineraryList;
                    json2                         = jsonArray.get(0).toString();

                } else if (isObject) {
                    json2 = itineraryList.toString();
                }

                Gson gson = new Gson();
                // Gson matches keys by TicketItem's SerializedName values; unknown keys are
                // ignored and absent ones stay null.
                ticketDetail = gson.fromJson(json2, TicketItem.class);

                // The contact lines are built from the extras, so a missing extra prints as the
                // text "null" after its label.
                contactFullName.setText("Name: "+name);
                contactEmail.setText("Email: "+email);
                contactNumber.setText("Phone: "+phone);

                // Guards against the null result described above; in that case the ticket views
                // are left untouched.
                if (ticketDetail!= null){
                    airlinesText.setText(ticketDetail.getAirlineName());
                    pnrNoText.setText(ticketDetail.getPnrNo());
                    sectorText.setText(ticketDetail.getSector());
                    flightNo.setText(ticketDetail.getFlightNo());

                    pnrNo = ticketDetail.getPnrNo();
                }
                // The price extra is shown exactly as passed, without formatting.
                amountText.setText(ticketPrice);

            }catch (Exception e){
                Log.d(TAG,"onCreate: "+e);
            }
        }
        Log.d("SharePref: "," name "+name+" email "+email+" mobile "+phone);

        clickConfirmButton();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Opens any URL in an external app, guessing the MIME type from the URL text so the system can
     * pick a matching viewer.
     */
    public void openPdf(String url) {
        Uri path = Uri.parse(url);
        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        String type = null;
        if (path.toString().contains(".doc") || path.toString().contains(".docx")) {
            // Word document
            type = "application/msword";
        } else if (path.toString().contains(".pdf")) {
            // PDF file
            type = "application/pdf";
        } else if (path.toString().contains(".ppt") || path.toString().contains(".pptx")) {
            // Powerpoint file
            type = "application/vnd.ms-powerpoint";
        } else if (path.toString().contains(".xls") || path.toString().contains(".xlsx")) {
            // Excel file
            type = "application/vnd.ms-excel";
        } else if (path.toString().contains(".zip")) {
            // ZIP file
            type = "application/zip";
        } else if (path.toString().contains(".rar")) {
            // RAR file
            type = "application/x-rar-compressed";
        } else if (path.toString().contains(".gz")) {
            // GZ file
            type = "application/gzip";
        } else if (path.toString().contains(".rtf")) {
            // RTF file
            type = "application/rtf";
        } else if (path.toString().contains(".wav") || path.toString().contains(".mp3")) {
            // WAV or MP3 audio file
            type = "audio/x-wav";
        } else if (path.toString().contains(".gif")) {
            // GIF file
            type = "image/gif";
        } else if (path.toString().contains(".jpg") || path.toString().contains(".jpeg") || path.toString().contains(".png")) {
            // JPG or PNG file
            type = "image/jpeg";
        } else if (path.toString().contains(".txt")) {
            // Text file
            type = "text/plain";
        } else if (path.toString().contains(".3gp") || path.toString().contains(".mpg") || path.toString().contains(".mpeg") || path.toString().contains(".mpe") || path.toString().contains(".mp4") || path.toString().contains(".avi")) {
            // Video files
            type = "video/*";
        } else {
            type = "*/*";
        }

        pdfOpenintent.setDataAndType(path, type);
        // NEW_TASK lets the viewer start in its own task.
        pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(pdfOpenintent);
        } catch (ActivityNotFoundException e) {
            // If no app handles the guessed type, retry with the URL alone and no type, so the
            // system resolves a handler from the link itself.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }
}
