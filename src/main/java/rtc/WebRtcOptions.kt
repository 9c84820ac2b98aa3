package rtc

/**
 * Options of the WebRTC graph; the defaults.
 */
class WebRtcOptions
