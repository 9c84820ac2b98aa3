/*
 * Checks with the server whether a video may be downloaded, stores it in a local SQLite download
 * queue with a cover thumbnail, and then downloads each queued item's files into app-specific
 * external storage while the list shows progress. Control flows from onCreate to getContentData
 * (an async Retrofit call), then ImageDownloader, the database insert and loaddata, which starts a
 * chain of VideoDownloader tasks. Each task's onPostExecute advances CurrentDownloadPosition and
 * starts the next task. The activity fields are shared by the UI thread and the background tasks:
 * the queue list, position, progress values, downloading flag and dialog.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.downloads;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.showtime.model.DBHandler.DownloadMedia;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.ui.activity.databasehandler.MyDBHandler;
import com.bribevan.nimbuzz.showtime.ui.adapter.CurrentDownloadsAdapter;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields below are shared between the activity and its inner AsyncTask subclasses, which read and
 * write them directly instead of passing values through parameters.
 */
public class CurrentDownloads extends AppCompatActivity {

    Intent intent;
    private SQLiteDatabase db;
    private MyDBHandler myDBHandler;
    /**
     * Built in getContentData's response handler and read later in ImageDownloader's
     * onPostExecute, so it holds the most recently requested item.
     */
    DownloadMedia downloadMedia;
    /**
     * Read from PrefUtils in onCreate and sent as form fields with both the check request and
     * every download-status request.
     */
    String token;
    int id;
    PrefUtils prefUtils;
    int subProfileId;
    /**
     * admin_video_id comes from the launching intent's "video_id_value" extra; db_video_id is set
     * by loaddata.
     */
    String admin_video_id, db_video_id;
    JSONArray links;
    Bitmap bitmapImage;
    /**
     * Written on the background thread in doInBackground and read on the UI thread in
     * onProgressUpdate.
     */
    private float downloadpercent = (float) 0.0;
    private float prevdownloadedpercent = (float) 0.0;
    /**
     * True from a task's onPreExecute until the last queued item finishes; while true, refresh is
     * refused and back moves the task to the background.
     */
    private boolean downloading = false;
    /**
     * Shown in onCreate and dismissed when the media already exists, when download-status answers
     * 200, or in onPostExecute.
     */
    ProgressDialog pd;
    private boolean isExist;
    /**
     * Replaced wholesale by loaddata and indexed by CurrentDownloadPosition; the adapter is built
     * over this same list, so changes to its items show up after notifyDataSetChanged.
     */
    private ArrayList<DownloadMedia> downloadsArrayList = new ArrayList<>();


    /**
     * Encodes the bitmap as PNG, which is lossless, so the quality of 100 has no effect; the bytes
     * become the stored thumbnail.
     */
    private byte[] imageViewToByte(Bitmap image) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Passes args[0] through ServerSetting.url before opening it. The result is null on a
     * malformed URL, an I/O error, or data that BitmapFactory cannot decode. Callers override
     * onPostExecute to consume the bitmap.
     */
    public class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
        protected Bitmap doInBackground(String... args) {
            try {
                Bitmap bitmap = null;
                HttpURLConnection connection = (HttpURLConnection) new URL(ServerSetting.url(args[0])).openConnection();
                connection.connect();
                bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                return bitmap;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Prefix for the "download-status" POST that VideoDownloader sends through OkHttp; the
     * Retrofit check call uses the service from RetrofitHelper instead.
     */
    String base_url = "https://media.service.example/userApi/";
    private CurrentDownloadsAdapter currentDownloadsAdapter;
    /**
     * Index into downloadsArrayList of the item being downloaded; only onPostExecute increments
     * it.
     */
    private int CurrentDownloadPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.currentdownloads);
        
        // The dialog appears before any network work and stays up until one of the dismiss points
        // is reached.
        pd = new ProgressDialog(CurrentDownloads.this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        pd.setMessage("Preparing download. Please wait ...");
        pd.show();
        myDBHandler = new MyDBHandler(getApplicationContext());
        db = myDBHandler.getWritableDatabase();
        prefUtils = PrefUtils.getInstance(this);
        // Defaults are -1 for id and "" for token when nothing is stored.
        id = prefUtils.getIntValue("id", -1);
        token = prefUtils.getStringValue("token", "");
        intent = getIntent();
        admin_video_id = intent.getStringExtra("video_id_value");
        // The request is asynchronous, so onCreate returns before any response arrives.
        getContentData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends the apikey and access-token headers, plus the token, id and video id. Only a
     * response_code of "200" leads anywhere: either an already-downloaded toast or a new queue
     * entry. An unsuccessful response, a null body, a JSON error or a failure leaves the dialog
     * showing and queues nothing.
     */
    public void getContentData() {
        HashMap<String, String> mapHeader = new HashMap<>();
        mapHeader.put("apikey", getString(R.string.api_key));
        mapHeader.put("access-token", UserSingleton.getInstance().getUser().myToken);
        APIInterface apiInterface = RetrofitHelper.getInstance().getService(APIInterface.class);

        // String.valueOf turns a missing intent extra into the text "null".
        Call<JsonElement> postCall = apiInterface.checkDownLoadStatus(mapHeader, this.token, String.valueOf(this.id), String.valueOf(this.admin_video_id));
        postCall.enqueue(new Callback<JsonElement>() {

            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.isSuccessful() && response.body() != null) {
                    // The body is a Gson JsonElement; toString gives its JSON text, which is
                    // reparsed with org.json.
                    String res_string = response.body().toString();
                    try {
                        JSONObject jsonObject = new JSONObject(res_string);
                        if ("200".equals(jsonObject.getString("response_code"))) {
                            String media_id = jsonObject.getString("media_id");
                            String media_cover_image = jsonObject.getString("media_cover_image");
                            // Checking media_id before inserting keeps the same media from being
                            // queued twice.
                            isExist = myDBHandler.isExist(media_id, db);
                            if (isExist) {
                                pd.dismiss();
                                Toast.makeText(getApplicationContext(), "You've already downloaded the media.", Toast.LENGTH_LONG).show();
                            } else {
                                // The cover image is fetched in the background. imageViewToByte
                                // needs the finished bitmap to fill the thumbnail bytes, so the
                                // row is stored only once the bitmap is ready.
                                ImageDownloader imageDownloader = new ImageDownloader() {
                                    @Override
                                    protected void onPostExecute(Bitmap result) {
                                        bitmapImage = result;
                                        // A null bitmap stores a null thumbnail, so the row is
                                        // still added when the cover fetch fails.
                                        downloadMedia.setMedia_thumb_image(bitmapImage == null ? null : imageViewToByte(bitmapImage));
                                        myDBHandler.adddownload(downloadMedia);
                                        loaddata();
                                    }
                                };
                                // The field must be filled before the image task starts, because
                                // onPostExecute reads it later on the UI thread.
                                downloadMedia = new DownloadMedia();
                                downloadMedia.setVideo_id(media_id);
                                // media_content and media_key are stored as returned, without
                                // being decoded here.
                                downloadMedia.setM3u8_encoded(jsonObject.getString("media_content"));
                                downloadMedia.setMedia_name(jsonObject.getString("media_name"));
                                downloadMedia.setVideo_details(jsonObject.getString("media_detail"));
                                downloadMedia.setMedia_duration(jsonObject.getString("media_duration"));
                                downloadMedia.setMedia_type(jsonObject.getString("media_type"));
                                downloadMedia.setDecrypt_key(jsonObject.getString("media_key"));
                                
                                // Once the cover image has arrived, the row is written to the
                                // database first, and loaddata then rereads the whole download
                                // queue from the database. The new item therefore shows up
                                // together with any earlier pending items.
                                imageDownloader.execute(media_cover_image);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            
            // On a network failure nothing is shown and the progress dialog stays open.
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    /**
     * Rereads the pending queue through a new MyDBHandler and rebuilds the list adapter. If
     * anything is queued, it starts one VideoDownloader at the current CurrentDownloadPosition. On
     * an empty queue it only shows the empty list.
     */
    private void loaddata() {
        downloadsArrayList = new MyDBHandler(getApplicationContext()).getDataToDownload();
        // db_video_id always comes from the first row of the queue. Each VideoDownloader run
        // sends the id of the row at CurrentDownloadPosition in its download-status request.
        if (downloadsArrayList.size() > 0) {
            db_video_id = downloadsArrayList.get(0).getVideo_id();
        }
        ListView download_list = (ListView) findViewById(R.id.listview_current_downloads);
        // A new adapter is created on each call and replaces the previous one on the ListView.
        currentDownloadsAdapter = new CurrentDownloadsAdapter(CurrentDownloads.this, downloadsArrayList);
        download_list.setAdapter(currentDownloadsAdapter);
        if (downloadsArrayList.size() > 0) {
            // Only the first task starts here; later items are started from onPostExecute, so only
            // one download runs at a time.
            new VideoDownloader().execute();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routing through onBackPressed means navigating up also keeps the activity alive while
        // downloading.
        onBackPressed();
        return true;
    }

    /**
     * doInBackground returns only "OK" or "ERROR". video_id holds the media_id from the response
     * and is passed to finishdownloadfile. totalsize and downloadedbytes track progress for a
     * single item.
     */
    public class VideoDownloader extends AsyncTask<String, Float, String> {
        String video_id;
        private int totalsize = 0;
        private int downloadedbytes = 0;

        /**
         * Runs on the UI thread and reads the shared downloadpercent field instead of the progress
         * argument.
         */
        protected void onProgressUpdate(Float... progress) {
            super.onProgressUpdate(progress);
            if (downloadpercent > prevdownloadedpercent) {
                downloadsArrayList.get(CurrentDownloadPosition).setDownloadpercent(downloadpercent);
                currentDownloadsAdapter.notifyDataSetChanged();
            }
        }

        protected String doInBackground(String... args) {
            // An item already marked "1" returns OK without any network call, so onPostExecute
            // simply moves to the next item.
            if ("1".equals(downloadsArrayList.get(CurrentDownloadPosition).getDownloaded())) {
                return "OK";
            } else {
                ArrayList<String> downloadfiles = new ArrayList();
                ArrayList<Integer> filesizes = new ArrayList();
                // A synchronous OkHttp client with a 10-second read timeout and ServerSetting's
                // interceptor; the blocking execute below is allowed because this runs off the UI
                // thread.
                OkHttpClient client = new OkHttpClient().newBuilder().readTimeout(10000L, TimeUnit.MILLISECONDS).addInterceptor(ServerSetting.INTERCEPTOR).build();
                FormBody body = new FormBody.Builder().add("token", token).add("id", String.valueOf(id)).add("video_id", String.valueOf(downloadsArrayList.get(CurrentDownloadPosition).getVideo_id())).build();
                Request request = new Request.Builder().url(base_url + "download-status").post(body).build();
                try {
                    String res_string = client.newCall(request).execute().body().string().trim();
                    JSONObject jsonObject = new JSONObject(res_string);
                    if ("200".equals(jsonObject.getString("response_code"))) {
                        pd.dismiss();
                        video_id = jsonObject.getString("media_id");
                        // Size strings lose a trailing K before parsing, so "2048K" becomes 2048.
                        totalsize = Integer.parseInt(removeMethod(jsonObject.getString("media_size")));
                        links = jsonObject.getJSONArray("media_files");
                        // An entry that fails to parse is logged, and the loop carries on with the
                        // next one.
                        for (int i = 0; i < links.length(); i++) {
                            try {
                                JSONObject json = links.getJSONObject(i);
                                downloadfiles.add(json.getString("filename"));
                                filesizes.add(Integer.valueOf(removeMethod(json.getString("filesize"))));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Toasts must be posted with runOnUiThread because this code runs on the
                        // background thread.
                        if (downloadfiles.size() <= 0) {
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "something is wrong", Toast.LENGTH_LONG).show());
                            return "ERROR";
                        }
                        for (int i = 0; i < downloadfiles.size(); i++) {
                            String link = downloadfiles.get(i);
                            // Files go under .myfopi/<media_type>/<video_id> in the app's external
                            // files directory; mkdir creates only the last level.
                            File rootfile = new File(String.valueOf(getApplicationContext().getExternalFilesDir(".myfopi/" + downloadsArrayList.get(CurrentDownloadPosition).getMedia_type() + "/" + downloadsArrayList.get(CurrentDownloadPosition).getVideo_id())));
                            if (!rootfile.exists()) {
                                rootfile.mkdir();
                            }
                            // File links arrive Base64-encoded
                            byte[] decodedBytes = Base64.decode(link, 0);
                            try {
                                // After decoding, spaces become %20 and the file name is the text
                                // after the last slash. For example, "a/b/seg 1.ts" is saved as
                                // "seg%201.ts".
                                link = new String(decodedBytes, StandardCharsets.UTF_8);
                                link = (link.replace(" ", "%20"));
                                String filename = link.substring(link.lastIndexOf("/") + 1);
                                File newfile = new File(rootfile + "/" + filename.trim());
                                long existingfilesize = 0;
                                if (newfile.exists()) {
                                    existingfilesize = newfile.length();
                                }
                                // Only fetch files whose local size differs from the expected size
                                if (existingfilesize != filesizes.get(i)) {
                                    URL url = new URL(ServerSetting.url(link));
                                    URLConnection connection = url.openConnection();
                                    connection.setReadTimeout(10000);
                                    connection.setConnectTimeout(10000);
                                    connection.connect();
                                    // Data is copied in 8192-byte chunks, and FileOutputStream
                                    // rewrites the file from the start.
                                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                                    OutputStream output = new FileOutputStream(newfile);
                                    byte[] data = new byte[8192];
                                    int count;
                                    while ((count = input.read(data)) != -1) {
                                        downloadedbytes = downloadedbytes + count;
                                        // The percentage is measured against the whole item's
                                        // totalsize, so progress builds up across all its files.
                                        // For example, 512 bytes of 2048 gives 25.0.
                                        downloadpercent = ((float) downloadedbytes) * 100 / (float) totalsize;
                                        publishProgress(downloadpercent);
                                        output.write(data, 0, count);
                                    }
                                    output.flush();
                                    output.close();
                                    input.close();
                                    // Registers the finished file with the media scanner; the
                                    // callback only logs the scanned path and URI.
                                    MediaScannerConnection.scanFile(CurrentDownloads.this, new String[]{newfile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                        public void onScanCompleted(String path, Uri uri) {
                                            Log.i("ExternalStorage", "Scanned " + path + ":");
                                            Log.i("ExternalStorage", "-> uri=" + uri);
                                        }
                                    });
                                } else {
                                    // A skipped file still counts toward progress with its local
                                    // length.
                                    downloadedbytes = (int) (downloadedbytes + existingfilesize);
                                    downloadpercent = ((float) downloadedbytes) * 100 / ((float) totalsize);
                                    publishProgress(downloadpercent);
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                return "ERROR";
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                return "ERROR";
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                                return "ERROR";
                            } catch (IOException e) {
                                e.printStackTrace();
                                return "ERROR";
                            }
                        }
                        // OK is returned only after the loop has handled every listed file.
                        return "OK";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "ERROR";
            }
        }

        /**
         * Runs on the UI thread before each item's doInBackground and resets the progress counters
         * for that item.
         */
        protected void onPreExecute() {
            downloading = true;
            downloadpercent = (float) 0.0;
            prevdownloadedpercent = 0.0F;
            totalsize = 0;
            downloadedbytes = 0;
            super.onPreExecute();
        }

        /**
         * OK marks the item downloaded in the list and the database; ERROR marks it as failed and
         * shows a toast. Both then move to the next index.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result.equals("OK")) {
                pd.dismiss();
                downloadsArrayList.get(CurrentDownloadPosition).setDownloaded("1");
                new MyDBHandler(getApplicationContext()).finishdownloadfile(video_id);
                currentDownloadsAdapter.notifyDataSetChanged();
                // With three items, the position goes 0, 1, 2; at 2 the check 2 < 2 fails, so the
                // chain stops and downloading becomes false.
                if (CurrentDownloadPosition < (downloadsArrayList.size() - 1)) {
                    CurrentDownloadPosition++;
                    new VideoDownloader().execute();
                } else {
                    downloading = false;
                }
            } else if (result.equals("ERROR")) {
                pd.dismiss();
                Toast.makeText(getApplicationContext(), "Error while downloading media " + downloadsArrayList.get(CurrentDownloadPosition).getMedia_name(), Toast.LENGTH_LONG).show();
                downloadsArrayList.get(CurrentDownloadPosition).setError(true);
                currentDownloadsAdapter.notifyDataSetChanged();
                if (CurrentDownloadPosition < (downloadsArrayList.size() - 1)) {
                    CurrentDownloadPosition++;
                    new VideoDownloader().execute();
                } else {
                    downloading = false;
                }
            } else {
                new VideoDownloader().execute();
            }
        }
    }

    /**
     * While a download runs, the request is refused. Otherwise the queue is reloaded and
     * downloading resumes from the current CurrentDownloadPosition value.
     */
    public void refreshDownloadsButton(View view) {
        if (!downloading) {
            loaddata();
        } else {
            Toast.makeText(this, "Downloading video please wait", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (downloading) {
            // Moving the task to the back leaves the activity and its running AsyncTask alive
            // instead of finishing it.
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    // Strips the 'K' unit from size strings that end with it
    public String removeMethod(String str) {
        // For example, "512K" becomes "512", while "300" is returned unchanged.
        if (str.charAt(str.length() - 1) == 'K') {
            return str.replace(str.substring(str.length() - 1), "");
        }
        return str;
    }
}
