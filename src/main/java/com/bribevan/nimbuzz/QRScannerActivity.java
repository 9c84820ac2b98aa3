/*
 * Live camera scanner that sends a friend request for each code it reads. onCreate replaces the
 * inflated layout with a ZXingScannerView built in code; onResume starts camera camId once camera
 * permission is held, and onPause stops it, so the camera runs only while the screen is in the
 * foreground. handleResult forwards the decoded text to sendFriendRequest; on success the activity
 * finishes, and on failure or rejection resumeScanning re-arms the view for another scan. A
 * permission denial sets cameraDenied so that onResume stops asking again, and onActivityResult
 * accepts results in IntentIntegrator's format.
 */
package com.bribevan.nimbuzz;

import static android.Manifest.permission.CAMERA;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.models.SendFriendRequestModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utils.LogCS;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Response;

public class QRScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    private ZXingScannerView mScannerView;
    /**
     * Shared by requestPermission and the re-request made from the rationale dialog;
     * onRequestPermissionsResult ignores any other code.
     */
    private static final int REQUEST_CAMERA = 1;
    /**
     * Static, so all instances share it; it is passed to startCamera as the camera id.
     */
    private static int camId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Set once the user denies the permission, so onResume stops asking again on every resume,
     * which would repeat because the permission dialog itself pauses and resumes the activity.
     */
    private boolean cameraDenied;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Inflated first so setToolbar and the toolbarTitle lookup find their views; the later
        // setContentView replaces this layout with the scanner view.
        setContentView(R.layout.activity_qr_scanner);
        setToolbar(R.id.tToolbar, R.layout.custom_default_toolbar);
        TextView title = findViewById(R.id.toolbarTitle);
        title.setText(getString(R.string.scanner));
        setMenuLikeBack();
        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        mScannerView.setBorderColor(Color.parseColor("#FFB755"));
        mScannerView.setLaserColor(Color.parseColor("#FFB755"));
        setContentView(mScannerView);                // Set the scanner view as the content view

        // Below API 23 permission is granted at install. onResume starts the camera once the
        // permission is held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission();
            }
        }
    }

    private void sendFriendRequest(String friendId) {
        // Hidden again in onCustomSuccess and onFailure.
        showProgress();
        // Same request as on the QR screen: the current user's _id as sender and the scanned text
        // as the friend id.
        SendFriendRequestModel sendFriendRequestModel = new SendFriendRequestModel(UserSingleton.getInstance().getUser()._id, friendId);
        Call<ResponseData> call = RetrofitClient.sendFriendRequest().sendRequest(sendFriendRequestModel, UserSingleton.getInstance().getUser().myToken, UserSingleton.getUUID(getActivity()));
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponse<ResponseData>(getActivity(), true, true) {
            @Override
            public void onCustomFailed(Call<ResponseData> call, Response<ResponseData> response) {
                super.onCustomFailed(call, response);
                // After a failure reported by the server, the preview resumes so the user can scan
                // again.
                resumeScanning();
            }

            @Override
            public void onCustomSuccess(Call<ResponseData> call, Response<ResponseData> response) {
                super.onCustomSuccess(call, response);
                QRScannerActivity.this.hideProgress();
                // This toast is null-guarded, and so are the reads of getData() below.
                if (response.body().getData() != null) {
                    Toast.makeText(QRScannerActivity.this, response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Code 1 closes the scanner. Any other code shows the server message, if present,
                // and resumes scanning.
                if (response.body().getCode() == 1) {
                    GlobalUtils.IS_CONTACT_SYNCH = true;
                    QRScannerActivity.this.finish();
                    if (response.body().getData() != null) {
                        QRScannerActivity.this.showToast(response.body().getData().getMessage());
                    }
                } else {
                    if (response.body().getData() != null) {
                        QRScannerActivity.this.showToast(response.body().getData().getMessage());
                    }
                    resumeScanning();
                }
            }

            @Override
            public void onNewToken() {

            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable throwable) {
                super.onFailure(call, throwable);
                // A network failure shows the throwable's message, hides progress and re-arms
                // scanning.
                Toast.makeText(QRScannerActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                QRScannerActivity.this.hideProgress();
                resumeScanning();
            }

            @Override
            public void onTryAgain(Call<ResponseData> call, Response<ResponseData> response) {
                super.onTryAgain(call, response);
                // Shows progress again when CustomResponse reports a retry.
                QRScannerActivity.this.showProgress();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera before the view is dropped; onResume rebuilds the view whenever this
        // field is null.
        mScannerView.stopCamera();
        mScannerView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Below API 23 the permission is granted at install, so no check is needed; from API 23
        // the camera starts only once the permission is held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkPermission()) {
            if (mScannerView == null) {
                mScannerView = new ZXingScannerView(this);
                setContentView(mScannerView);
            }
            // Registers this activity to receive decoded results before the camera starts.
            mScannerView.setResultHandler(this);
            mScannerView.startCamera(camId); // Start camera on resume
        } else if (!cameraDenied) {
            // Asks only while the user has not denied in this session, which prevents a request
            // loop.
            requestPermission();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera whenever the activity leaves the foreground, including while the
        // permission dialog is showing.
        mScannerView.stopCamera();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant only shows a toast; the camera itself starts in the onResume that follows when
        // the dialog closes.
        if (requestCode == REQUEST_CAMERA) {
            // An empty result array, as from an interrupted request, is ignored and leaves
            // cameraDenied unchanged, so onResume asks again.
            if (grantResults.length > 0) {
                boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {
                    Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access camera", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Denied, You cannot access and camera", Toast.LENGTH_LONG).show();
                    cameraDenied = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The rationale dialog's OK re-requests the permission directly, because
                        // cameraDenied stays true and onResume will not ask on its own; Cancel
                        // only closes the dialog.
                        if (shouldShowRequestPermissionRationale(CAMERA)) {
                            showMessageOKCancel("You need to allow access to both the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(new String[]{CAMERA},
                                                        REQUEST_CAMERA);
                                            }
                                        }
                                    });
                            return;
                        }
                    }
                }
            }
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(QRScannerActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Uses the application context; the result covers only the CAMERA permission.
     */
    private boolean checkPermission() {
        return (ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{CAMERA}, REQUEST_CAMERA);
    }

    /**
     * The null check covers network callbacks that arrive after onDestroy has cleared the field.
     */
    private void resumeScanning() {
        if (mScannerView != null) {
            mScannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public void handleResult(Result result) {
        // Each scan sends a request. The handler is re-armed when the request fails or is
        // rejected.
        sendFriendRequest(result.getText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // parseActivityResult returns null when requestCode is not IntentIntegrator's, which leads
        // to the "Nothing scanned" toast; a result with null contents, such as a cancelled scan,
        // shows nothing.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, result);
        if (scanResult != null) {
            String contents = scanResult.getContents();
            if (contents != null) {
                sendFriendRequest(contents);
            }
        } else {
            Toast.makeText(this, "Nothing scanned", Toast.LENGTH_SHORT).show();
        }
    }
}
