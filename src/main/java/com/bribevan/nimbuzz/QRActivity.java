/*
 * Shows the signed-in user's id as a QR code and turns a QR image picked from the gallery into a
 * friend request. On creation, ImageLoad encodes the user's _id into a 512x512 bitmap off the main
 * thread and stores it in qrBitmap, which the share button reads, so sharing does nothing until
 * encoding has finished. The scanner button opens a chooser that either starts QRScannerActivity
 * for live camera scanning or opens a single-image gallery with request code 1. onActivityResult
 * hands the chosen file path to ImageScan, which decodes the image with ZXing and, when text is
 * found, calls sendFriendRequest with that text as the friend id.
 */
package com.bribevan.nimbuzz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.models.SendFriendRequestModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class QRActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in onCreate before ImageLoad is started, because ImageLoad reads it on its
     * background thread.
     */
    private QRCodeWriter qrCodeWriter;
    private ImageView ivQRCode;
    private Button btnQRScanner, btnSendQr;
    private ProgressBar progressBar;
    /**
     * Assigned only in ImageLoad.onPostExecute on the main thread, and stays null until encoding
     * finishes or if encoding fails; onClick skips sharing while it is null.
     */
    Bitmap qrBitmap = null;
    QRCodeReader qrCodeReader;

    // Send friend request (Friend Id)
    private void sendFriendRequest(String friendId) {
        // The progress shown here is hidden in onCustomSuccess, and onTryAgain shows it again.
        showProgress();
        // The request pairs the current user's _id as sender with friendId, the text decoded from
        // the scanned image, which is the same kind of value ImageLoad encodes for this user.
        SendFriendRequestModel sendFriendRequestModel = new SendFriendRequestModel(UserSingleton.getInstance().getUser()._id, friendId);
        // The call is authorised with the user's stored token and the device UUID held by
        // UserSingleton.
        Call<ResponseData> call = RetrofitClient.sendFriendRequest().sendRequest(sendFriendRequestModel, UserSingleton.getInstance().getUser().myToken, UserSingleton.getUUID(getActivity()));
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponse<ResponseData>(getActivity(), true, true) {
            @Override
            public void onCustomFailed(Call<ResponseData> call, Response<ResponseData> response) {
                super.onCustomFailed(call, response);
            }

            @Override
            public void onCustomSuccess(Call<ResponseData> call, Response<ResponseData> response) {
                super.onCustomSuccess(call, response);
                QRActivity.this.hideProgress();
                // A code of 1 is the only case that sets the shared IS_CONTACT_SYNCH flag; both
                // branches show the server's message as a toast.
                if (response.body().getCode() == 1) {
                    GlobalUtils.IS_CONTACT_SYNCH = true;
                    QRActivity.this.showToast(response.body().getData().getMessage());
                } else {
                    QRActivity.this.showToast(response.body().getData().getMessage());
                }
            }

            @Override
            public void onNewToken() {

            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable throwable) {
                super.onFailure(call, throwable);
            }

            @Override
            public void onTryAgain(Call<ResponseData> call, Response<ResponseData> response) {
                super.onTryAgain(call, response);
                // Shows progress again when CustomResponse reports a retry of this call.
                QRActivity.this.showProgress();
            }
        });
    }

    /**
     * Returns a full-size ARGB_8888 bitmap, so getPixels in ImageScan yields 32-bit colour ints. A
     * missing or unreadable file is logged and gives null, and decodeStream also returns null for
     * data it cannot decode.
     */
    public Bitmap getBitmap(String path) {
        try {
            File f = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            return BitmapFactory.decodeStream(new FileInputStream(f), null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Must run after setContentView, because findViewById returns null before the layout is set;
     * both buttons share this activity's onClick.
     */
    public void init() {
        ivQRCode = findViewById(R.id.ivQRImage);
        progressBar = findViewById(R.id.progressBar);
        btnQRScanner = findViewById(R.id.btnQRScanner);
        btnQRScanner.setOnClickListener(this);
        btnSendQr = findViewById(R.id.btnSendQr);
        btnSendQr.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int mRequestCodeFile, int resultCode, Intent data) {
        super.onActivityResult(mRequestCodeFile, resultCode, data);
        // Request code 1 matches the one passed to startSingleImageGalleryActivity in
        // openCameraDialog; cancelled picks and other request codes are ignored.
        if (mRequestCodeFile == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("selectedMedia")) {
                    ArrayList<GalleryFile> list = data.getParcelableArrayListExtra("selectedMedia");
                    // Only a list with exactly one file is scanned, and empty or multi-file
                    // selections are dropped without any message.
                    if (list != null && list.size() == 1) {
                        String[] filePath = new String[]{list.get(0).path};
                        // Decoding runs in the AsyncTask so that reading and binarizing a large
                        // image does not block the UI thread.
                        new ImageScan().execute(filePath);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnQRScanner:
                openCameraDialog();
                break;
            case R.id.btnSendQr:
                // Until ImageLoad has produced a bitmap, or if encoding failed, the share button
                // does nothing.
                if (qrBitmap != null) {
                    Utils.shareImage(this, qrBitmap);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        // The shared contact-sync flag is set as soon as the screen opens, independent of any
        // request.
        GlobalUtils.IS_CONTACT_SYNCH = true;
        setToolbar(R.id.tToolbarQR, R.layout.custom_default_toolbar);
        TextView title = findViewById(R.id.toolbarTitle);
        title.setText(getString(R.string.scanner));
        setMenuLikeBack();
        // Both ZXing objects are built before init and ImageLoad run, so the background encode
        // finds the writer ready.
        qrCodeWriter = new QRCodeWriter();
        qrCodeReader = new QRCodeReader();
        init();
        // The progress bar from the layout stays visible until this task's onPostExecute hides it.
        new ImageLoad().execute();
    }

    /**
     * Builds a three-item chooser. Gallery returns through onActivityResult with request code 1.
     * Camera starts the scanner screen, which sends the request itself, so no result comes back
     * here. Cancel has a null listener.
     */
    public void openCameraDialog() {
        CustomDialog dialog = CustomDialog.startDialog(this, getString(R.string.choose_gallery_or_camera));
        dialog.addTextAndClickListener(true, getString(R.string.gallery), ContextCompat.getColor(this, R.color.colorPrimary), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                GalleryActivity.startSingleImageGalleryActivity(QRActivity.this, false, 1);
            }
        });
        dialog.addTextAndClickListener(true, getString(R.string.camera), ContextCompat.getColor(this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                startActivity(new Intent(QRActivity.this, QRScannerActivity.class));
            }
        });
        dialog.addTextAndClickListener(false, getString(R.string.cancel), ContextCompat.getColor(this, R.color.red_color), null);
    }

    /**
     * Generates this user's QR code on a background thread and publishes it to the views on the
     * main thread.
     */
    public class ImageLoad extends AsyncTask<Void, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {

                // The payload is the raw _id string, and the returned matrix has the requested
                // 512x512 size.
                BitMatrix bitMatrix = qrCodeWriter.encode
                        (UserSingleton.getInstance().getUser()._id, BarcodeFormat.QR_CODE, 512, 512);
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                // RGB_565 is enough because only pure black and white are written; a 512x512
                // matrix means 262,144 setPixel calls.
                Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
                return bmp;
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread, so the views can be updated here.
            ivQRCode.setImageBitmap(bitmap);
            qrBitmap = bitmap;
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Turns an image file path into the text of the barcode it contains, or null when nothing can
     * be read.
     */
    public class ImageScan extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                String result = null;
                String filePath = strings[0];

                Bitmap bitmap = getBitmap(filePath);
                // The buffer holds one ARGB int per pixel; for example, a 1080x1920 photo needs
                // 2,073,600 ints, about 8 MB.
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
                        bitmap.getHeight());
                // RGBLuminanceSource converts the packed colours to grey levels, and
                // HybridBinarizer thresholds them locally before decoding.
                RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
                BinaryBitmap bBitmap = new BinaryBitmap(new HybridBinarizer(source));
                // MultiFormatReader tries every format it supports, so text from any readable
                // barcode, not only a QR code, can come back as the friend id.
                Reader reader = new MultiFormatReader();
                try {
                    // A NotFound, Checksum or Format exception is logged and leaves result null.
                    Result qrResult = reader.decode(bBitmap);
                    result = qrResult.getText();
                } catch (NotFoundException e) {
                    e.printStackTrace();
                } catch (ChecksumException e) {
                    e.printStackTrace();
                } catch (FormatException e) {
                    e.printStackTrace();
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Null covers both an unreadable file and an image with no decodable code; non-null
            // text is sent unchanged.
            if (s != null) {
                sendFriendRequest(s);
            } else {
                showToast("Friend information not found in this code.");
            }
            // Hides the layout's progress bar; sendFriendRequest uses its own showProgress and
            // hideProgress.
            progressBar.setVisibility(View.GONE);
        }
    }
}
