/*
 * Shows another user's profile details fetched from the server and, when the viewer may not see
 * them, offers a subscription instead. onCreate only parses the "friendData" extra and sets up the
 * screen; onResume calls getCVDetails each time the screen becomes visible. A successful response
 * with a name is stored in connectUserDetailResponse, and then either setData fills the bound
 * views or getActiveSubscription opens a SubscriptionRequestDialog. Picking a plan in that dialog
 * starts ConfirmSubscriptionPaymentActivity with the plan and the same friendData JSON, then
 * closes this screen. Linked documents open through openPdf, which picks a MIME type from the URL
 * text, while pdf chains a view-to-JPEG step and a JPEG-to-PDF step through fixed file names.
 */
package com.bribevan.nimbuzz.cvupdate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.SubscriptionRecyclerAdapter;
import com.bribevan.nimbuzz.chat.utils.ChatHelper;
import com.bribevan.nimbuzz.connect.ConfirmSubscriptionPaymentActivity;
import com.bribevan.nimbuzz.connect.model.Datum;
import com.bribevan.nimbuzz.connect.model.subscription.ActiveSubscriptionResponse;
import com.bribevan.nimbuzz.connect.model.subscription.Subscription;
import com.bribevan.nimbuzz.cvupdate.model.ConnectUserDetailResponse;
import com.bribevan.nimbuzz.cvupdate.model.pdf.CvPdfResponse;
import com.bribevan.nimbuzz.databinding.ActivityConnectDetailBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.dialogs.SubscriptionRequestDialog;
import com.bribevan.nimbuzz.models.AvatarModel;
import com.bribevan.nimbuzz.models.ImageAvatarModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.model.locationdata.LocationResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as both listeners of SubscriptionRequestDialog: plan clicks come back through onItemClicked
 * or onItemClickedButton, and ok or cancel come back through the dialog listener.
 */
public class ConnectDetailActivity extends ParentActivity implements SubscriptionRecyclerAdapter.OnItemClickedListener,
        SubscriptionRequestDialog.OnDialogListener {
    /**
     * Shown at the start of each request and dismissed as the first step of every callback, so
     * each outcome closes it.
     */
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Assigned only when the active-subscription response carries data; the plan-click handlers do
     * nothing while it is still null.
     */
    SubscriptionRequestDialog subscriptionRequestDialog;
    /**
     * Holds this activity so the anonymous Retrofit callback can hand it to the dialog as a plain
     * interface reference.
     */
    SubscriptionRecyclerAdapter.OnItemClickedListener clickedListener;
    /**
     * Created in onCreate; all view access in setData and the loading toggles goes through it.
     */
    ActivityConnectDetailBinding binding;
    /**
     * userData keeps the raw JSON string from the intent so it can be forwarded unchanged to the
     * payment screen.
     */
    String pathAvatar = "", pathFrontView = "", pathBackView = "", userData = "";
    LocationResponse locationResponse;
    /**
     * isUpdate is set true in getCVDetails only when the fetched name has at least one character.
     */
    boolean isavatarSelected = false, isUpdate = false;
    String documentType = "";
    File file = null;
    String fileUrl = "";
    List<AvatarModel> imageList = new ArrayList<>();
    List<ImageAvatarModel> filesList = new ArrayList<>();
    /**
     * Holds this activity in the same way as clickedListener, for the dialog's ok and cancel
     * callbacks.
     */
    SubscriptionRequestDialog.OnDialogListener listener;
    private ChatHelper chatHelper = new ChatHelper();
    /**
     * Every request in this screen goes through this service instance, passing a header map and a
     * relative endpoint path.
     */
    public APIService mAPIService = ApiUtils.getAPIService();
    /**
     * Parsed from the intent extra; its friend id is the only part used, to build the detail and
     * CV endpoints.
     */
    Datum connectFriendData;
    /**
     * The last successful detail response. setData reads it, and the document click listeners read
     * it again at click time, so they follow any newer response stored by a later fetch.
     */
    ConnectUserDetailResponse connectUserDetailResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view; it must come before setUpToolbar,
        // whose findViewById needs the layout in place.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_connect_detail);
        mBasicProgressDialog = new BasicProgressDialog(this);
        locationResponse = GeneralUtil.loadLocationData(this);
        clickedListener = this;
        listener = this;
        // The caller must supply "friendData" as JSON; getCVDetails dereferences the parsed object
        // to build its URL.
        userData = getIntent().getStringExtra("friendData");
        // Gson maps the JSON onto the connect Datum model; fields absent from the JSON stay at
        // their Java defaults.
        connectFriendData = new Gson().fromJson(userData, com.bribevan.nimbuzz.connect.model.Datum.class);
        setUpToolbar();
        // No request is sent here: the first fetch happens in onResume, which always runs after
        // onCreate.
        initViews();
    }

    /**
     * Builds a sorted list of country display names from the phone library and an adapter over it,
     * and records the position of the entry equal to "Nepal".
     */
    private void initViews() {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        int countryCode = 0;
        List<String> countries = new ArrayList<>();
        List<String> regionCodes = new ArrayList<>();
        // Region codes come from libphonenumber's supported regions and are sorted by code, so the
        // display names follow code order, not alphabetical name order.
        regionCodes.addAll(phoneUtil.getSupportedRegions());
        Collections.sort(regionCodes);
        for (String regionCode : regionCodes) {
            // getDisplayCountry() renders the region name in the default display locale, so the
            // text compared with "Nepal" below depends on the device language.
            countries.add(new Locale(Locale.getDefault().getDisplayLanguage(), regionCode).getDisplayCountry());
        }
        // indexOf returns the first equal entry, and countryCode stays 0 when nothing matches, so
        // position 0 and "not found" give the same value.
        for (String str : countries) {
            if (str.equals("Nepal")) {
                countryCode = countries.indexOf(str);
            }
        }
        // Each country becomes one row of the stock single-line list item layout.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ConnectDetailActivity.this,
                android.R.layout.simple_list_item_1, countries);

    }


    private void setUpToolbar() {
        // The toolbar id comes from the inflated layout; after setSupportActionBar the support
        // action bar is non-null, which the calls below rely on.
        Toolbar toolbar = findViewById(R.id.feedbackToolbar);
        setSupportActionBar(toolbar);
        // Enabling the home button is what routes taps on it to android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Detail Information");
    }

    /**
     * The dialog's cancel closes the whole screen, so the profile cannot stay open without
     * choosing a plan.
     */
    @Override
    public void cancel() {
        finish();
    }


    /**
     * Renders a laid-out view into a bitmap, encodes it as JPEG and writes it to resume_image.jpg
     * in the gallery folder, which imageToPDF then reads.
     */
    public void convertCertViewToImage(LinearLayout v) {
        v.setDrawingCacheEnabled(true);
        // Uses the measured size, so the view must already have been measured; a width or height
        // of 0 makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the view and all its children onto the canvas, which writes straight into
        // the bitmap.
        v.draw(canvas);
        Bitmap returnBitmap = Bitmap.createBitmap(bitmap);
        v.setDrawingCacheEnabled(false);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting and gives the largest file; the encoded bytes
        // stay in memory until written below.
        returnBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The file name is joined to the folder path with no separator added here; imageToPDF
        // reads the same joined path.
        File f = new File(Utils.getImageGalleryFolderPath() +
                "resume_image.jpg");

        try {
            // createNewFile returns false when the file already exists, but the FileOutputStream
            // then truncates it, so each call replaces the previous image.
            f.createNewFile();
            FileOutputStream fo = null;
            fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the subscription plans and, when data comes back, opens the plan dialog
     * with this activity as both listeners.
     */
    public void getActiveSubscription() {
        // promoCodeType is a static field on the dialog class, so the value set here also holds
        // for any later dialog instance.
        SubscriptionRequestDialog.promoCodeType = "CONNECT";
        // The loading layout stays visible while the dialog is up, because mainView was hidden
        // earlier by getCVDetails.
        binding.layoutLoading.setVisibility(View.VISIBLE);
        mBasicProgressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        // The token is read from the user singleton, so a logged-in user must be present before
        // any request here.
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Call<ActiveSubscriptionResponse> call = mAPIService.getActiveSubscription(map, "api/v3/connects/subscription/active");
        call.enqueue(new Callback<ActiveSubscriptionResponse>() {
            @Override
            public void onResponse(Call<ActiveSubscriptionResponse> call, Response<ActiveSubscriptionResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("ConnectDetail", response.code() + "");
                // A successful body with null data opens no dialog and leaves the loading layout
                // showing.
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        subscriptionRequestDialog = SubscriptionRequestDialog.startDialog(ConnectDetailActivity.this,
                                "Subscription", response.body(), clickedListener, listener);
                    }
                } else {
                    // Any non-2xx code closes the screen before the toast is queued.
                    finish();
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ActiveSubscriptionResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                // A network or parsing failure also closes the screen; only the log keeps the
                // message.
                finish();
                Log.v("ConnectDetail", "" + t.getMessage());
            }
        });
    }

    /**
     * Fetches the friend's profile, then routes the result: a visible profile goes to setData, a
     * hidden one goes to getActiveSubscription, and an error closes the screen.
     */
    public void getCVDetails() {
        binding.layoutLoading.setVisibility(View.VISIBLE);
        // mainView is hidden before every fetch, so a refetch in onResume hides data shown earlier
        // until setData reveals it again.
        binding.mainView.setVisibility(View.GONE);
        mBasicProgressDialog.show();
        // The friend id is appended to the path, e.g. an id of 42 gives "api/v3/connects/user/42".
        String endpointUrl = "api/v3/connects/user/" + connectFriendData.getFriendid();
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Log.v("ConnectDetailConnect", endpointUrl);
        Call<ConnectUserDetailResponse> call = mAPIService.getCVDetail(map, endpointUrl);
        call.enqueue(new Callback<ConnectUserDetailResponse>() {
            @Override
            public void onResponse(Call<ConnectUserDetailResponse> call, Response<ConnectUserDetailResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("ConnectDetail", response.code() + "");
                if (response.isSuccessful()) {
                    // getData() must be non-null here; a null name stores nothing and leaves the
                    // loading layout showing.
                    if (response.body().getData().getName() != null) {
                        connectUserDetailResponse = response.body();
                        // An empty name is still stored and displayed; it only leaves isUpdate
                        // false.
                        if (connectUserDetailResponse.getData().getName().length() > 0)
                            isUpdate = true;

                        // Visible profiles render at once; otherwise the plan dialog opens, e.g.
                        // visible=false after returning from the payment screen opens the dialog
                        // again.
                        if (response.body().getData().getVisible()) {
                            setData();
                        } else {
                            getActiveSubscription();
                        }
                    }
                } else {
                    try {
                        try {
                            JSONObject jObj = null;
                            // The error body is expected to be JSON with a "message" key; a body
                            // that is not JSON only logs the JSONException and shows no toast.
                            jObj = new JSONObject(response.errorBody().string());
                            showToast(jObj.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.v("ConnectDetail", response.code() + "," + response.errorBody().string());
                    } catch (JsonIOException | IOException e) {
                        e.printStackTrace();
                    }
                    // Every non-2xx code closes the screen, whether or not a message could be
                    // shown.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ConnectUserDetailResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                finish();
                Log.v("ConnectDetail", "" + t.getMessage());
            }
        });
    }

    /**
     * Asks the server to generate a CV document for the friend and opens the returned path; unlike
     * the other requests, no outcome here closes the screen.
     */
    public void getPdf() {
        mBasicProgressDialog.show();
        String endpointUrl = "/api/v3/connects/user/" + connectFriendData.getFriendid() + "/generateCV";
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Log.v("ConnectDetail", endpointUrl);
        Call<CvPdfResponse> call = mAPIService.getPdfView(map, endpointUrl);
        call.enqueue(new Callback<CvPdfResponse>() {
            @Override
            public void onResponse(Call<CvPdfResponse> call, Response<CvPdfResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("ConnectDetail", response.code() + "");
                if (response.isSuccessful()) {
                    // getData() must be non-null; a null or empty path shows a toast instead of
                    // opening anything.
                    if (response.body().getData().path != null && response.body().getData().path.length() > 0) {
                        openPdf(response.body().getData().path);
                    } else {
                        showToast("Cv not available for this user.");
                    }
                } else {
                    try {
                        // The error body is parsed for its "message"; any exception on the way,
                        // including a non-JSON body, is only logged.
                        JSONObject jObj = new JSONObject(response.errorBody().string());
                        String message = jObj.getString("message");
                        showToast(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CvPdfResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                // On a network failure the user sees the generic message and stays on the profile.
                showToast(getString(R.string.something_wrong));
                Log.v("ConnectDetail", "" + t.getMessage());
            }
        });
    }

    /**
     * Builds ResumeInvoice.pdf in the download folder from resume_image.jpg, scaling the image to
     * the page's text width, and overwrites any earlier file of that name.
     */
    public void imageToPDF() {
        try {
            // A no-argument iText Document uses the library's default page size and margins.
            com.itextpdf.text.Document document = new com.itextpdf.text.Document();
            // The writer must be attached before open(); the FileOutputStream truncates any
            // existing file at that path.
            PdfWriter.getInstance(document, new FileOutputStream(Utils.getDownloadFolderPath() +
                    "/ResumeInvoice" + ".pdf"));
            document.open();
            Image img = Image.getInstance(Utils.getImageGalleryFolderPath() +
                    "resume_image.jpg");
            // The scale is a percentage: for a page 595 points wide with 36-point margins, the
            // usable width is 523; an image 1046 units wide gives 523 / 1046 × 100 = 50, so it is
            // drawn at half size.
            float scaler = ((document.getPageSize().getWidth() - document.leftMargin()
                    - document.rightMargin() - 0) / img.getWidth()) * 100; // 0 means you have no indentation. If you have any, change it.
            img.scalePercent(scaler);
            // The two alignment constants are OR-ed into one value, centring the image
            // horizontally at the top.
            img.setAlignment(com.itextpdf.text.Image.ALIGN_CENTER | Image.ALIGN_TOP);
            document.add(img);
            // close() writes the remaining PDF structure; the file is complete only after this
            // call.
            document.close();
            // The toast appears only when every step succeeds; any exception skips it and ends
            // silently.
            Toast.makeText(this, "PDF Generated successfully!..", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    /**
     * The dialog's ok button only prompts the user; choosing a plan itself arrives through the
     * item-click callbacks.
     */
    @Override
    public void ok() {
        showToast("Select your subscription type.");
    }

    @Override
    public void onBackPressed() {
        // The default back handling already finishes this activity; the explicit finish() repeats
        // it.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow behaves the same as the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forwards the chosen plan as JSON under "data", together with the original friend JSON, to
     * the payment screen, then closes this one so back from payment does not return here.
     */
    @Override
    public void onItemClicked(Subscription subscription) {
        // Runs only after getActiveSubscription has created the dialog; before that, clicks are
        // ignored.
        if (subscriptionRequestDialog != null) {
            subscriptionRequestDialog.dismiss();
            String subscriptionData = new Gson().toJson(subscription);
            Intent intent = new Intent(this, ConfirmSubscriptionPaymentActivity.class);
            intent.putExtra("data", subscriptionData);
            intent.putExtra("friendData", userData);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Does the same as onItemClicked for clicks that arrive through the adapter's button callback.
     */
    @Override
    public void onItemClickedButton(Subscription subscription) {
        if (subscriptionRequestDialog != null) {
            subscriptionRequestDialog.dismiss();
            String subscriptionData = new Gson().toJson(subscription);
            Intent intent = new Intent(this, ConfirmSubscriptionPaymentActivity.class);
            intent.putExtra("data", subscriptionData);
            intent.putExtra("friendData", userData);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Refetches on every resume, so returning from the payment screen or any other activity
     * reloads the profile and may reopen the plan dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCVDetails();
    }

    /**
     * Opens a document URL with an external app, guessing the MIME type from substrings of the
     * URL.
     */
    public void openPdf(String uriPath) {
        Uri path = Uri.parse(uriPath);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces all flags with the read grant; the new-task flag is added afterwards
        // with addFlags.
        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String type = "";
        // Tests run in order and the first match wins, and contains() matches anywhere in the URL.
        // For example "cv.docx" gives application/msword, "file.pdf?x=1" gives application/pdf, a
        // ".png" URL gets image/jpeg and a ".mp3" URL gets audio/x-wav.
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
            // GZIP file
            type = "application/gzip";
        } else if (path.toString().contains(".rtf")) {
            // RTF file
            type = "application/rtf";
        } else if (path.toString().contains(".wav") || path.toString().contains(".mp3")) {
            // WAV audio file
            type = "audio/x-wav";
        } else if (path.toString().contains(".gif")) {
            // GIF file
            type = "image/gif";
        } else if (path.toString().contains(".jpg") || path.toString().contains(".jpeg") || path.toString().contains(".png")) {
            // JPEG or PNG image
            type = "image/jpeg";
        } else if (path.toString().contains(".txt")) {
            // Text file
            type = "text/plain";
        } else if (path.toString().contains(".3gp") || path.toString().contains(".mpg") ||
                path.toString().contains(".mpeg") || path.toString().contains(".mpe") || path.toString().contains(".mp4") || path.toString().contains(".avi")) {
            // Video files

            type = "video/*";
        } else {
            // A URL with none of the listed extensions is sent with a wildcard type, so any viewer
            // app can be offered.
            type = "*/*";
        }
        pdfIntent.setDataAndType(path, type);
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app accepts the typed intent, a second intent with the URL and no type is tried,
        // which lets the system choose a handler, e.g. a browser for an http link.
        try {
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Intent downloadIntent = new Intent(Intent.ACTION_VIEW);
            downloadIntent.setData(Uri.parse(uriPath));
            startActivity(downloadIntent);
        }
    }

    /**
     * Exports a layout as a PDF and opens it: the view is first saved as a JPEG, that JPEG becomes
     * ResumeInvoice.pdf, and the file is then handed to a viewer. A null view does nothing.
     */
    public void pdf(LinearLayout v) {
        if (v != null) {
            convertCertViewToImage(v);
            imageToPDF();
            File file = new File(Utils.getDownloadFolderPath() + "/ResumeInvoice" + ".pdf");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a provider declared in the manifest, and the file must
                // sit under one of its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                // This intent sets no explicit type; the receiving side resolves it from the
                // content URI through the provider.
                pdfIntent.setData(photoURI);
                pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(pdfIntent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Below N, the raw path is parsed as a Uri and typed as PDF, and the chooser lets
                // the user pick the viewer.
                intent.setDataAndType(Uri.parse(Utils.getDownloadFolderPath() +
                        "/ResumeInvoice" + ".pdf"), "application/pdf");
                Intent chooser = Intent.createChooser(intent, "Open File");
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(chooser);
            }
        }
    }


    /**
     * Copies the stored profile into the bound views and wires the document buttons, then swaps
     * the loading layout for the main view. connectUserDetailResponse must be set before calling.
     */
    public void setData() {
        if (connectUserDetailResponse.getData() != null) {
            binding.fullName.setText(connectUserDetailResponse.getData().getName());
            binding.introduction.setText(connectUserDetailResponse.getData().getIntroduction());
            binding.address.setText(connectUserDetailResponse.getData().getLocation());
            binding.phone.setText(connectUserDetailResponse.getData().getHighlights());
            // The web link is written only when non-empty; otherwise the url view keeps whatever
            // text it already had.
            if (connectUserDetailResponse.getData().getWeblink() != null &&
                    connectUserDetailResponse.getData().getWeblink().length() > 0) {
                binding.url.setText(connectUserDetailResponse.getData().getWeblink());
            }
            if (connectUserDetailResponse.getData().getCv() != null &&
                    connectUserDetailResponse.getData().getCv().getPath().length() > 0) {
                binding.resume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPdf(connectUserDetailResponse.getData().getCv().getPath());
                    }
                });
            } else {
                binding.resume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showToast("Resume not available for this user.");
                    }
                });
            }

            // The date string is shown as received, after a fixed prefix.
            if (connectUserDetailResponse.getData().getJoiningDate() != null &&
                    connectUserDetailResponse.getData().getJoiningDate().length() > 0) {
                binding.joiningDate.setText("Earliest Join Date: " + connectUserDetailResponse.getData().getJoiningDate());
            }
            // getPicture() must be non-null whenever the avatar is present; Glide shows the
            // placeholder until the image loads or if loading fails.
            if (connectUserDetailResponse.getData().getAvatar() != null) {
                Glide.with(this).load(connectUserDetailResponse.getData().getAvatar().getPicture().getPath())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic)).into(binding.avatar);
                binding.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The path is read again at click time, so the dialog shows the avatar of
                        // the latest stored response.
                        String path = connectUserDetailResponse.getData().getAvatar().getPicture().getPath();
                        ShowImageDialog.startDialog(ConnectDetailActivity.this, path);
                    }
                });
            }
            // One buffer is reused for three sections and reset between them; each entry ends with
            // a newline, e.g. ["BSc","MSc"] becomes "BSc\nMSc\n".
            String edu = "";
            if (connectUserDetailResponse.getData().getEducations() != null && connectUserDetailResponse.getData().getEducations().size() > 0) {
                for (int i = 0; i < connectUserDetailResponse.getData().getEducations().size(); i++) {
                    // Education and experience entries are appended by their string form, while
                    // skills below use getName().
                    edu = edu + connectUserDetailResponse.getData().getEducations().get(i) + "\n";
                }
                binding.educationData.setText(edu);
                binding.educationView.setVisibility(View.VISIBLE);
            } else {
                // An empty or missing list hides the whole section instead of showing a blank one.
                binding.educationView.setVisibility(View.GONE);
            }
            edu = "";
            if (connectUserDetailResponse.getData().getExperiences() != null && connectUserDetailResponse.getData().getExperiences().size() > 0) {
                for (int i = 0; i < connectUserDetailResponse.getData().getExperiences().size(); i++) {
                    edu = edu + connectUserDetailResponse.getData().getExperiences().get(i) + "\n";
                }
                binding.experienceData.setText(edu);
                binding.experienceView.setVisibility(View.VISIBLE);
            } else {
                binding.experienceView.setVisibility(View.GONE);
            }
            edu = "";
            if (connectUserDetailResponse.getData().getSkills() != null && connectUserDetailResponse.getData().getSkills().size() > 0) {
                for (int i = 0; i < connectUserDetailResponse.getData().getSkills().size(); i++) {
                    edu = edu + connectUserDetailResponse.getData().getSkills().get(i).getName() + "\n";
                }
                binding.skillData.setText(edu);
                binding.skillView.setVisibility(View.VISIBLE);
            } else {
                binding.skillView.setVisibility(View.GONE);
            }
            // The mobile allowance is written inside this benefits block, so when benefits are
            // null, tvMobile is left untouched even if allowance data exists.
            if (connectUserDetailResponse.getData().getBenefits() != null) {
                if (connectUserDetailResponse.getData().getBenefits().getPensionFund() != null &&
                        connectUserDetailResponse.getData().getBenefits().getPensionFund().getIsRequired()) {
                    // For a required benefit the amount is shown in its string form, e.g. an
                    // amount of 5000 shows "5000"; a missing or not-required benefit shows "Not
                    // Required".
                    binding.tvPensionFund.setText(connectUserDetailResponse.getData().getBenefits().getPensionFund().getAmount() + "");
                } else {
                    binding.tvPensionFund.setText("Not Required");
                }

                if (connectUserDetailResponse.getData().getBenefits().getLunch() != null &&
                        connectUserDetailResponse.getData().getBenefits().getLunch().getIsRequired()) {
                    binding.tvLunch.setText(connectUserDetailResponse.getData().getBenefits().getLunch().getAmount() + "");
                } else {
                    binding.tvLunch.setText("Not Required");
                }

                if (connectUserDetailResponse.getData().getBenefits().getAnnualLeave() != null &&
                        connectUserDetailResponse.getData().getBenefits().getAnnualLeave().getIsRequired()) {
                    binding.tvAnnualLeave.setText(connectUserDetailResponse.getData().getBenefits().getAnnualLeave().getAmount() + "");
                } else {
                    binding.tvAnnualLeave.setText("Not Required");
                }

                if (connectUserDetailResponse.getData().getBenefits().getTada() != null &&
                        connectUserDetailResponse.getData().getBenefits().getTada().getIsRequired()) {
                    binding.tvTaDa.setText(connectUserDetailResponse.getData().getBenefits().getTada().getAmount() + "");
                } else {
                    binding.tvTaDa.setText("Not Required");
                }
                if (connectUserDetailResponse.getData().getAllowance() != null &&
                        connectUserDetailResponse.getData().getAllowance().getMobile() != null &&
                        connectUserDetailResponse.getData().getAllowance().getMobile().getIsRequired()) {
                    binding.tvMobile.setText(connectUserDetailResponse.getData().getAllowance().getMobile().getAmount() + "");
                } else {
                    binding.tvMobile.setText("Not Required");
                }
            }

            // Laptop, travel and insurance show only "Required" or "Not Required", while fuel,
            // festival bonus and performance bonus show the amount when required.
            if (connectUserDetailResponse.getData().getAllowance() != null) {
                if (connectUserDetailResponse.getData().getAllowance().getLaptop() != null &&
                        connectUserDetailResponse.getData().getAllowance().getLaptop().getIsRequired()) {
                    binding.tvLaptop.setText("Required");
                } else {
                    binding.tvLaptop.setText("Not Required");
                }

                if (connectUserDetailResponse.getData().getAllowance().getTravel() != null &&
                        connectUserDetailResponse.getData().getAllowance().getTravel().getIsRequired()) {
                    binding.tvTravelLeave.setText("Required");
                } else {
                    binding.tvTravelLeave.setText("Not Required");
                }

                if (connectUserDetailResponse.getData().getAllowance().getFuel() != null &&
                        connectUserDetailResponse.getData().getAllowance().getFuel().getIsRequired()) {
                    binding.tvFuel.setText(connectUserDetailResponse.getData().getAllowance().getFuel().getAmount() + "");
                } else {
                    binding.tvFuel.setText("Not Required");
                }

                if (connectUserDetailResponse.getData().getAllowance().getFestivalBonus() != null &&
                        connectUserDetailResponse.getData().getAllowance().getFestivalBonus().getIsRequired()) {
                    binding.tvFestiveBonus.setText(connectUserDetailResponse.getData().getAllowance().getFestivalBonus().getAmount() + "");
                } else {
                    binding.tvFestiveBonus.setText("Not Required");
                }

                if (connectUserDetailResponse.getData().getAllowance().getInsurance() != null &&
                        connectUserDetailResponse.getData().getAllowance().getInsurance().getIsRequired()) {
                    binding.tvInsurance.setText("Required");
                } else {
                    binding.tvInsurance.setText("Not Required");
                }

                if (connectUserDetailResponse.getData().getAllowance().getPerformanceBonus() != null &&
                        connectUserDetailResponse.getData().getAllowance().getPerformanceBonus().getIsRequired()) {
                    binding.tvPerformanceBonus.setText(connectUserDetailResponse.getData().getAllowance().getPerformanceBonus().getAmount() + "");
                } else {
                    binding.tvPerformanceBonus.setText("Not Required");
                }
            }
            //set salary
            if (connectUserDetailResponse.getData().getSalary() != null) {
                // Each salary field falls back to "0" when null or empty, and when the whole
                // salary object is null these views keep their earlier text.
                if (connectUserDetailResponse.getData().getSalary().getCurrentSalary() != null &&
                        connectUserDetailResponse.getData().getSalary().getCurrentSalary().length() > 0) {
                    binding.tvCurrentGrossSalary.setText(connectUserDetailResponse.getData().getSalary().getCurrentSalary());
                } else {
                    binding.tvCurrentGrossSalary.setText("0");
                }
                if (connectUserDetailResponse.getData().getSalary().getCurrentSalaryAfterTax() != null &&
                        connectUserDetailResponse.getData().getSalary().getCurrentSalaryAfterTax().length() > 0) {
                    binding.tvCurrentNetAT.setText(connectUserDetailResponse.getData().getSalary().getCurrentSalaryAfterTax());
                } else {
                    binding.tvCurrentNetAT.setText("0");
                }

                if (connectUserDetailResponse.getData().getSalary().getCurrentHomePay() != null &&
                        connectUserDetailResponse.getData().getSalary().getCurrentHomePay().length() > 0) {
                    binding.tvCurrentNetTHP.setText(connectUserDetailResponse.getData().getSalary().getCurrentHomePay());
                } else {
                    binding.tvCurrentNetTHP.setText("0");
                }

                if (connectUserDetailResponse.getData().getSalary().getExpectedSalary() != null &&
                        connectUserDetailResponse.getData().getSalary().getExpectedSalary().length() > 0) {
                    binding.tvExpectedGrossSalary.setText(connectUserDetailResponse.getData().getSalary().getExpectedSalary());
                } else {
                    binding.tvExpectedGrossSalary.setText("0");
                }

                if (connectUserDetailResponse.getData().getSalary().getExpectedSalaryAfterTax() != null &&
                        connectUserDetailResponse.getData().getSalary().getExpectedSalaryAfterTax().length() > 0) {
                    binding.tvExpectedGrossSalaryAT.setText(connectUserDetailResponse.getData().getSalary().getExpectedSalaryAfterTax());
                } else {
                    binding.tvExpectedGrossSalaryAT.setText("0");
                }

                if (connectUserDetailResponse.getData().getSalary().getExpectedHomePay() != null &&
                        connectUserDetailResponse.getData().getSalary().getExpectedHomePay().length() > 0) {
                    binding.tvExpectedGrossSalaryTHP.setText(connectUserDetailResponse.getData().getSalary().getExpectedHomePay());
                } else {
                    binding.tvExpectedGrossSalaryTHP.setText("0");
                }
            }

            // Contract period and working days fall back to "Not available" instead of "0".
            if (connectUserDetailResponse.getData().getContractPeriod() != null &&
                    connectUserDetailResponse.getData().getContractPeriod().length() > 0) {
                binding.tvExpectedContractPeriod.setText(connectUserDetailResponse.getData().getContractPeriod());
            } else {
                binding.tvExpectedContractPeriod.setText("Not available");
            }

            if (connectUserDetailResponse.getData().getWorkingDays() != null &&
                    connectUserDetailResponse.getData().getWorkingDays().length() > 0) {
                binding.tvWorkDays.setText(connectUserDetailResponse.getData().getWorkingDays());
            } else {
                binding.tvWorkDays.setText("Not available");
            }

            // Only the first recommendation letter is opened; any further entries in the list are
            // never reachable from this button.
            if (connectUserDetailResponse.getData().getRecommendLetters() != null && connectUserDetailResponse.getData().getRecommendLetters().size() > 0) {
                binding.reference.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPdf(connectUserDetailResponse.getData().getRecommendLetters().get(0).path);
                    }
                });
            } else {
                binding.reference.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showToast("Recommendation not available for this user.");
                    }
                });
            }

            // As with the letters, only the first licence in the list is opened.
            if (connectUserDetailResponse.getData().getLicences() != null && connectUserDetailResponse.getData().getLicences().size() > 0) {
                binding.License.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPdf(connectUserDetailResponse.getData().getLicences().get(0).path);
                    }
                });
            } else {
                binding.License.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showToast("License not available for this user.");
                    }
                });
            }

            // Only the first citizenship document is opened.
            if (connectUserDetailResponse.getData().getCitizenships() != null && connectUserDetailResponse.getData().getCitizenships().size() > 0) {
                binding.CitizenShip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPdf(connectUserDetailResponse.getData().getCitizenships().get(0).path);
                    }
                });
            } else {
                binding.CitizenShip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showToast("Citizenship not available for this user.");
                    }
                });
            }

            // Only the first passport entry is opened.
            if (connectUserDetailResponse.getData().getPassports() != null && connectUserDetailResponse.getData().getPassports().size() > 0) {
                binding.passport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPdf(connectUserDetailResponse.getData().getPassports().get(0).path);
                    }
                });
            } else {
                binding.passport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showToast("passport not available for this user.");
                    }
                });
            }

            // Only the first certificate is opened, even when several are present.
            if (connectUserDetailResponse.getData().getCertificates() != null && connectUserDetailResponse.getData().getCertificates().size() > 0) {
                binding.Certificates.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPdf(connectUserDetailResponse.getData().getCertificates().get(0).path);
                    }
                });
            } else {
                binding.Certificates.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showToast("Certificates not available for this user.");
                    }
                });
            }
            // Export asks the server to generate the CV through getPdf, rather than rendering the
            // layout locally through pdf.
            binding.btnExportPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPdf();
                }
            });
            // The main view appears only once every field is filled, so an exception earlier in
            // this method leaves the loading layout on screen.
            binding.layoutLoading.setVisibility(View.GONE);
            binding.mainView.setVisibility(View.VISIBLE);
        }
    }
}
