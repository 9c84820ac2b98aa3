/*
 * Robolectric tests that send media from ChatActivity to the stub server and check the message the
 * server stores: its type number (2 for a file, 3 for a location, 5 for a sticker, 6 for a GIF)
 * and its file or location fields. openChat signs Asha in, makes Bina and opens their chat, and it
 * sets the asha, bina and chatId fields that lastMessage and the checks read, so it has to run
 * first. answer hands the chat a result as a picker screen would. MediaFiles is registered under
 * the media store's authority, so files the app saves there land on disk where a test can read
 * them back.
 */
package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.preview.ImagePreviewActivity;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.share.ShareImageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** Sending media into a chat: a photo (and the other side opening it), an image shared from another app, an audio note, a location, a GIF found on Giphy and a sticker. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {

    /**
     * The stub server the app talks to, taken from AppHost for each test instance.
     */
    private final StubServer server = AppHost.server();

    @After
    public void tearDown() throws Exception {
        ChatUser.reset();
    }

    /**
     * Set by openChat, or directly by the shared-image test, which opens no chat.
     */
    private ChatUser asha, bina;
    private String chatId;

    private ChatActivity openChat() throws Exception {
        asha = ChatUser.create(server, "Asha").signIn();
        bina = ChatUser.create(server, "Bina");
        // The id of the chat between Asha and Bina, used by lastMessage and by the document test.
        chatId = asha.chatIdWith(bina);
        ChatActivity.startChatActivityWithTargetUser(RuntimeEnvironment.getApplication(), bina.model, null, null, false, null);
        ChatActivity chat = (ChatActivity) ChatUser.startNext();
        // Waiting until the server sees Asha online means the socket is up before anything is
        // sent.
        assertTrue(AppHost.waitFor(() -> server.chats.online(asha.token), 10000));
        return chat;
    }

    /**
     * Parses the server's raw JSON for the chat's last message; the tests wait until there is one
     * before calling this.
     */
    private JsonObject lastMessage() {
        return JsonParser.parseString(server.chats.lastMessage(chatId)).getAsJsonObject();
    }

    /** Answers the screen the chat started for a result. */
    private static void answer(Activity chat, Intent data) {
        // Takes the intent the chat started and delivers it back with RESULT_OK and the given
        // data, as if that screen had finished.
        Intent asked = shadowOf(chat).getNextStartedActivity();
        shadowOf(chat).receiveResult(asked, Activity.RESULT_OK, data);
    }

    private static View firstItem(RecyclerView list) {
        // A RecyclerView creates its child views only during layout, so the list is measured and
        // laid out at 1080 by 1920 before its first child is read; the result is null when the
        // list has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    @Test
    public void aPhotoIsUploadedAndSentWithItsCaption() throws Exception {
        ChatActivity chat = openChat();
        // A few bytes in a .jpg file; the test checks the sent name and mime type, not the
        // content.
        File photo = new File(chat.getCacheDir(), "beach.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4});
        }
        chat.findViewById(R.id.btnGallery).performClick();
        // An empty IMAGE_DESCRIPTION sends the photo with an empty caption.
        answer(chat, new Intent().putExtra("PATH_TO_UPLOAD", photo.getPath()).putExtra("IMAGE_DESCRIPTION", ""));

        assertTrue(AppHost.waitFor(() -> server.chats.lastMessage(chatId) != null, 10000));
        JsonObject sent = lastMessage();
        // Type 2 is a file message, whose nested file object holds the name and mime type.
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("beach.jpg", sent.getAsJsonObject("file").getAsJsonObject("file").get("name").getAsString());
        assertEquals("image/jpeg", sent.getAsJsonObject("file").getAsJsonObject("file").get("mimeType").getAsString());
    }

    @Test
    public void aPictureSentOpensOnTheOtherSideAsTheBytesSent() throws Exception {
        // files is static and outlives a single test, so it is emptied before the provider is
        // registered again.
        MediaFiles.files.clear();
        ProviderInfo info = new ProviderInfo();
        // Registered under MediaStore.AUTHORITY, so the app's media store inserts come to
        // MediaFiles.
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaFiles.class).create(info);
        ChatActivity chat = openChat();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40 by 30 PNG, so the picture can be decoded and shown on the receiving side.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File photo = new File(chat.getCacheDir(), "sunset.png");
        Files.write(photo.toPath(), png.toByteArray());
        chat.findViewById(R.id.btnGallery).performClick();
        answer(chat, new Intent().putExtra("PATH_TO_UPLOAD", photo.getPath()).putExtra("IMAGE_DESCRIPTION", ""));
        assertTrue(AppHost.waitFor(() -> server.chats.lastMessage(chatId) != null, 10000));

        // Bina's phone, which keeps no copy of Asha's upload: the picture shows in the chat, a tap opens it
        for (File kept : new File(Utils.getImageFolderPath()).listFiles()) kept.delete();
        bina.signIn();
        ChatActivity.startChatActivityWithTargetUser(RuntimeEnvironment.getApplication(), asha.model, null, null, false, null);
        ChatActivity binas = (ChatActivity) ChatUser.startNext();
        // A one-slot array, because the lambda below cannot assign a local variable.
        View[] row = new View[1];
        assertTrue(AppHost.waitFor(() -> {
            // The list is laid out on every poll, so the rows for newly arrived messages exist.
            firstItem(binas.rvMessages);
            for (int i = 0; i < binas.rvMessages.getChildCount(); i++) {
                ImageView image = binas.rvMessages.getChildAt(i).findViewById(R.id.image);
                // Keeps the last row whose image view already has a drawable.
                if (image != null && image.getDrawable() != null) row[0] = binas.rvMessages.getChildAt(i);
            }
            return row[0] != null;
        }, 10000));
        row[0].findViewById(R.id.parentView).performClick();
        Intent preview = shadowOf(binas).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        Activity opened = AppHost.start(preview);
        // The preview has finished when its loading bar is GONE.
        assertTrue(AppHost.waitFor(() -> opened.findViewById(R.id.progressBarLoading).getVisibility() == View.GONE, 10000));
        assertEquals(1, MediaFiles.files.size());
        // Exactly one file was saved through the media store, byte for byte the PNG Asha sent.
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(MediaFiles.files.get(0).toPath()));
    }

    /** Shares the image from another app (ACTION_SEND) to the chat with Bina: the chooser, and the preview it opens. */
    private Activity[] shareImage(Uri image) throws Exception {
        // The intent another app sends with ACTION_SEND: a PNG type and the image as EXTRA_STREAM.
        Activity share = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShareImageActivity.class)
                .setAction(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image));
        // The share screen starts the chooser, which is started here from its last started intent.
        Activity choose = AppHost.start(AppHost.lastStarted(share));
        ChatUser.pick(choose.getWindow().getDecorView(), bina.model.name);
        // peekNextStartedActivity leaves the preview's intent queued, so a later
        // getNextStartedActivity can still take it to deliver the preview's result.
        return new Activity[]{choose, AppHost.start(shadowOf(choose).peekNextStartedActivity())};
    }

    @Test
    public void aSharedImageGoesToTheChosenChatButNotAPrivateFileOfTheApp() throws Exception {
        asha = ChatUser.create(server, "Asha").signIn();
        // The nanoTime suffix makes Bina's name unique, so no other user's name matches when
        // picking by name in the chooser.
        bina = ChatUser.create(server, "Bina" + System.nanoTime());
        chatId = asha.chatIdWith(bina);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The image is written to the app's own private files folder.
        File own = new File(RuntimeEnvironment.getApplication().getFilesDir(), "own.png");
        Files.write(own.toPath(), png.toByteArray());
        Activity refused = shareImage(Uri.fromFile(own))[1];
        refused.findViewById(R.id.okButton).performClick();
        // Sharing the app's own private file is refused: OK ends the preview with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());

        // from a gallery app
        Uri gallery = Uri.parse("content://com.example.gallery/photos/beach.png");
        // The content resolver is set to return the PNG's bytes for the gallery's URI.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(gallery, new ByteArrayInputStream(png.toByteArray()));
        Activity[] screens = shareImage(gallery);
        ImageView photo = screens[1].findViewById(R.id.ivCameraFullPhoto);
        assertTrue(AppHost.waitFor(() -> photo.getDrawable() != null, 10000));
        screens[1].findViewById(R.id.okButton).performClick();
        // The preview's result code and data are handed back to the chooser, as the system would
        // do when the preview closes.
        shadowOf(screens[0]).receiveResult(shadowOf(screens[0]).getNextStartedActivity(), shadowOf(screens[1]).getResultCode(), shadowOf(screens[1]).getResultIntent());
        Intent toChat = AppHost.lastStarted(screens[0]);
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        AppHost.start(toChat);
        assertTrue(AppHost.waitFor(() -> server.chats.lastMessage(chatId) != null, 10000));
        assertEquals(2, lastMessage().get("type").getAsInt());
        // Only the end of the name is checked, since the sent name may carry more in front of
        // beach.png.
        assertTrue(lastMessage().getAsJsonObject("file").getAsJsonObject("file").get("name").getAsString().endsWith("beach.png"));
    }

    /** The system's media store as a device has it: an item inserted is a file under its relative path. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Static, so a test can read what the app saved; indexed by the id that insert returns.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The folder is the item's relative path under external storage; mkdirs makes it if
            // missing.
            File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            files.add(new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            // The appended id is the new file's index in files, which openFile reads back.
            return ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseId gives back the index from insert, and parseMode turns the mode string into
            // the flags that open needs.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Queries return no cursor; only insert and openFile are used by these tests.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void aHeldRecordingIsSentAsAnAudioNote() throws Exception {
        MediaFiles.files.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaFiles.class).create(info);
        // Granting RECORD_AUDIO lets the press below start recording without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat();
        View record = chat.findViewById(R.id.btnRecordAudio);
        // Pressing the record button starts a recording, which inserts exactly one file into the
        // media store.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(1, MediaFiles.files.size());
        // what the microphone gives the recorder, held past the second a note needs
        Files.write(MediaFiles.files.get(0).toPath(), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80});
        TextView timer = chat.findViewById(R.id.tvRecordAudio);
        // 20 ticks of 50 ms make 1000 ms, so the timer reads 00:01 once a note is long enough to
        // be sent.
        assertTrue(AppHost.waitForClock(() -> "00:01".contentEquals(timer.getText()), 10000)); // 20 ticks of 50 ms, however busy the machine
        // Releasing the button ends the recording and sends it.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        assertTrue(AppHost.waitForClock(() -> server.chats.lastMessage(chatId) != null, 10000));
        JsonObject file = lastMessage().getAsJsonObject("file").getAsJsonObject("file");
        // The note is sent as a file whose name ends in _voice.wav, with the audio/wav mime type.
        assertTrue(file.get("name").getAsString().endsWith("_voice.wav"));
        assertEquals("audio/wav", file.get("mimeType").getAsString());
    }

    @Test
    public void aPickedLocationIsSent() throws Exception {
        ChatActivity chat = openChat();
        // messageBtn opens the attachment options, and location is picked from them.
        chat.findViewById(R.id.messageBtn).performClick();
        chat.findViewById(R.id.location).performClick();
        answer(chat, new Intent().putExtra(LocationActivity.EXTRA_ADDRESS, "Kathmandu")
                .putExtra(LocationActivity.EXTRA_LAT, 27.7172).putExtra(LocationActivity.EXTRA_LNG, 85.324));

        assertTrue(AppHost.waitFor(() -> server.chats.lastMessage(chatId) != null, 10000));
        JsonObject sent = lastMessage();
        // Type 3 is a location message; the coordinates are compared to within 1e-6.
        assertEquals(3, sent.get("type").getAsInt());
        assertEquals(27.7172, sent.getAsJsonObject("location").get("lat").getAsDouble(), 1e-6);
        assertEquals(85.324, sent.getAsJsonObject("location").get("lng").getAsDouble(), 1e-6);
    }

    @Test
    public void aGifFoundOnGiphyIsSent() throws Exception {
        // Two GIFs on the server, of which only one matches the search for "cat".
        server.chats.addGif("cat1", "dancing cat", "https://media.giphy.example/cat1.gif", 200, 150);
        server.chats.addGif("dog1", "sleepy dog", "https://media.giphy.example/dog1.gif", 200, 100);
        ChatActivity chat = openChat();
        // The emoji button opens the panel that holds the Giphy search.
        chat.findViewById(R.id.btn_emoji).performClick();
        ((EditText) chat.findViewById(R.id.et_search_giphy)).setText("cat");
        RecyclerView results = chat.findViewById(R.id.rv_giphy);
        // Exactly one result, the cat GIF, once the search has answered.
        assertTrue(AppHost.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1, 10000));
        firstItem(results).performClick();

        assertTrue(AppHost.waitFor(() -> server.chats.lastMessage(chatId) != null, 10000));
        JsonObject sent = lastMessage();
        assertEquals(6, sent.get("type").getAsInt());
        assertEquals("https://media.giphy.example/cat1.gif", sent.get("message").getAsString());
        // The GIF panel is hidden after the GIF is sent.
        assertEquals(View.GONE, chat.findViewById(R.id.rl_giphy_layout).getVisibility());
    }

    @Test
    public void aStickerOfTheUsersPacksIsSent() throws Exception {
        ChatActivity chat = openChat();
        // The sticker pack is given to Asha after the chat opens, and the emoji and sticker
        // buttons are tapped after that.
        server.chats.giveStickers(asha.token, "Smiles", "api/v2/file/smile1", "api/v2/file/smile2");
        chat.findViewById(R.id.btn_emoji).performClick();
        chat.findViewById(R.id.stickers_icon).performClick();
        ViewGroup pager = chat.findViewById(R.id.stickersViewPager);
        assertTrue(AppHost.waitFor(() -> ((androidx.viewpager.widget.ViewPager) pager).getAdapter() != null, 10000));
        ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView grid = findGrid(pager);
        firstItem(grid).performClick();

        assertTrue(AppHost.waitFor(() -> server.chats.lastMessage(chatId) != null, 10000));
        JsonObject sent = lastMessage();
        assertEquals(5, sent.get("type").getAsInt());
        // Type 5 is a sticker message, whose text is the sticker's file path.
        assertEquals("api/v2/file/smile1", sent.get("message").getAsString());
    }

    /**
     * Lays the pager out, then returns the first page holding a sticker grid with at least one
     * sticker, failing the test otherwise.
     */
    private static RecyclerView findGrid(ViewGroup pager) {
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView grid = pager.getChildAt(i).findViewById(R.id.rvStickers);
            if (grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0) return grid;
        }
        throw new AssertionError("no sticker grid with stickers");
    }

    /** POSTs to the chat server as Bina (what her phone sends); the answer's body. */
    private String postAsBina(String path, RequestBody body) throws Exception {
        // The path is joined to the server's base URL and chat prefix, and Bina's token goes in
        // the access-token header.
        Request request = new Request.Builder().url(server.baseUrl() + "/chat.production.v1.messenger.example/" + path)
                .header("access-token", bina.token).post(body).build();
        // try-with-resources closes the response after its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** A document Bina sends (the chat's one message) is fetched into the download folder, as sent, and opened when Asha taps it. */
    @Test
    public void aDocumentReceivedIsDownloadedAndOpenedWhenTapped() throws Exception {
        ChatActivity chat = openChat();
        // The nanoTime in the name keeps the downloaded file apart from any left by an earlier
        // run.
        String name = "notes" + System.nanoTime() + ".pdf";
        byte[] pdf = "%PDF-1.4 minutes of the meeting".getBytes(StandardCharsets.ISO_8859_1);
        // Uploads the PDF as Bina; the data object of the answer describes the file and is sent as
        // the message's file.
        JsonObject file = JsonParser.parseString(postAsBina("api/v2/file/upload", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(pdf, MediaType.get("application/pdf"))).build())).getAsJsonObject().getAsJsonObject("data");
        JsonObject message = new JsonObject();
        message.addProperty("roomID", chatId);
        // Type 2 sends the document as a file message in the chat's room.
        message.addProperty("type", 2);
        message.addProperty("localID", "doc" + System.nanoTime());
        message.add("file", file);
        postAsBina("api/v2/message/send", RequestBody.create(message.toString(), MediaType.get("application/json")));
        // Waits until Asha's chat shows the received document as its first row.
        assertTrue(AppHost.waitFor(() -> firstItem(chat.rvMessages) != null, 10000));
        firstItem(chat.rvMessages).findViewById(R.id.parentView).performClick();
        Intent[] opened = {null};
        // The assignment inside the wait keeps the started intent, and the wait ends only when
        // that intent is ACTION_VIEW.
        assertTrue(AppHost.waitFor(() -> (opened[0] = shadowOf(chat).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(opened[0].getAction()), 10000));
        // The downloaded copy is named by the file's id, an underscore and the original name.
        File kept = new File(Utils.getDownloadFolderPath(), file.getAsJsonObject("file").get("id").getAsString() + "_" + name);
        assertArrayEquals(pdf, Files.readAllBytes(kept.toPath()));
    }

    /** Two pictures picked that can't be read, and the preview left before their scaling ends: the scaling still ends, without a crash. */
    @Test
    public void aPreviewLeftBeforeItsUnreadablePicturesAreScaledDoesNotCrash() throws Exception {
        ChatActivity chat = openChat();
        File broken = new File(chat.getCacheDir(), "broken.jpg");
        Files.write(broken.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        // Keeps the broken file from decoding, so the scaling works on pictures that cannot be
        // read.
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: it does not decode
        chat.findViewById(R.id.btnGallery).performClick();
        // The preview is built from the intent the gallery button started, so the test can destroy
        // it later.
        ActivityController<CameraPhotoPreviewActivity> preview = Robolectric.buildActivity(CameraPhotoPreviewActivity.class, shadowOf(chat).getNextStartedActivity()).setup();
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(broken));
        // newRawUri already holds one item, and this adds a second, so two pictures are picked.
        picked.addItem(new ClipData.Item(Uri.fromFile(broken)));
        Intent data = new Intent();
        data.setClipData(picked);
        // the scaling is held until the screen is gone
        List<Runnable> scaling = new ArrayList<>();
        // AsyncTask work is collected in scaling instead of running; the finally block removes the
        // override.
        ShadowPausedAsyncTask.overrideExecutor(scaling::add);
        List<BaseFragment> pages;
        try {
            answer(preview.get(), data);
            ViewPager pager = preview.get().findViewById(R.id.photoViewPager);
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            // The pages are read while the screen still exists.
            pages = ((PhotoPagerAdapter) pager.getAdapter()).getData();
            preview.pause().stop().destroy();
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        // Both picked pictures became pages.
        assertEquals(2, pages.size());
        // The held scaling tasks run only now, on the real thread pool, after the screen is
        // destroyed.
        scaling.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
        // Every page's isReady must turn true within 5 seconds.
        assertTrue(AppHost.waitFor(() -> pages.stream().allMatch(page -> ((CameraPhotoPreviewFragment) page).isReady), 5000));
    }
}
