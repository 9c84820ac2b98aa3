package com.melvaza.whisper;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.UUID;

public class WavEncoder {
    /**
     * Unboxes each element, so a null element throws NullPointerException.
     */
    public static byte[] arrayListToByteArray(ArrayList<Byte> arrayList) {
        byte[] byteArray = new byte[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            byteArray[i] = arrayList.get(i);
        }
        return byteArray;
    }

    /**
     * Reads the whole file into memory and assumes a 44-byte header followed by 16-bit
     * little-endian samples. The channel count comes from header offset 22. A zero count throws
     * ArithmeticException.
     */
    public static float[] decodeWaveFile(File file) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, bytesRead);
            }
        }

        byte[] fileContent = baos.toByteArray();
        ByteBuffer buffer = ByteBuffer.wrap(fileContent);
        // The byte order must be set before asShortBuffer, because the view keeps the order in
        // effect when it is created. A trailing odd byte is dropped.
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Skip the header (44 bytes)
        short numChannels = buffer.getShort(22); // Extract numChannels from the header
        buffer.position(44);
        ShortBuffer shortBuffer = buffer.asShortBuffer();

        short[] shortData = new short[shortBuffer.limit()];
        shortBuffer.get(shortData);

        // Transform short data to 32 bit float
        float[] floatData = new float[shortData.length / numChannels];
        for (int i = 0; i < floatData.length; i++) {
            if (numChannels == 1) {
                // Divides by 32767, so -32768 maps slightly below -1 before the clamp.
                floatData[i] = Math.max(-1, Math.min(1, shortData[i] / 32767.0f));
            } else {
                // Averages the two channels: 32767 and 32767 give 1.0.
                float mixedData = (shortData[i * 2] + shortData[i * 2 + 1]) / 32767.0f / 2;
                floatData[i] = Math.max(-1, Math.min(1, mixedData));
            }
        }

        return floatData;
    }

    /**
     * audioFormat is written as bits per sample. headerBytes receives the data size plus the
     * 44-byte header.
     */
    public static void encodeWaveFile(File file, ArrayList<Byte> data, int channelCount, int sampleRate, int audioFormat) throws IOException {
        Timber.tag("WAVHeader").d("Samplerate: " + sampleRate + "Channel Count: " + channelCount + "Audio Format" + audioFormat);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(headerBytes(data.size() + 44, channelCount, sampleRate, audioFormat));
            fos.write(arrayListToByteArray(data));
        }
    }

    public static String generateFileName() {
        // The random UUID gives a distinct name on each call.
        return "sample-" + UUID.randomUUID() + ".wav";
    }

    /**
     * totalLength is the whole file size including this 44-byte header. Example: 16000 Hz, 1
     * channel, 16 bits gives byte rate 32000 and block align 2.
     */
    private static byte[] headerBytes(int totalLength, int numberOfChannels, int samplesPerSecond, int bitDepth) {
        if (totalLength < 44) {
            throw new IllegalArgumentException("Total length must be at least 44 bytes");
        }

        // Calculate byte rate
        long byteRate = (long) samplesPerSecond * numberOfChannels * bitDepth / 8;

        // Create a ByteBuffer
        ByteBuffer buffer = ByteBuffer.allocate(44);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Write the RIFF header
        buffer.put((byte) 'R');
        buffer.put((byte) 'I');
        buffer.put((byte) 'F');
        buffer.put((byte) 'F');
        buffer.putInt(totalLength - 8); // File size - 8 bytes

        buffer.put((byte) 'W');
        buffer.put((byte) 'A');
        buffer.put((byte) 'V');
        buffer.put((byte) 'E');

        // Write the fmt chunk
        buffer.put((byte) 'f');
        buffer.put((byte) 'm');
        buffer.put((byte) 't');
        buffer.put((byte) ' ');
        buffer.putInt(16); // Length of fmt chunk
        buffer.putShort((short) 1); // Audio format (1 for PCM)
        buffer.putShort((short) numberOfChannels); // Number of channels
        buffer.putInt(samplesPerSecond); // Samples per second
        buffer.putInt((int) byteRate); // Bytes per second
        buffer.putShort((short) (numberOfChannels * bitDepth / 8)); // Block align
        buffer.putShort((short) bitDepth); // Bits per sample

        // Write the data chunk
        buffer.put((byte) 'd');
        buffer.put((byte) 'a');
        buffer.put((byte) 't');
        buffer.put((byte) 'a');
        buffer.putInt(totalLength - 44); // Size of data chunk (total file size - 44 bytes)

        // Set position to 0 before reading the buffer
        buffer.position(0);

        // Convert the buffer to a byte array
        byte[] headerBytes = new byte[buffer.limit()];
        buffer.get(headerBytes);

        return headerBytes;
    }

    /**
     * The header always describes mono 16 kHz 16-bit PCM, whatever sampleRate is. The data is
     * resampled to 16000, with rawData treated as interleaved stereo.
     */
    public static void rawToWave(final File wavefile, ArrayList<Byte> rawData, int channelCount, int sampleRate, int audioFormat) throws IOException {
        DataOutputStream output = null;
        try {
            byte[] data = Resample.resample(arrayListToByteArray(rawData), rawData.size(), true, sampleRate, 16000);
            output = new DataOutputStream(new FileOutputStream(wavefile));
            // WAVE header
            writeString(output, "RIFF"); // chunk id
            writeInt(output, 36 + data.length); // chunk size
            writeString(output, "WAVE"); // format
            writeString(output, "fmt "); // subchunk 1 id
            writeInt(output, 16); // subchunk 1 size
            writeShort(output, (short) 1); // audio format (1 = PCM)
            writeShort(output, (short) 1); // number of channels
            writeInt(output, 16000); // sample rate <--- Target sample rate
            // 16000 samples times 1 channel times 2 bytes.
            writeInt(output, 32000); // byte rate
            writeShort(output, (short) 2); // block align
            writeShort(output, (short) 16); // bits per sample
            writeString(output, "data"); // subchunk 2 id
            // Data chunk
            writeInt(output, data.length);
            output.write(data);
        } finally {
            if (output != null) output.close();
        }
    }

    /**
     * Writes little-endian by hand because DataOutputStream.writeInt is big-endian. write(int)
     * keeps only the low 8 bits of each shift.
     */
    private static void writeInt(final DataOutputStream output, final int value) throws IOException {
        output.write(value);
        output.write(value >> 8);
        output.write(value >> 16);
        output.write(value >> 24);
    }

    private static void writeShort(final DataOutputStream output, final short value) throws IOException {
        output.write(value);
        output.write(value >> 8);
    }

    private static void writeString(final DataOutputStream output, final String value) throws IOException {
        for (int i = 0; i < value.length(); i++) {
            // One byte per char, keeping only its low 8 bits, so tags must be ASCII.
            output.write(value.charAt(i));
        }
    }
}
