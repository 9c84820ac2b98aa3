package audio

/**
 * The audio processing the WebRTC graph takes from its component; none is set by default.
 */
class AudioProcessor
