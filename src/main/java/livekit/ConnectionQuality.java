/*
 * Maps the protobuf numbers 0, 1 and 2 to the constants POOR, GOOD and EXCELLENT, with
 * UNRECOGNIZED kept for numbers outside that set. forNumber is the one lookup that valueOf, the
 * value map and the verifier all call, so a new constant also needs a case there. getNumber
 * returns the stored number but throws for UNRECOGNIZED.
 */
package livekit;

public enum ConnectionQuality
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>POOR = 0;</code>
   */
  POOR(0),
  /**
   * <code>GOOD = 1;</code>
   */
  GOOD(1),
  /**
   * <code>EXCELLENT = 2;</code>
   */
  EXCELLENT(2),
  /**
   * forNumber never returns UNRECOGNIZED; an unknown number such as 5 gives null instead.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>POOR = 0;</code>
   */
  public static final int POOR_VALUE = 0;
  /**
   * <code>GOOD = 1;</code>
   */
  public static final int GOOD_VALUE = 1;
  /**
   * <code>EXCELLENT = 2;</code>
   */
  public static final int EXCELLENT_VALUE = 2;


  public final int getNumber() {
    // This guard keeps the -1 held by UNRECOGNIZED from being reported as a real number.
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
  public static ConnectionQuality valueOf(int value) {
    return forNumber(value);
  }

  public static ConnectionQuality forNumber(int value) {
    switch (value) {
      case 0: return POOR;
      case 1: return GOOD;
      case 2: return EXCELLENT;
      // Any other number, including negatives and 3, returns null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ConnectionQuality>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared lookup returned by internalGetValueMap; because it calls forNumber, the two cannot
   * disagree.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ConnectionQuality> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ConnectionQuality>() {
          public ConnectionQuality findValueByNumber(int number) {
            return ConnectionQuality.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ConnectionQualityVerifier.INSTANCE;
  }

  private static final class ConnectionQualityVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new ConnectionQualityVerifier();
          public boolean isInRange(int number) {
            // A number passes only when forNumber finds a constant, so 2 is accepted while 3 or -1
            // are rejected.
            return ConnectionQuality.forNumber(number) != null;
          }
        };

  private final int value;

  private ConnectionQuality(int value) {
    this.value = value;
  }
}
