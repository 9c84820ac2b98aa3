package service

import android.content.Context

/**
 * The app context as the WebRTC graph holds it.
 */
class ContextService(val context: Context)
