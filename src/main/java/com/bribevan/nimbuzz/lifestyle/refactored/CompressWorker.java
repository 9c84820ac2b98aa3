/*
 * Runs as a background WorkManager job that takes media paths from the "compressImgs" input.
 * Images are compressed with SiliCompressor into the external cache. Videos can have their audio
 * stripped, and only videos over 20 MB are compressed. The resulting paths are returned under
 * "selectedImgs", the same key PostUploadWorker reads. There is one output path per input, in the
 * input order, and a status notification is shown at the start and on any exception.
 */
package com.bribevan.nimbuzz.lifestyle.refactored;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bribevan.nimbuzz.gallery.silicompressorr.SiliCompressor;
import com.bribevan.nimbuzz.lifestyle.CreatePostActivity;
import com.bribevan.nimbuzz.utils.AudioVideoExtractor;
import com.bribevan.nimbuzz.utils.NotificationUtils;

import java.io.File;
import java.util.Date;

public class CompressWorker extends Worker {
  public CompressWorker(
      @NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @Override
  public Result doWork() {

    // Do the work here--in this case, compress the images.


    // Indicate whether the task finished successfully with the Result
    Result result=Result.failure();
    String[] compressImgs = getInputData().getStringArray("compressImgs");
    boolean isVideoMuted = getInputData().getBoolean("isVideoMuted", false);
    if (compressImgs != null)
      try {

        File file = null;
        String[] selectedImgs = new String[compressImgs.length];


        NotificationUtils.makeStatusNotification("Processing your image and video", getApplicationContext());
        for (int i = 0; i < compressImgs.length; i++) {
          timber.log.Timber.i("beforecompress: %s", new File(compressImgs[i]).length());
          if (CreatePostActivity.isImageFile(compressImgs[i])) {
            String filePath = SiliCompressor.with(getApplicationContext()).compress(compressImgs[i], getApplicationContext().getExternalCacheDir(), i);
            selectedImgs[i] = filePath;
            timber.log.Timber.i("aftercompress: %s %s", new File(filePath).length(), filePath);
          } else {
            String path = compressImgs[i];
            if (isVideoMuted) {
              // The index plus the current epoch milliseconds keeps the muted copies from one run
              // from overwriting each other in the cache.
              String outputFilePath = "video" + i + new Date().getTime() + ".mp4";
              file = new File(getApplicationContext().getExternalCacheDir(), outputFilePath);
              new AudioVideoExtractor().muteAudioFromVideo(compressImgs[i], file.getPath());
              path = file.getPath();
            }

            file = new File(path);
            // Integer division truncates to whole megabytes. A 20.9 MB file gives 20 and is passed
            // on as is, while 21 MB or more is compressed.
            long fileSize = file.length() / (1024 * 1024);
            Log.d("FIleSize", "doWork: " + fileSize);
            if (fileSize > 20) {
              String filePath = SiliCompressor.with(getApplicationContext()).compressVideo(path, getApplicationContext().getExternalCacheDir().toString());
              selectedImgs[i] = filePath;
              timber.log.Timber.i("aftercompress: %s", new File(filePath).length());
            } else {
              selectedImgs[i] = path;
            }
          }

        }
        Data output = new Data.Builder()
            .putStringArray("selectedImgs",selectedImgs)
            .build();
        result=Result.success(output);
      } catch (Exception e) {

        // An exception from any single item fails the whole job. Paths already produced are
        // dropped, and only the exception message goes out, under "error".
        NotificationUtils.makeStatusNotification("Error while Processing your image and video.", getApplicationContext());
        Data output = new Data.Builder()
            .putString("error",e.getMessage())
            .build();
        result=Result.failure(output);
      }


    return result;
  }
}
