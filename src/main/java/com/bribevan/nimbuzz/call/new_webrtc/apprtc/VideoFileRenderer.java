package com.bribevan.nimbuzz.call.new_webrtc.apprtc;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * Sink for recording the local video of a call. Nothing in the app attaches one yet (the call
 * screen's recording field is never set), so it only has to be releasable.
 */
public class VideoFileRenderer implements VideoSink {

    /**
     * Frames are dropped; nothing is written anywhere.
     */
    @Override
    public void onFrame(VideoFrame frame) {
    }

    /**
     * Holds nothing, so there is nothing to free.
     */
    public void release() {
    }
}
