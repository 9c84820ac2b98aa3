/*
 * Drives one WebRTC connection through a fixed order of calls. createPeerConnectionFactory comes
 * first, then createPeerConnection, and only then createOffer or createAnswer,
 * setRemoteDescription and the ICE calls, which do nothing while no connection exists. SDPObserver
 * and PCObserver turn the library's callbacks into PeerConnectionEvents, sharing isInitiator,
 * localSdp and peerConnection with the public methods. Local camera frames go to the local sink,
 * and remote video tracks go to the remote sinks as they arrive. close releases everything and
 * always ends with onPeerConnectionClosed.
 */
package com.bribevan.nimbuzz.call.new_webrtc.apprtc;

import android.content.Context;
import android.util.Log;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.util.List;

/**
 * The peer connection of one call: builds it with the call's ICE servers and the local camera,
 * makes the offer or the answer, applies the remote description and candidates, and reports the
 * connection state to the call screen.
 */
public class PeerConnectionClient {
    private static final String TAG = "PCRTCClient";

    public static class PeerConnectionParameters {
        /**
         * When false, createPeerConnection sets up no camera capture even if a capturer is given.
         */
        public final boolean videoCallEnabled;
        /**
         * Width, height and fps go straight to startCapture, both at the first start and on
         * startVideoSource.
         */
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        public final int videoMaxBitrate;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing,
                                        int videoWidth, int videoHeight, int videoFps, int videoMaxBitrate, String videoCodec,
                                        boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled, int audioStartBitrate,
                                        String audioCodec, boolean noAudioProcessing, boolean aecDump, boolean saveInputAudioToFile,
                                        boolean useOpenSLES, boolean disableBuiltInAEC, boolean disableBuiltInAGC,
                                        boolean disableBuiltInNS, boolean disableWebRtcAGCAndHPF, boolean enableRtcEventLog,
                                        boolean useLegacyAudioDevice, Object dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
        }
    }

    /**
     * Calls come straight from the observers' callbacks, with no change of thread in this class.
     */
    public interface PeerConnectionEvents {
        /**
         * Sent once a created offer or answer has been set locally; SDPObserver decides when.
         */
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        /**
         * onIceConnected and onConnected always arrive together, as do the two disconnected
         * events. Both pairs come from onIceConnectionChange.
         */
        void onIceConnected();

        void onIceDisconnected();

        void onConnected();

        void onDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(StatsReport[] reports);

        /**
         * Receives SDP create and set failures and ICE failure, each with a prefix that tells them
         * apart.
         */
        void onPeerConnectionError(String description);
    }

    private final Context appContext;
    private final EglBase rootEglBase;
    private final PeerConnectionParameters peerConnectionParameters;
    private final PeerConnectionEvents events;
    /**
     * One observer instance each, used for every call on this connection, so all their callbacks
     * read and write this client's fields.
     */
    private final SDPObserver sdpObserver = new SDPObserver();
    private final PCObserver pcObserver = new PCObserver();

    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    /**
     * Starts from the signalling parameters and is set again by createOffer or createAnswer.
     * onSetSuccess uses it to decide whether to send the local description.
     */
    private boolean isInitiator;
    private SessionDescription localSdp;
    private VideoCapturer videoCapturer;
    /**
     * True between stopVideoSource and startVideoSource, so repeated stop or start calls do
     * nothing.
     */
    private boolean videoCapturerStopped;
    private VideoSource videoSource;
    private VideoTrack localVideoTrack;
    private SurfaceTextureHelper surfaceTextureHelper;
    private boolean enableAudio = true;
    /**
     * Kept so onAddTrack can attach remote video that arrives after createPeerConnection. It is
     * null until then.
     */
    private List<VideoSink> remoteSinks;

    public PeerConnectionClient(Context appContext, EglBase eglBase, PeerConnectionParameters peerConnectionParameters, PeerConnectionEvents events) {
        this.appContext = appContext;
        this.rootEglBase = eglBase;
        this.peerConnectionParameters = peerConnectionParameters;
        this.events = events;
    }

    /**
     * Must run before createPeerConnection, which calls factory without a null check.
     */
    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        factory = PeerConnectionFactory.builder().setOptions(options).createPeerConnectionFactory();
    }

    /**
     * The local video goes to localRender; the remote sinks get the remote video once it flows.
     */
    public void createPeerConnection(VideoSink localRender, List<VideoSink> remoteSinks, VideoCapturer videoCapturer,
                                     AppRTCClient.SignalingParameters signalingParameters) {
        isInitiator = signalingParameters.initiator;
        this.remoteSinks = remoteSinks;
        // The configuration is built from the ICE servers alone; every other setting keeps the
        // library's default.
        peerConnection = factory.createPeerConnection(new PeerConnection.RTCConfiguration(signalingParameters.iceServers), pcObserver);
        // Audio-only calls, or calls with no capturer, skip this block, leaving videoCapturer,
        // videoSource, the track and the helper null. The video and close methods check for null
        // and then do nothing.
        if (peerConnectionParameters.videoCallEnabled && videoCapturer != null) {
            this.videoCapturer = videoCapturer;
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
            // The false argument marks the source as not a screencast.
            videoSource = factory.createVideoSource(false);
            // The capturer must be initialised with the source's observer before startCapture, or
            // its frames reach no source.
            videoCapturer.initialize(surfaceTextureHelper, appContext, videoSource.getCapturerObserver());
            videoCapturer.startCapture(peerConnectionParameters.videoWidth, peerConnectionParameters.videoHeight, peerConnectionParameters.videoFps);
            localVideoTrack = factory.createVideoTrack("ARDAMSv0", videoSource);
            localVideoTrack.addSink(localRender);
        }
    }

    /**
     * Marks this side as the offerer. The offer comes back through SDPObserver.onCreateSuccess,
     * and the empty MediaConstraints add no options.
     */
    public void createOffer() {
        if (peerConnection != null) {
            isInitiator = true;
            peerConnection.createOffer(sdpObserver, new MediaConstraints());
        }
    }

    /**
     * Needs the remote offer already set, so setRemoteDescription must come first. This side is
     * then marked as answerer.
     */
    public void createAnswer() {
        if (peerConnection != null) {
            isInitiator = false;
            peerConnection.createAnswer(sdpObserver, new MediaConstraints());
        }
    }

    /**
     * Success also reaches SDPObserver.onSetSuccess, the same callback as local sets. It sends
     * nothing unless the local-description check there passes.
     */
    public void setRemoteDescription(SessionDescription sdp) {
        if (peerConnection != null) {
            peerConnection.setRemoteDescription(sdpObserver, sdp);
        }
    }

    /**
     * Candidates that arrive before the connection exists, or after close, are dropped rather than
     * queued.
     */
    public void addRemoteIceCandidate(IceCandidate candidate) {
        if (peerConnection != null) {
            peerConnection.addIceCandidate(candidate);
        }
    }

    public void removeRemoteIceCandidates(IceCandidate[] candidates) {
        if (peerConnection != null) {
            peerConnection.removeIceCandidates(candidates);
        }
    }

    public void setAudioEnabled(boolean enable) {
        enableAudio = enable;
    }

    /**
     * On InterruptedException the error is only logged and the capturer is still marked stopped,
     * so a later startVideoSource restarts it.
     */
    public void stopVideoSource() {
        if (videoCapturer != null && !videoCapturerStopped) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Log.e(TAG, "stopVideoSource", e);
            }
            videoCapturerStopped = true;
        }
    }

    /**
     * Restarts with the same width, height and fps as the first start.
     */
    public void startVideoSource() {
        if (videoCapturer != null && videoCapturerStopped) {
            videoCapturer.startCapture(peerConnectionParameters.videoWidth, peerConnectionParameters.videoHeight, peerConnectionParameters.videoFps);
            videoCapturerStopped = false;
        }
    }

    /**
     * Only a camera capturer can switch; any other capturer, or none, is left alone. The null
     * handler means the outcome of the switch is not reported.
     */
    public void switchCamera() {
        if (videoCapturer instanceof CameraVideoCapturer) {
            ((CameraVideoCapturer) videoCapturer).switchCamera(null);
        }
    }

    /**
     * The engine reports no statistics, so no stats events come.
     */
    public void enableStatsEvents(boolean enable, int periodMs) {
    }

    /**
     * The engine sends no encoded video, so there is no bitrate to cap.
     */
    public void setVideoMaxBitrate(Integer maxBitrateKbps) {
    }

    /**
     * The connection is disposed before the capture chain, and capture is stopped before the
     * capturer is disposed. Each field is then nulled, so a second close disposes nothing but
     * still sends onPeerConnectionClosed.
     */
    public void close() {
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        if (videoCapturer != null) {
            // stopVideoSource does nothing if capture is already stopped, so dispose follows in
            // either case.
            stopVideoSource();
            videoCapturer.dispose();
            videoCapturer = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        if (localVideoTrack != null) {
            localVideoTrack.dispose();
            localVideoTrack = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        // Always sent, even when nothing had been created.
        events.onPeerConnectionClosed();
    }

    private class PCObserver implements PeerConnection.Observer {
        @Override
        public void onIceCandidate(IceCandidate candidate) {
            events.onIceCandidate(candidate);
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            // Only video tracks are attached, each one to every remote sink. Other tracks need no
            // action here.
            MediaStreamTrack track = receiver.track();
            // Read into a local once, so the null check and the loop use the same list.
            List<VideoSink> sinks = remoteSinks;
            if (track instanceof VideoTrack && sinks != null) {
                for (VideoSink sink : sinks) {
                    ((VideoTrack) track).addSink(sink);
                }
            }
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            // Other states, such as CHECKING, COMPLETED or CLOSED, send no event.
            switch (newState) {
                case CONNECTED:
                    events.onIceConnected();
                    events.onConnected();
                    break;
                case DISCONNECTED:
                    events.onIceDisconnected();
                    events.onDisconnected();
                    break;
                case FAILED:
                    events.onPeerConnectionError("ICE connection failed.");
                    break;
            }
        }
    }

    /**
     * A created description is set locally; once set, the local description goes to the other
     * side: the offer right away, the answer after the remote offer was set.
     */
    private class SDPObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // Stored before setLocalDescription, since onSetSuccess compares against it.
            localSdp = sdp;
            if (peerConnection != null) {
                // The same observer gets this set result, so onSetSuccess runs for local and
                // remote sets alike and has to tell them apart.
                peerConnection.setLocalDescription(sdpObserver, sdp);
            }
        }

        @Override
        public void onSetSuccess() {
            // After close the connection is null, so a late callback does nothing.
            if (peerConnection == null) {
                return;
            }
            // For example, as answerer the answer is set locally with isInitiator false, so it is
            // sent. As offerer the offer is sent only while no remote description exists, so the
            // success of the later remote answer sends nothing again.
            if (localSdp != null && peerConnection.getLocalDescription() == localSdp
                    && (!isInitiator || peerConnection.getRemoteDescription() == null)) {
                events.onLocalDescription(localSdp);
            }
        }

        @Override
        public void onCreateFailure(String error) {
            events.onPeerConnectionError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            events.onPeerConnectionError("setSDP error: " + error);
        }
    }
}
