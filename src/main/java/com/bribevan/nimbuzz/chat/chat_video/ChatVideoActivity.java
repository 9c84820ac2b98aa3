/*
 * Opens a full-screen, screen-on, secure window that plays one video by handing the launching
 * intent's playback extras to a VideoFragments instance. Each extra is read from the intent,
 * copied under the same key into an argument bundle, and the fragment is attached to the frame
 * layout. The fragment receives everything through those arguments, so a key renamed on one side
 * silently arrives as null or 0.
 */
package com.bribevan.nimbuzz.chat.chat_video;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.chat_video.fragment.VideoFragments;
import com.bribevan.nimbuzz.home.HomeFragment;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;

public class ChatVideoActivity extends BaseActivity {
    private int videoElapsed;
    private String videoSubtitle;
    String duration;

    public String videoDirectUrl="";
    public int useDirectUrl=0;
    private String TAG = "ChatVideoActivity";
    private FragmentManager fragmentManager;
    private String videoUrl;
    private String videoId;
    private String big_hd_screen_play;
    private String playmode;
    private int startVideo;
    private String istrailer;
    HomeFragment homeFragment;

    private String type_to_be_send;

     String state = null;

    VideoFragments videoFragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_chat_video);
        DebugMode.e(TAG,TAG  + " IS CALLED");
        // Keeps the display awake while the video plays, so the screen does not time out during
        // long playback.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps preview.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Hides the navigation bar for an immersive player; the system shows it again on the first
        // touch.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        if(getIntent()!=null){
            videoId = getIntent().getStringExtra("videoId");
            videoUrl = getIntent().getStringExtra("videoUrl");
            type_to_be_send = getIntent().getStringExtra("typetobesent");
            big_hd_screen_play = getIntent().getStringExtra("bighdscreenplay");
            // Missing int extras fall back to 0, both here and for videoElapsed.
            useDirectUrl = getIntent().getIntExtra("useDirectUrl",0);
            // If the intent lacks this extra, getStringExtra returns null and replaces the ""
            // field default.
            videoDirectUrl = getIntent().getStringExtra("videoDirectUrl");
            istrailer = getIntent().getStringExtra("isTrailer");
            playmode = getIntent().getStringExtra("PLAYMODE");
            videoElapsed = getIntent().getIntExtra("videoElapsed",0);
            videoSubtitle = getIntent().getStringExtra("videoSubtitle");
            duration = getIntent().getStringExtra("videoDuration");
            state = getIntent().getStringExtra("STATE");
        }
        fragmentManager = getSupportFragmentManager();
        videoFragments = new VideoFragments();
        // Keys match the intent keys one to one, so the fragment reads the same names the caller
        // wrote.
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        args.putString("videoUrl", videoUrl);
        args.putString("typetobesent", type_to_be_send);
        args.putString("bighdscreenplay", big_hd_screen_play);
        args.putInt("useDirectUrl", useDirectUrl);
        args.putInt("videoElapsed", videoElapsed);
        args.putString("videoDirectUrl", videoDirectUrl);
        args.putString("isTrailer", istrailer);
        args.putString("PLAYMODE", playmode);
        args.putString("STATE", state);
        args.putString("videoSubtitle", videoSubtitle);
        args.putString("videoDuration", duration);
        videoFragments.setArguments(args);
        // Only the first creation adds the fragment, because after recreation the fragment manager
        // restores the fragment it already holds. Adding it again would stack a second player over
        // the first.
        if (savedInstanceState == null) {
           fragmentManager.beginTransaction()
                .add(R.id.frameLayout, videoFragments ,"Fragment")
                .commit();
        }

    }
}
