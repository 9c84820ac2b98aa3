/*
 * Maps the protobuf numbers 0 and 1 to PUBLISHER and SUBSCRIBER, with UNRECOGNIZED covering
 * anything else. forNumber is the single number lookup, and valueOf, the value map and the
 * verifier all call it. A new constant therefore also needs a case in its switch. getNumber
 * returns the stored number but throws for UNRECOGNIZED.
 */
package livekit;

public enum ParticipantRole
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PUBLISHER = 0;</code>
   */
  PUBLISHER(0),
  /**
   * <code>SUBSCRIBER = 1;</code>
   */
  SUBSCRIBER(1),
  /**
   * forNumber never returns UNRECOGNIZED; a number like 2 gives null instead.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PUBLISHER = 0;</code>
   */
  public static final int PUBLISHER_VALUE = 0;
  /**
   * <code>SUBSCRIBER = 1;</code>
   */
  public static final int SUBSCRIBER_VALUE = 1;


  public final int getNumber() {
    // Rejects UNRECOGNIZED so its -1 is never reported as a valid number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ParticipantRole valueOf(int value) {
    return forNumber(value);
  }

  public static ParticipantRole forNumber(int value) {
    switch (value) {
      case 0: return PUBLISHER;
      case 1: return SUBSCRIBER;
      // Anything but 0 or 1, such as 2 or -1, returns null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ParticipantRole>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared map handed out by internalGetValueMap; it calls forNumber, so the two lookups agree.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ParticipantRole> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ParticipantRole>() {
          public ParticipantRole findValueByNumber(int number) {
            return ParticipantRole.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ParticipantRoleVerifier.INSTANCE;
  }

  private static final class ParticipantRoleVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new ParticipantRoleVerifier();
          public boolean isInRange(int number) {
            // Accepts a number only if forNumber maps it, so 0 and 1 pass and 2 fails.
            return ParticipantRole.forNumber(number) != null;
          }
        };

  private final int value;

  private ParticipantRole(int value) {
    this.value = value;
  }
}
