/*
 * Exposes the component's audio-module builder callback through a Dagger Factory. The callback is
 * a Kotlin Function1 that takes a JavaAudioDeviceModule.Builder and returns Unit. get() delegates
 * to the static provideAudioModuleBuilder, which reads the callback from the component on each
 * call.
 */
package app.di.webrtc;

import dagger.internal.Factory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioModuleBuilderProvider implements Factory<Function1<JavaAudioDeviceModule.Builder, Unit>> {
    private final WebRtcComponent component;

    public AudioModuleBuilderProvider(WebRtcComponent component) {
        this.component = component;
    }

    public static AudioModuleBuilderProvider create(WebRtcComponent component) {
        return new AudioModuleBuilderProvider(component);
    }

    public static Function1<JavaAudioDeviceModule.Builder, Unit> provideAudioModuleBuilder(WebRtcComponent component) {
        return component.audioModuleBuilder();
    }

    @Override // Provider
    public Function1<JavaAudioDeviceModule.Builder, Unit> get() {
        // Nothing is cached here, so each get() reads the component again.
        return provideAudioModuleBuilder(this.component);
    }
}
