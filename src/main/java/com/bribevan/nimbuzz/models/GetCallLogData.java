/*
 * One call-log entry from a list response. It holds both parties' user objects and ids, and flags
 * for a new missed call and for who started the call.
 */
package com.bribevan.nimbuzz.models;

import com.bribevan.nimbuzz.singletons.UserSingleton;

public class GetCallLogData extends BaseModel {

    public String _id;
    public int status;
    public int type;
    public long callStartAt;
    public long callFinishAt;
    public long created;
    public UserModel callerUser;
    public String callerUserId;
    public UserModel calleeUser;
    public String calleeUserId;
    public boolean isNewMissedCall;
    public boolean isMeInitiator;

    /**
     * Returns the other party: the callee when the current user is the caller, otherwise the
     * caller. callerUser and a current user must be set.
     */
    public UserModel getTargetUserForCallLog() {
        if (this.callerUser._id.equals(UserSingleton.getInstance().getUser()._id))
            return calleeUser;
        else
            return callerUser;
    }
}
