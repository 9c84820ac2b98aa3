/*
 * Response wrapper whose data holds a single message.
 */
package com.bribevan.nimbuzz.models;

public class GetMessageModel extends BaseModel {

    public GetMessageModelInside data;

    public class GetMessageModelInside {
        public Message message;
    }
}
