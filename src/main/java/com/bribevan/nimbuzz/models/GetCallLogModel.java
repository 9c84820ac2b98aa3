/*
 * Response wrapper whose data holds the list of call-log entries.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class GetCallLogModel extends BaseModel {
    public GetCallLogDataInside data;

    public class GetCallLogDataInside {
        public List<GetCallLogData> calls;
    }
}
