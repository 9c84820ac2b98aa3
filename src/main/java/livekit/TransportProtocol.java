/*
 * Maps the protobuf numbers 0, 1 and 2 to UDP, TCP and TLS, with UNRECOGNIZED for any number
 * outside that set. forNumber is the single lookup that valueOf, the value map and the verifier
 * all delegate to. A new constant therefore needs a matching case there. getNumber returns the
 * stored number but throws for UNRECOGNIZED.
 */
package livekit;

public enum TransportProtocol
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UDP = 0;</code>
   */
  UDP(0),
  /**
   * <code>TCP = 1;</code>
   */
  TCP(1),
  /**
   * <code>TLS = 2;</code>
   */
  TLS(2),
  /**
   * forNumber never yields UNRECOGNIZED; an unknown number such as 6 yields null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UDP = 0;</code>
   */
  public static final int UDP_VALUE = 0;
  /**
   * <code>TCP = 1;</code>
   */
  public static final int TCP_VALUE = 1;
  /**
   * <code>TLS = 2;</code>
   */
  public static final int TLS_VALUE = 2;


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Rejects UNRECOGNIZED so its -1 is never treated as a real number.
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
  public static TransportProtocol valueOf(int value) {
    return forNumber(value);
  }

  public static TransportProtocol forNumber(int value) {
    switch (value) {
      case 0: return UDP;
      case 1: return TCP;
      case 2: return TLS;
      // Any other number, such as 3 or -1, returns null rather than a constant.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TransportProtocol>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared map returned by internalGetValueMap; it calls forNumber, so both paths give the same
   * answer.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TransportProtocol> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TransportProtocol>() {
          public TransportProtocol findValueByNumber(int number) {
            return TransportProtocol.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TransportProtocolVerifier.INSTANCE;
  }

  private static final class TransportProtocolVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new TransportProtocolVerifier();
          public boolean isInRange(int number) {
            // Accepts a number only if forNumber finds a constant, so 1 passes and 3 fails.
            return TransportProtocol.forNumber(number) != null;
          }
        };

  private final int value;

  private TransportProtocol(int value) {
    this.value = value;
  }
}
