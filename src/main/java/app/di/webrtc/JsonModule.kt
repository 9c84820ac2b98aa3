package app.di.webrtc

import kotlinx.serialization.json.Json

/**
 * The JSON format of the signalling messages: unknown keys are ignored.
 */
class JsonModule {
    companion object {
        /**
         * Ignoring unknown keys lets messages with extra fields still decode.
         */
        fun provideJson(): Json = Json { ignoreUnknownKeys = true }
    }
}
