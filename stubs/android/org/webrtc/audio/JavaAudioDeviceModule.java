// Stand-in for WebRTC (org.webrtc.audio): the Java audio device module and its builder; recorded samples go to the samples-ready callback.
package org.webrtc.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaRecorder;

public class JavaAudioDeviceModule implements AudioDeviceModule {
  public static class AudioSamples {
    private final int audioFormat;
    private final int channelCount;
    private final int sampleRate;
    private final byte[] data;

    public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
      this.audioFormat = audioFormat;
      this.channelCount = channelCount;
      this.sampleRate = sampleRate;
      this.data = data;
    }

    public int getAudioFormat() { return audioFormat; }

    public int getChannelCount() { return channelCount; }

    public int getSampleRate() { return sampleRate; }

    public byte[] getData() { return data; }
  }

  public interface SamplesReadyCallback {
    void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
  }

  public static class Builder {
    private final Context context;
    private int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    private SamplesReadyCallback samplesReadyCallback;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder setAudioSource(int audioSource) {
      this.audioSource = audioSource;
      return this;
    }

    public Builder setSamplesReadyCallback(SamplesReadyCallback samplesReadyCallback) {
      this.samplesReadyCallback = samplesReadyCallback;
      return this;
    }

    /**
     * The context and audio source are kept but never open a microphone as in the library, so
     * samples arrive only through onRecordedSamples.
     */
    public JavaAudioDeviceModule createAudioDeviceModule() {
      return new JavaAudioDeviceModule(audioSource, samplesReadyCallback);
    }
  }

  private final int audioSource;
  private final SamplesReadyCallback samplesReadyCallback;

  private JavaAudioDeviceModule(int audioSource, SamplesReadyCallback samplesReadyCallback) {
    this.audioSource = audioSource;
    this.samplesReadyCallback = samplesReadyCallback;
  }

  public static Builder builder(Context context) {
    return new Builder(context);
  }

  /** Hands recorded 16-bit mono PCM to the samples-ready callback, as the recording thread does. */
  public void onRecordedSamples(byte[] data, int sampleRate) {
    if (samplesReadyCallback != null) {
      samplesReadyCallback.onWebRtcAudioRecordSamplesReady(
          new AudioSamples(AudioFormat.ENCODING_PCM_16BIT, 1, sampleRate, data));
    }
  }
}
