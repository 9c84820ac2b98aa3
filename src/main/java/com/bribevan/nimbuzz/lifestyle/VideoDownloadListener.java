/*
 * Receives DownloadFileManager's callbacks for one video download and moves each to the UI thread
 * with runOnUiThread, because the dialog and toasts are views. onSetMax and onProgress drive the
 * dialog's bar through SetMaxRunnable and ProgressRunnable. onResponse closes the dialog with
 * either the saved path or a failure toast. onFinishDownload marks the dialog complete and records
 * the action.
 */
package com.bribevan.nimbuzz.lifestyle;

import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog;

class VideoDownloadListener extends DownloadFileManager.OnDownloadListenerAbstract {
    final DownloadClickListener parent;
    final DownloadFileDialog dialog;

    VideoDownloadListener(DownloadClickListener parent, DownloadFileDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSetMax(int total) {
        parent.activity.runOnUiThread(new SetMaxRunnable(this, total));

    }

    @Override
    public void onProgress(int current) {
        parent.activity.runOnUiThread(new ProgressRunnable(this, current));

    }

    @Override
    public void onResponse(boolean success, String path) {
        // On failure the dialog is closed inline with a toast; actionPost is reached only through
        // onFinishDownload.
        if (success) {
            parent.activity.runOnUiThread(new ResponseRunnable(this, path));
        } else {
            parent.activity.runOnUiThread(() -> {
                dialog.dismiss();
                parent.activity.showToast("Video not Downloaded.");
            });
        }

    }

    @Override
    public void onFinishDownload() {
        parent.activity.runOnUiThread(new FinishRunnable(this));


    }
}
