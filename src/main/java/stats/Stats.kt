package stats

/**
 * The WebRTC graph's statistics holder, taken from its component.
 */
class Stats
