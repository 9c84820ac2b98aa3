/*
 * Adds no members; its whole contract is MessageLiteOrBuilder's inherited read-only methods.
 */
package livekit;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ParticipantInfoOrBuilder2 extends
    MessageLiteOrBuilder {
}
