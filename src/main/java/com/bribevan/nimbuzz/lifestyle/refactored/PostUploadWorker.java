/*
 * Publishes a post to the lifestyle API as a background WorkManager job. It reads post fields and
 * media paths from its input Data, wraps each value as a text/plain RequestBody and wraps each
 * file as a multipart part whose upload progress drives a notification. It then picks the sell,
 * wall-post or poll endpoint by postType and runs that call synchronously. The Retrofit service is
 * created in the constructor and used by doWork. Outcomes are reported through a status
 * notification, a local broadcast carrying a Stat, and the Result's output Data, and any exception
 * ends in failure.
 */
package com.bribevan.nimbuzz.lifestyle.refactored;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.lifestyle.CreatePostActivity;
import com.bribevan.nimbuzz.utils.NotificationUtils;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class PostUploadWorker extends Worker {
  private static final String TEXT_PLAIN = "text/plain";
  /**
   * These are the postType values read from input. A missing postType defaults to POST_TYPE_SELL,
   * and any other value fails the job.
   */
  private static final int POST_TYPE_SELL = 1;
  private static final int POST_TYPE_WALLPOST = 2;
  private static final int POST_TYPE_POLL = 3;
  LifestylesApiService lifestylesApiService;


  /**
   * Wraps the file body in a ContinueRequestBody so that each onRequestProgress callback divides
   * bytes written by total length and passes the fraction, with the "n/total" label, to
   * onProgress. For example, 512 of 2048 bytes gives 0.25, which shows as 25 in the notification.
   */
  private RequestBody createCountingRequestBody(File file, String progress, String mediaType) {
    RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
    ContinueRequestBody countingRequestBody = new ContinueRequestBody(requestBody, new ContinueRequestBody.Listener() {
      @Override
      public void onRequestProgress(long bytesWritten, long contentLength) {
        double prog = bytesWritten * 1.0 / contentLength;
        timber.log.Timber.d("onRequestProgress: %s", prog);
        onProgress(prog, progress);
      }
    });
    return countingRequestBody;
  }


  /**
   * Builds one form-data part. Its field name is fileName ("image" or "video" in doWork), its
   * filename is the file's own name, and its body reports progress.
   */
  private MultipartBody.Part createMultipartBody(String progress, File file, String fileName,
                                      String fileNameWithExtension, String mediaType) {
    return MultipartBody.Part.createFormData(
        fileName,
        fileNameWithExtension,
        createCountingRequestBody(file, progress, mediaType));
  }

  public PostUploadWorker(
      @NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
    // The service is created once per worker instance, before doWork can run.
    lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(context).create(LifestylesApiService.class);
  }

  /**
   * A Stat is sent by name as the broadcast's "stat" extra. getStat maps a name back, and
   * Enum.valueOf throws IllegalArgumentException for an unknown one.
   */
  public enum Stat {
    LOADING,
    ERROR,
    SUCCESS;

    Stat getStat(String stat) {
      return Stat.valueOf(stat);
    }
  }

  /**
   * Broadcasts the text with an "Error: " prefix and a fixed progress of 0.
   */
  private void onErrors(String exception) {
    sendBroadcastMessage("Error: " + exception, Stat.ERROR, 0);
  }

  /**
   * Progress appears only in the notification, as a percentage of the current file. It is not
   * broadcast.
   */
  private void onProgress(Double aDouble, String progress) {


    NotificationUtils.makeStatusNotification("Post Uploading... " + progress, getApplicationContext(), true, (aDouble * 100));
    timber.log.Timber.i("onProgress: $progress");
  }

  /**
   * Success is broadcast with a fixed progress of 100.
   */
  private void onSuccess() {
    sendBroadcastMessage("Post uploaded successful ", Stat.SUCCESS, 100);
  }

  @NonNull
  @Override
  public Result doWork() {


    // Do the work here--in this case, upload the images.
    Data inputData = null;
    Context context=getApplicationContext();

    try {
      // Missing coordinates default to 0, which the checks below treat as not provided.
      double latitude = getInputData().getDouble("latitude", 0);
      double longitude = getInputData().getDouble("longitude", 0);
      double checkInLatitude = getInputData().getDouble("checkInLatitude", 0);
      double checkInLongitude = getInputData().getDouble("checkInLongitude", 0);
      int postType = getInputData().getInt("postType", POST_TYPE_SELL);
      String userId = getInputData().getString("userId");
      String token = getInputData().getString("token");
      String cetItemCheckIn = getInputData().getString("cetItemCheckIn");
      inputData = getInputData();
      String cetItemPrice = inputData.getString("cetItemPrice");
      String itemDeliveryPrice = getInputData().getString("itemDeliveryPrice");
      String cetItemQuantity = getInputData().getString("cetItemQuantity");
      String whatsNew = getInputData().getString("whatsNew");
      String trimmedMessage = getInputData().getString("trimmedMessage");
      String cetItemLocation = getInputData().getString("cetItemLocation");
      boolean isDelivery = getInputData().getBoolean("isDelivery", false);
      boolean isPublic = getInputData().getBoolean("isPublic", false);
      // These are the file paths to upload, under the key CompressWorker writes its output to.
      String[] selectedImgs = getInputData().getStringArray("selectedImgs");
      String[] postImageList = getInputData().getStringArray("postImageList");
      String[] tagData = getInputData().getStringArray("tagData");
      String pollData = getInputData().getString("pollData");
      NotificationUtils.makeStatusNotification("Post Upload started...", context);
      Result result;

      Gson gson = new Gson();
      RequestBody item_Type = null;
      RequestBody paramMessage = null;
      RequestBody paramUserId = null;
      RequestBody paramLatitude = null;
      RequestBody paramLongitude = null;
      RequestBody checkInLatitudelongitude = null;
      RequestBody checkinItemId = null;
      RequestBody describeProd = null;
      RequestBody paramPrice = null;
      RequestBody paramIsForSell = null;
      RequestBody paramIsDelivery = null;
      RequestBody paramDeliveryPrice = null;
      RequestBody paramDelivery = null;
      RequestBody paramIsPublic = null;
      RequestBody paramLocation = null;
      RequestBody itemQuantity = null;
      RequestBody paramPictures = null;
      MultipartBody.Part[] fileParts = null;


      RequestBody paramType;

      // Every post type sends the type field as the fixed text "recent".
      paramType = RequestBody.create(MediaType.parse(TEXT_PLAIN), "recent");
      if (userId != null) paramUserId = RequestBody.create(MediaType.parse("text/plain"), userId);
      ArrayList<String> tempImgStringArray = new ArrayList<>();
      ArrayList<String> arrayList1 = new ArrayList<>();
      // Both coordinates must be non-zero to be sent. Latitude 12.5 with longitude 0 sends
      // neither, and both parts stay null.
      if (latitude != 0 && longitude != 0) {
        paramLatitude = RequestBody.create(MediaType.parse("text/plain"), latitude + "");
        paramLongitude = RequestBody.create(MediaType.parse("text/plain"), longitude + "");
      }
      // Check-in coordinates go as a JSON array of strings, e.g. ["12.5","77.1"]. The check-in id
      // is set only alongside them, as an empty string when absent.
      if (checkInLatitude != 0 && checkInLongitude != 0) {
        arrayList1.add(checkInLatitude + "");
        arrayList1.add(checkInLongitude + "");
        String tempLocString = gson.toJson(arrayList1);
        checkInLatitudelongitude = RequestBody.create(MediaType.parse("text/plain"), tempLocString);
        checkinItemId = RequestBody.create(MediaType.parse("text/plain"), cetItemCheckIn == null ? "" : cetItemCheckIn);

      }

      // The delivery and public flags are always sent, as "true" or "false".
      paramIsDelivery = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isDelivery));

      paramIsPublic = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isPublic));

      // With no selected files, fileParts stays null and the API call receives null for the media
      // parts.
      if (selectedImgs != null && selectedImgs.length > 0) {

        int selectedImgsLengt = selectedImgs.length;
        fileParts = new MultipartBody.Part[selectedImgsLengt];
        for (int index = 0; index < selectedImgsLengt; index++) {
            /*creating multipart object*/
          File file = null;
          RequestBody requestFile;
          // Images also add the postImageList entry at the same index to tempImgStringArray, while
          // videos add nothing to it.
          if (CreatePostActivity.isImageFile(selectedImgs[index])) {
            file = new File(selectedImgs[index]);
            requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            if (postImageList != null && postImageList.length > 0)
              tempImgStringArray.add(postImageList[index]);
            int selectedOrder = index + 1;
            // The label is the 1-based position over the total, so the second of three files gives
            // "2/3".
            String progress = selectedOrder + "" + "/" + selectedImgsLengt;
            fileParts[index] = createMultipartBody(progress, file, "image",
                file.getName(), "image/png");
          } else {
            file = new File(selectedImgs[index]);
            int selectedOrder = index + 1;
            String progress = selectedOrder + "" + "/" + selectedImgsLengt;
            fileParts[index] = createMultipartBody(progress, file, "video",
                file.getName(), "video/mp4");


          }
        }

      }


      // The list is serialised even when empty, so paramPictures is always set, as "[]" when no
      // images were added.
      String imgArrayListObjString = gson.toJson(tempImgStringArray);
      paramPictures = RequestBody.create(MediaType.parse("text/plain"), imgArrayListObjString);
      // Without tagData, paramMessage and itemQuantity both stay null. With at least one tag, the
      // trimmed message is sent and the tags go as a JSON array in itemQuantity. With an empty
      // array, the whatsNew text is sent and itemQuantity is empty.
      if (tagData != null) {
        if (tagData.length > 0) {
          paramMessage = RequestBody.create(MediaType.parse("text/plain"), trimmedMessage == null ? "" : trimmedMessage);
        } else {
          paramMessage = RequestBody.create(MediaType.parse("text/plain"), whatsNew == null ? "" : whatsNew);
        }

        if (tagData.length > 0) {
          String strEmployee = gson.toJson(tagData);
          itemQuantity = RequestBody.create(MediaType.parse("text/plain"), strEmployee);

        } else
          itemQuantity = RequestBody.create(MediaType.parse("text/plain"), "");

      }


      paramLocation = RequestBody.create(MediaType.parse("text/plain"), cetItemLocation == null ? "" : cetItemLocation);


      if (postType == POST_TYPE_SELL) {

        paramIsForSell = RequestBody.create(MediaType.parse("text/plain"), "true");
        // paramDeliveryPrice receives a yyyy-MM-dd string built from
        // CommMethods.getFutureDate(15).
        String deliveryDate = CommMethods.getFormattedDate(CommMethods.getFutureDate(15), "yyyy-MM-dd");
        paramDeliveryPrice = RequestBody.create(MediaType.parse("text/plain"), deliveryDate);
        // Price, the itemDeliveryPrice value and the quantity each fall back to "0" when absent.
        paramPrice = RequestBody.create(MediaType.parse("text/plain"), cetItemPrice == null ? "0" : cetItemPrice);
        describeProd = RequestBody.create(MediaType.parse("text/plain"), itemDeliveryPrice == null ? "0" : itemDeliveryPrice);
        item_Type = RequestBody.create(MediaType.parse("text/plain"), "post");
        paramDelivery = RequestBody.create(MediaType.parse("text/plain"), cetItemQuantity == null ? "0" : cetItemQuantity);
        // Arguments are positional, so their order must match the sellProduct parameter list.
        Call<?> uploadCall = lifestylesApiService.sellProduct(
            token,
            fileParts,
            item_Type,
            paramMessage,
            paramPrice,
            paramType,
            paramUserId,
            paramLocation,
            paramLatitude,
            paramLongitude,
            describeProd,
            paramIsForSell,
            paramIsPublic,
            paramIsDelivery,
            itemQuantity,
            paramDelivery);
        // execute() blocks this worker thread until the response arrives. A network error throws
        // and lands in the catch below.
        Response<?> response = uploadCall.execute();

        // Only a 2xx status counts as success. Any other status fails the job with the HTTP status
        // message under "Error".
        if (response.isSuccessful()) {
          Log.d("RoundedDrawable", "doWork: Success called");
          NotificationUtils.makeStatusNotification("Post Uploaded successfully.", context);
          Data outputData = new Data.Builder().putString("Success", "Post upload successful.")
              .build();
          onSuccess();
          result = ListenableWorker.Result.success(outputData);
        } else {
          NotificationUtils.makeStatusNotification("Post Upload failed . Error : " + response.message(), context);
          onErrors("Post Upload failed . Error : " + response.message());
          Data outputData = new Data.Builder().putString("Error", response.message())
              .build();
          result = Result.failure(outputData);
        }


      } else if (postType == POST_TYPE_WALLPOST) {

        // Wall posts send the fixed values "false", "article" and "0", along with paramPictures
        // and the check-in parts, which may be null.
        paramIsForSell = RequestBody.create(MediaType.parse("text/plain"), "false");

        item_Type = RequestBody.create(MediaType.parse("text/plain"), "article");
        paramDelivery = RequestBody.create(MediaType.parse("text/plain"), "0");

        Call<?> uploadCall = lifestylesApiService.wallPost(
            token,
            fileParts,
            item_Type,
            paramMessage,
            paramDelivery,
            paramType,
            paramUserId,
            paramIsForSell,
            paramIsPublic,
            itemQuantity,
            paramPictures,
            checkinItemId,
            checkInLatitudelongitude
        );
        Response<?> response = uploadCall.execute();


        if (response.isSuccessful()) {
          Log.d("RoundedDrawable", "doWork: Success called");
          NotificationUtils.makeStatusNotification("Post Uploaded successfully.", context);
          Data outputData = new Data.Builder().putString("Success", "Post upload successful.")
              .build();
          onSuccess();
          result = ListenableWorker.Result.success(outputData);
        } else {

          NotificationUtils.makeStatusNotification("Post Upload failed . Error : " + response.message(), context);
          onErrors("Post Upload failed . Error : " + response.message());
          timber.log.Timber.d("doWork: " + response.toString());
          Data outputData = new Data.Builder().putString("Error", response.message())
              .build();
          result = Result.failure(outputData);
        }


      } else if (postType == POST_TYPE_POLL) {
        // Polls always use trimmedMessage, replacing whatever the tagData branch set for
        // paramMessage.
        String message = trimmedMessage == null ? "" : trimmedMessage;
        paramMessage = RequestBody.create(MediaType.parse("text/plain"), message);
        paramIsForSell = RequestBody.create(MediaType.parse("text/plain"), "false");

        item_Type = RequestBody.create(MediaType.parse("text/plain"), "poll");
        paramDelivery = RequestBody.create(MediaType.parse("text/plain"), "0");

        // choices stays null when pollData is absent.
        RequestBody choices = null;
        if (pollData != null) {
          choices = RequestBody.create(MediaType.parse("text/plain"), pollData);
        }
        timber.log.Timber.d("doWork: polldata %s", pollData);
        Call<?> uploadCall = lifestylesApiService.pollPost(
            token,
            fileParts,
            item_Type,
            paramMessage,
            paramDelivery,
            paramType,
            paramUserId,
            paramIsForSell,
            paramIsPublic,
            checkinItemId,
            checkInLatitudelongitude,
            choices
        );
        Response<?> response = uploadCall.execute();
        if (response.isSuccessful()) {
          Log.d("RoundedDrawable", "doWork: Success called poll");
          NotificationUtils.makeStatusNotification("Poll Uploaded successfully.", context);
          Data outputData = new Data.Builder().putString("Success", "Poll upload successful.")
              .build();
          onSuccess();
          result = ListenableWorker.Result.success(outputData);
        } else {
          NotificationUtils.makeStatusNotification("Poll Upload failed . Error : " + response.message(), context);
          onErrors("Poll Upload failed . Error : " + response.message());
          timber.log.Timber.d("doWork: " + response.toString());
          Data outputData = new Data.Builder().putString("Error", response.message())
              .build();
          result = Result.failure(outputData);
        }

      } else {
        // Any postType other than 1, 2 or 3 ends here without a network call.
        NotificationUtils.makeStatusNotification("Post Upload failed . Error : SomeThing went wrong.", context);
        Data outputData = new Data.Builder().putString("Error", "SomeThing went wrong.")
            .build();
        onErrors("Post Upload failed . Error : SomeThing went wrong." );
        result = Result.failure(outputData);
      }
      return result;


    } catch (Exception e) {
      // This catches failures from reading input, building bodies or the network call. The message
      // is stored under the key "Error:" and broadcast through onErrors.
      timber.log.Timber.e(e);
      NotificationUtils.makeStatusNotification("Post Upload failed . Error : " + e.getMessage(), context);

      Data outputData = new Data.Builder().putString("Error:", e.getMessage())
          .build();
      onErrors(e.getLocalizedMessage());
      return Result.failure(outputData);
    }

  }

  /**
   * Sends through the in-process LocalBroadcastManager, so only receivers in this app registered
   * for "NEW_POST_STAT_RECEIVER" get the result text, the int progress and the Stat name.
   */
  void sendBroadcastMessage(String result, Stat stat, int progress) {
    Intent intent = new Intent("NEW_POST_STAT_RECEIVER");
    intent.putExtra("result", result);
    intent.putExtra("progress", progress);
    intent.putExtra("stat", stat.name());
    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext())
        .sendBroadcast(intent);

  }
}
