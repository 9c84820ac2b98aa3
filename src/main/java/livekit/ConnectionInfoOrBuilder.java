/*
 * Declares an interface extending MessageLiteOrBuilder that adds no methods of its own.
 */
package livekit;

public interface ConnectionInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
