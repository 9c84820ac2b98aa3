/*
 * Callback for upload progress and outcome, keyed by local file path, plus an enum that turns a
 * state name string back into a constant.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.callback;

import java.util.HashMap;
import java.util.Map;

public interface FileTransferCallback {

    enum TransferState {
        WAITING,
        IN_PROGRESS,
        PAUSED,
        RESUMED_WAITING,
        COMPLETED,
        CANCELED,
        FAILED,
        WAITING_FOR_NETWORK,
        PART_COMPLETED,
        PENDING_CANCEL,
        PENDING_PAUSE,
        PENDING_NETWORK_DISCONNECT,
        UNKNOWN;

        /**
         * Filled once in the static block, keyed by each constant's toString, which for this enum
         * is its declared name.
         */
        private static final Map<String, TransferState> MAP = new HashMap<>();

        static {
            for (TransferState en : values()) {
                MAP.put(en.toString(), en);
            }
        }

        /**
         * The lookup is exact and case-sensitive, so "COMPLETED" gives COMPLETED, while
         * "completed" or null gives UNKNOWN instead of throwing as valueOf would.
         */
        public static TransferState getState(String state) {
            if (MAP.containsKey(state)) {
                return MAP.get(state);
            }
            return UNKNOWN;
        }
    }

    void onFileUploadSuccess(String localFilePath);

    void onFileUploadFailed(String localFilePath, int statusCode);

    void onFileUploadProgress(String localFilePath, int percentage);
}
