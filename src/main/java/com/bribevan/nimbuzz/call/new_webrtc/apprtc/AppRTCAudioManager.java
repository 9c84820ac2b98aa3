/*
 * Routes a call's sound and keeps the device in communication mode while the call runs. start
 * saves the current audio mode and speakerphone state, switches to communication mode, picks the
 * first device and then starts the proximity sensor. stop undoes the same steps. Every routing
 * change goes through selectAudioDevice, which start, outside callers and the sensor callback all
 * use, and which reports each choice to the listener. The sensor callback reads the running,
 * forceEarpiece and defaultAudioDevice fields that the outer class sets.
 */
package com.bribevan.nimbuzz.call.new_webrtc.apprtc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Audio routing of a call: puts the device in communication mode while the call runs and sends
 * the sound to the earpiece or the speaker. While the proximity sensor reports the phone at the
 * ear, a speaker call that is not forced goes to the earpiece.
 */
public class AppRTCAudioManager {

    /**
     * NONE means nothing has been picked yet; start replaces it with the default device.
     */
    public enum AudioDevice {SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE}

    /**
     * Called from selectAudioDevice only while a listener is set, which is between start and stop.
     */
    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context context;
    private final AudioManager audioManager;
    private AudioManagerEvents audioManagerEvents;
    /**
     * Used by start when nothing has been picked yet. It also gates proximity switching, which
     * only happens while this is SPEAKER_PHONE.
     */
    private AudioDevice defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
    /**
     * Kept after stop, so a later start routes to the last choice instead of the default.
     */
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    /**
     * When true, proximity readings leave the routing as it is. Nothing else here reads this flag.
     */
    private boolean forceEarpiece;
    private boolean running;
    /**
     * Filled by start and put back by stop; it stays MODE_INVALID until the first start.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn;
    public ProximitySensor proximitySensor;

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    private AppRTCAudioManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        proximitySensor = new ProximitySensor();
    }

    public void start(AudioManagerEvents audioManagerEvents) {
        // A second start would save the communication mode as the mode to restore, so stop could
        // no longer bring back the mode the device had before the call.
        if (running) {
            return;
        }
        running = true;
        // Set before the first selectAudioDevice call so that the listener hears about the initial
        // device.
        this.audioManagerEvents = audioManagerEvents;
        // Both values are read before setMode and the routing change below, because stop restores
        // exactly these.
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);
        // A device picked before start wins. Otherwise the default is used. For example, a first
        // start with the default SPEAKER_PHONE turns the speakerphone on.
        selectAudioDevice(selectedAudioDevice == AudioDevice.NONE ? defaultAudioDevice : selectedAudioDevice);
        proximitySensor.start();
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        // The sensor is unregistered first, so no further readings arrive while the saved state is
        // put back.
        proximitySensor.stop();
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMode(savedAudioMode);
        // With the listener dropped, selectAudioDevice calls made after stop still route the sound
        // but report to nobody.
        audioManagerEvents = null;
    }

    public void setForceEarpiece(boolean forceEarpiece) {
        this.forceEarpiece = forceEarpiece;
    }

    public void setDefaultAudioDevice(AudioDevice defaultDevice) {
        // A device without a telephone earpiece plays on the speaker.
        if (defaultDevice == AudioDevice.EARPIECE && !hasEarpiece()) {
            defaultDevice = AudioDevice.SPEAKER_PHONE;
        }
        defaultAudioDevice = defaultDevice;
    }

    /**
     * A wired headset, when plugged in, takes the sound whatever is asked for.
     */
    public void selectAudioDevice(AudioDevice device) {
        // Fallback order: a plugged headset overrides any request, and a requested earpiece
        // becomes the speaker on a device without telephony.
        if (audioManager.isWiredHeadsetOn()) {
            device = AudioDevice.WIRED_HEADSET;
        } else if (device == AudioDevice.EARPIECE && !hasEarpiece()) {
            device = AudioDevice.SPEAKER_PHONE;
        }
        // Only SPEAKER_PHONE turns the speakerphone on. WIRED_HEADSET and EARPIECE both turn it
        // off and leave the choice between them to the system.
        audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
        // Stored even when not running, so the pick is used by the next start.
        selectedAudioDevice = device;
        if (audioManagerEvents != null) {
            audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, getAudioDevices());
        }
    }

    private Set<AudioDevice> getAudioDevices() {
        // SPEAKER_PHONE is always listed. A headset hides the earpiece, so a phone with a headset
        // plugged in reports {SPEAKER_PHONE, WIRED_HEADSET}, and without one it reports
        // {SPEAKER_PHONE, EARPIECE}.
        Set<AudioDevice> devices = new HashSet<>();
        devices.add(AudioDevice.SPEAKER_PHONE);
        if (audioManager.isWiredHeadsetOn()) {
            devices.add(AudioDevice.WIRED_HEADSET);
        } else if (hasEarpiece()) {
            devices.add(AudioDevice.EARPIECE);
        }
        return devices;
    }

    private boolean hasEarpiece() {
        // The telephony feature stands in for an earpiece, so a device without telephony is
        // treated as having none.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * The call screen stops it while paused and starts it again on resume.
     */
    public class ProximitySensor implements SensorEventListener {

        /**
         * May be null; start and stop both check it.
         */
        private final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        public void start() {
            // Without a proximity sensor nothing is registered and the routing never follows
            // distance.
            Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        public void stop() {
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only a running call whose default device is the speaker, and that is not forced,
            // follows the sensor. An earpiece-default call never switches to the speaker.
            if (!running || forceEarpiece || defaultAudioDevice != AudioDevice.SPEAKER_PHONE) {
                return;
            }
            // A reading below the sensor's maximum range counts as near. For example, with a
            // maximum of 5, a reading of 0 routes to the earpiece and a reading of 5 routes back
            // to the speaker.
            boolean near = event.values[0] < event.sensor.getMaximumRange();
            // Going through selectAudioDevice keeps the headset override and tells the listener
            // about each switch.
            selectAudioDevice(near ? AudioDevice.EARPIECE : AudioDevice.SPEAKER_PHONE);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
