// Stand-in for Google Play services Nearby Connections: a bytes payload.
package com.google.android.gms.nearby.connection;

public final class Payload {

    private final byte[] bytes;

    private Payload(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Payload fromBytes(byte[] bytes) {
        return new Payload(bytes.clone());
    }

    public byte[] asBytes() {
        return bytes;
    }
}
