package app.di.webrtc

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import service.ContextService

/**
 * The network part of the graph: the HTTP client, its web-socket factory and the network state.
 */
class ContextServiceModule {
    companion object {
        fun provideOkHttpClient(client: OkHttpClient): OkHttpClient = client

        /**
         * OkHttpClient is itself a WebSocket.Factory, so web sockets share the client's settings
         * and connections.
         */
        fun provideWebSocketFactory(client: OkHttpClient): WebSocket.Factory = client

        fun provideContextService(context: Context): ContextService = ContextService(context)
    }
}
