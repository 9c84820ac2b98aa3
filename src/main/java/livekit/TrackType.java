/*
 * Maps the protobuf numbers 0, 1 and 2 to AUDIO, VIDEO and DATA, with UNRECOGNIZED for numbers
 * outside that set. Every number lookup here goes through forNumber, which valueOf, the value map
 * and the verifier all call. A new constant therefore also needs a case in that switch. getNumber
 * returns the stored number but throws for UNRECOGNIZED.
 */
package livekit;

public enum TrackType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>AUDIO = 0;</code>
   */
  AUDIO(0),
  /**
   * <code>VIDEO = 1;</code>
   */
  VIDEO(1),
  /**
   * <code>DATA = 2;</code>
   */
  DATA(2),
  /**
   * forNumber never returns UNRECOGNIZED; an unknown number like 9 gives null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>AUDIO = 0;</code>
   */
  public static final int AUDIO_VALUE = 0;
  /**
   * <code>VIDEO = 1;</code>
   */
  public static final int VIDEO_VALUE = 1;
  /**
   * <code>DATA = 2;</code>
   */
  public static final int DATA_VALUE = 2;


  public final int getNumber() {
    // Keeps the -1 of UNRECOGNIZED from being reported as a valid number.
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
  public static TrackType valueOf(int value) {
    return forNumber(value);
  }

  public static TrackType forNumber(int value) {
    switch (value) {
      case 0: return AUDIO;
      case 1: return VIDEO;
      case 2: return DATA;
      // Any number besides 0, 1 and 2 returns null, including negatives.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TrackType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared map instance that delegates to forNumber, so it agrees with direct lookups.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TrackType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TrackType>() {
          public TrackType findValueByNumber(int number) {
            return TrackType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TrackTypeVerifier.INSTANCE;
  }

  private static final class TrackTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new TrackTypeVerifier();
          public boolean isInRange(int number) {
            // In range only when forNumber finds a constant: 2 passes, 3 and -1 fail.
            return TrackType.forNumber(number) != null;
          }
        };

  private final int value;

  private TrackType(int value) {
    this.value = value;
  }
}
