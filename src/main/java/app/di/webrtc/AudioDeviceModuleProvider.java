/*
 * Supplies the AudioDeviceModule held by a WebRtcComponent for injection. get() routes through the
 * static provideAudioDeviceModule, which simply asks the component, so no value is stored here.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import org.webrtc.audio.AudioDeviceModule;

public final class AudioDeviceModuleProvider implements Factory<AudioDeviceModule> {
    private final WebRtcComponent component;

    public AudioDeviceModuleProvider(WebRtcComponent component) {
        this.component = component;
    }

    public static AudioDeviceModule provideAudioDeviceModule(WebRtcComponent component) {
        return component.audioDeviceModule();
    }

    public static AudioDeviceModuleProvider create(WebRtcComponent component) {
        return new AudioDeviceModuleProvider(component);
    }

    @Override // Provider
    public AudioDeviceModule get() {
        // The component's result is returned as is, with no null check.
        return provideAudioDeviceModule(this.component);
    }
}
