package com.bribevan.nimbuzz.call.new_webrtc.apprtc;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import java.util.List;

/**
 * What the signalling side of a call hands to the call screen.
 */
public interface AppRTCClient {

    /**
     * The ICE servers of the call, whether this side makes the offer, and the offer already
     * received when it does not.
     */
    class SignalingParameters {
        public final List<PeerConnection.IceServer> iceServers;
        public final boolean initiator;
        public final SessionDescription offerSdp;

        /**
         * iceServers is what PeerConnectionClient builds the connection's configuration from.
         */
        public SignalingParameters(List<PeerConnection.IceServer> iceServers, boolean initiator, SessionDescription offerSdp) {
            this.iceServers = iceServers;
            this.initiator = initiator;
            this.offerSdp = offerSdp;
        }
    }

    /**
     * Remote descriptions, candidates and channel state from the signalling side, passed to the
     * call screen.
     */
    interface SignalingEvents {
        void onRemoteDescription(SessionDescription sdp);

        void onRemoteIceCandidate(IceCandidate candidate);

        void onRemoteIceCandidatesRemoved(IceCandidate[] candidates);

        void onChannelClose();

        void onChannelError(String description);
    }
}
