// Stand-in for WebRTC (org.webrtc): a remote media stream; no media engine makes one here.
package org.webrtc;

/**
 * Empty here, unlike WebRTC's MediaStream, which carries audio and video track lists.
 */
public class MediaStream {}
