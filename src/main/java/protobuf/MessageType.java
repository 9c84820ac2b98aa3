/*
 * Maps the wire numbers of the MessageType field to enum constants and back for protobuf lite
 * code. forNumber is the one lookup that valueOf, the value map and the verifier all call, so a
 * new constant needs a new case there too. Unknown numbers come back as null.
 */
package protobuf;

/**
 * Protobuf enum {@code MessageType}
 */
public enum MessageType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PEER_UPDATE = 0;</code>
   */
  PEER_UPDATE(0),
  /**
   * <code>MESSAGE = 1;</code>
   */
  MESSAGE(1),
  /**
   * Stands for a number that forNumber does not know; getNumber throws for it rather than
   * returning -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PEER_UPDATE = 0;</code>
   */
  public static final int PEER_UPDATE_VALUE = 0;
  /**
   * <code>MESSAGE = 1;</code>
   */
  public static final int MESSAGE_VALUE = 1;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MessageType valueOf(int value) {
    return forNumber(value);
  }

  public static MessageType forNumber(int value) {
    switch (value) {
      case 0: return PEER_UPDATE;
      case 1: return MESSAGE;
      // For example, forNumber(2) returns null, so isInRange(2) is false and getMessageType in
      // NetMessage reports UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MessageType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
          @Override
          public MessageType findValueByNumber(int number) {
            return MessageType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MessageTypeVerifier.INSTANCE;
  }

  private static final class MessageTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessageTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return MessageType.forNumber(number) != null;
          }
        };

  /**
   * Holds the wire number given to the constructor; it is -1 only for UNRECOGNIZED.
   */
  private final int value;

  private MessageType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:MessageType)
}
