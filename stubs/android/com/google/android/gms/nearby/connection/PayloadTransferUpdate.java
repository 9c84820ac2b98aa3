// Stand-in for Google Play services Nearby Connections: progress of a payload (bytes payloads arrive whole, so none is reported).
package com.google.android.gms.nearby.connection;

public final class PayloadTransferUpdate {
}
