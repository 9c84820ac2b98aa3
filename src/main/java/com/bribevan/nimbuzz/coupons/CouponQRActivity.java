/*
 * Renders the coupon code passed in the launching intent as a QR bitmap and shows it under the
 * coupon name. onCreate reads the "code" and "name" extras, sets up the toolbar, and calls init
 * for the views. It then starts ImageLoad, which encodes the code off the main thread with ZXing
 * and hands the bitmap back to the image view, hiding the progress bar. When no code is given, no
 * encoding takes place.
 */
package com.bribevan.nimbuzz.coupons;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.bribevan.nimbuzz.QRScannerActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.utils.GlobalUtils;

public class CouponQRActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivQRCode;
    private QRCodeWriter qrCodeWriter;
    private ProgressBar progressBar;
    private Button btnQRScanner;
    String code = "";
    TextView tvScanMyQrCode;
    String name = "";

    public void init() {
        tvScanMyQrCode = findViewById(R.id.tvScanMyQrCode);
        tvScanMyQrCode.setText(name);
        tvScanMyQrCode.setVisibility(View.VISIBLE);
        ivQRCode = findViewById(R.id.ivQRImage);
        progressBar = findViewById(R.id.progressBar);
        btnQRScanner = findViewById(R.id.btnQRScanner);
        btnQRScanner.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnQRScanner) {
            startActivity(new Intent(CouponQRActivity.this, QRScannerActivity.class));
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);

        GlobalUtils.IS_CONTACT_SYNCH = true;

        // Both extras may be null when absent. name must be read before init runs, because init
        // copies it into the title text.
        code = getIntent().getStringExtra("code");
        name = getIntent().getStringExtra("name");

        setToolbar(R.id.tToolbarQR, R.layout.custom_default_toolbar);
        ((TextView)findViewById(R.id.toolbarTitle)).setText("Your Coupon QR Code");
        setMenuLikeBack();

        qrCodeWriter = new QRCodeWriter();
        init();
        // A missing or empty code skips encoding, so the image view gets no bitmap.
        if (code != null && code.length() > 0) {
            new ImageLoad().execute();
        }
    }

    public class ImageLoad extends AsyncTask<Void, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(Void... voids) {
            Bitmap bmp = null;
            try {
                // ZXing returns a matrix at least 512 by 512, and larger if the content needs more
                // modules, so the bitmap takes its size from the matrix and not from the requested
                // size.
                BitMatrix bitMatrix = qrCodeWriter.encode(code, BarcodeFormat.QR_CODE, 512, 512);
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                // RGB_565 has no alpha channel, which is enough for a two-colour image at two
                // bytes per pixel.
                bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        // Each set module becomes a black pixel and each clear one a white pixel;
                        // a 512 by 512 matrix takes 262,144 setPixel calls.
                        bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
            } catch (WriterException e) {
                // On an encoding failure bmp stays null, and onPostExecute passes that null to the
                // image view.
                e.printStackTrace();
            }
            return bmp;

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // This runs on the main thread, so the views may be touched here. The progress bar is
            // hidden whether or not a bitmap was produced.
            ivQRCode.setImageBitmap(bitmap);
            progressBar.setVisibility(View.GONE);
        }
    }
}
