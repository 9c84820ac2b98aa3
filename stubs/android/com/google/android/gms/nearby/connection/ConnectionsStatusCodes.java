// Stand-in for Google Play services Nearby Connections: its status codes.
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class ConnectionsStatusCodes extends CommonStatusCodes {

    public static final int STATUS_OK = CommonStatusCodes.SUCCESS;
    public static final int STATUS_CONNECTION_REJECTED = 8004;

    private ConnectionsStatusCodes() {
    }
}
