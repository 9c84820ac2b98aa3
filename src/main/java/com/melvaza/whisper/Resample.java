package com.melvaza.whisper;

public class Resample {
    /**
     * Each byte is one signed sample. Each output sample is the ratio-weighted sum of the input
     * samples it covers, and carry is the share of the current output already filled. Example:
     * 48000 to 16000 gives ratio 1/3, so three inputs at weight 1/3 make one output and 300 bytes
     * become 100.
     */
    private static byte[] downsample(byte[] input, int inputLength, boolean isStereo, int inputSampleRate, int outputSampleRate) {
        if (inputSampleRate == outputSampleRate) {
            return trimArray(input, inputLength);
        }
        double ratio = (double) outputSampleRate / inputSampleRate;
        int frame = 0;
        byte[] output;
        if (!isStereo) {
            // Mono processing
            int outputLength = (int) (inputLength * ratio);
            output = new byte[outputLength];
            double carry = 0.0;
            double accumulated = 0.0;
            int i = 0;
            while (frame < outputLength) {
                double val = input[i++];
                double nextCarry = carry + ratio;
                if (nextCarry >= 1.0) { // Previous + Current
                    // The input's weight is ratio. Only 1 - carry of it completes this output, and
                    // the remaining nextCarry starts the next one.
                    output[frame++] = (byte) Math.round(accumulated + (1.0 - carry) * val);
                    nextCarry -= 1.0;
                    accumulated = val * nextCarry;
                } else { // All current
                    accumulated += val * ratio;
                }
                carry = nextCarry;
                // When input runs out before the output is full, the partial sum is divided by
                // carry so a partly filled sample keeps its full level.
                if (i >= inputLength && frame < outputLength) {
                    // Need at least one frame at end
                    output[frame++] = (byte) Math.round(accumulated / carry);
                }
            }
        } else {
            // Stereo processing
            int outputLength = (int) (inputLength / 2 * ratio) * 2;
            output = new byte[outputLength];
            double carry = 0.0;
            double accumulatedL = 0.0;
            double accumulatedR = 0.0;
            int i = 0;
            while (frame < outputLength) {
                // Reads i + 1, so inputLength is expected to be even.
                double inputL = input[i]; // Left
                double inputR = input[i + 1]; // Right
                i += 2;
                double nextCarry = carry + ratio;
                if (nextCarry >= 1.0) {
                    // Interpolate
                    double remaining = 1.0 - carry;
                    output[frame] = (byte) Math.round(accumulatedL + inputL * remaining);
                    output[frame + 1] = (byte) Math.round(accumulatedR + remaining * inputR);
                    frame += 2;
                    nextCarry -= 1.0;
                    accumulatedR = inputR * nextCarry;
                    accumulatedL = inputL * nextCarry;
                } else {
                    // Default
                    accumulatedL += inputL * ratio;
                    accumulatedR += inputR * ratio;
                }
                if (i >= inputLength && frame < outputLength) {
                    // Divides by nextCarry because carry is only updated below.
                    output[frame] = (byte) Math.round(accumulatedL / nextCarry);
                    output[frame + 1] = (byte) Math.round(accumulatedR / nextCarry);
                    frame += 2;
                }
                carry = nextCarry;
            }
        }
        return output;
    }

    /**
     * Resamples a PCM byte array
     *
     * @param input byte array containing PCM samples.
     *              In stereo, left and right channel bytes alternate
     * @param inputLength length of audio to process
     * @param isStereo true if two channels are present
     * @param inputSampleRate samples per second
     * @param outputSampleRate desired samples per second
     * @return the resampled audio
     */
    public static byte[] resample(byte[] input, int inputLength, boolean isStereo, int inputSampleRate, int outputSampleRate) {
        // Equal rates can return the input array itself, so callers must not assume a copy.
        if (inputSampleRate < outputSampleRate) {
            // Upsample
            return upsample(input, inputLength, isStereo, inputSampleRate, outputSampleRate);
        } else if (inputSampleRate > outputSampleRate) {
            // Downsample
            return downsample(input, inputLength, isStereo, inputSampleRate, outputSampleRate);
        } else {
            // Input sample rate == output sample rate
            return trimArray(input, inputLength);
        }
    }


    /**
     * Creates a byte array with a length of newLength
     * and copies into it till it reaches newLength
     *
     * @param input audio to copy from
     * @param newLength length of audio to process
     * @return the input itself if it already has newLength, otherwise the new array
     */
    public static byte[] trimArray(byte[] input, int newLength) {
        // Returns the same array, not a copy. A newLength above input.length makes
        // System.arraycopy throw IndexOutOfBoundsException.
        if (input.length == newLength) {
            return input;
        } else {
            byte[] newArray = new byte[newLength];
            System.arraycopy(input, 0, newArray, 0, newLength);
            return newArray;
        }
    }

    /**
     * @param input byte array containing PCM samples.
     *              In stereo, left and right channel bytes alternate
     * @param inputLength length of audio to process
     * @param isStereo true if two channels are present
     * @param inputSampleRate samples per second
     * @param outputSampleRate desired samples per second
     * @return the resampled audio
     */
    private static byte[] upsample(byte[] input, int inputLength, boolean isStereo, int inputSampleRate, int outputSampleRate) {
        if (inputSampleRate == outputSampleRate) {
            return trimArray(input, inputLength); // No need to resample
        } else {
            int outputFrames;
            byte[] output;
            double sampleRatio = (double) inputSampleRate / outputSampleRate;
            double currentPos = 0.0;
            int currentLeftIndex;
            double fraction;

            if (!isStereo) {
                // Mono
                outputFrames = (int) (inputLength / sampleRatio);
                output = new byte[outputFrames];

                for (int i = 0; i < outputFrames; i++) {
                    currentLeftIndex = (int) currentPos;
                    fraction = currentPos - currentLeftIndex;
                    // Clamp to the last pair of samples
                    if (currentLeftIndex >= inputLength - 1) {
                        currentLeftIndex = inputLength - 2;
                        fraction = 1.0;
                    }

                    output[i] = (byte) Math.round(input[currentLeftIndex] * (1.0 - fraction) + input[currentLeftIndex + 1] * fraction);

                    currentPos += sampleRatio;
                }

            } else {
                // Stereo
                outputFrames = (int) (inputLength / 2 / sampleRatio) * 2;
                output = new byte[outputFrames];

                for (int i = 0; i < outputFrames / 2; i++) {
                    int frameIndex = (int) currentPos;
                    fraction = currentPos - frameIndex;
                    // Frame index times 2 gives a byte offset. Left neighbours are at +0 and +2,
                    // right at +1 and +3, so the clamp needs inputLength of at least 4.
                    currentLeftIndex = frameIndex * 2;
                    // Clamp to the last pair of frames
                    if (currentLeftIndex >= inputLength - 3) {
                        currentLeftIndex = inputLength - 4;
                        fraction = 1.0;
                    }

                    double inverseFraction = 1.0 - fraction;
                    output[i * 2] = (byte) Math.round(input[currentLeftIndex] * inverseFraction + input[currentLeftIndex + 2] * fraction);
                    output[i * 2 + 1] = (byte) Math.round(input[currentLeftIndex + 1] * inverseFraction + input[currentLeftIndex + 3] * fraction);

                    currentPos += sampleRatio;
                }
            }
            return output;
        }
    }
}
