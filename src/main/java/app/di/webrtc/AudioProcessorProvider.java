/*
 * Hands the WebRtcComponent's AudioProcessor to injection sites through a Dagger Factory; get()
 * and the static provideAudioProcessor both end in one call to component.audioProcessor().
 */
package app.di.webrtc;

import audio.AudioProcessor;
import dagger.internal.Factory;

public final class AudioProcessorProvider implements Factory<AudioProcessor> {
    private final WebRtcComponent component;

    public AudioProcessorProvider(WebRtcComponent component) {
        this.component = component;
    }

    public static AudioProcessor provideAudioProcessor(WebRtcComponent component) {
        // The result passes through unchecked, so a null from the component reaches the caller.
        return component.audioProcessor();
    }

    public static AudioProcessorProvider create(WebRtcComponent component) {
        return new AudioProcessorProvider(component);
    }

    @Override // Provider
    public AudioProcessor get() {
        return provideAudioProcessor(this.component);
    }
}
