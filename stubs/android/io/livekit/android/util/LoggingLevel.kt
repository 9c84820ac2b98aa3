// Stand-in for LiveKit Android (io.livekit.android.util): the SDK's log levels.
package io.livekit.android.util

enum class LoggingLevel { VERBOSE, INFO, DEBUG, WARN, ERROR, WTF, OFF }
