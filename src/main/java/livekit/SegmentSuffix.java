/*
 * Maps the protobuf numbers 0 and 1 to INDEX and TIMESTAMP, with UNRECOGNIZED for numbers outside
 * that pair. Number lookups go through forNumber, which valueOf, the value map and the verifier
 * all call. A new constant must therefore be added to its switch. getNumber returns the stored
 * number except for UNRECOGNIZED, where it throws.
 */
package livekit;

public enum SegmentSuffix
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>INDEX = 0;</code>
   */
  INDEX(0),
  /**
   * <code>TIMESTAMP = 1;</code>
   */
  TIMESTAMP(1),
  /**
   * forNumber never hands back UNRECOGNIZED; an unknown number like 4 gives null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>INDEX = 0;</code>
   */
  public static final int INDEX_VALUE = 0;
  /**
   * <code>TIMESTAMP = 1;</code>
   */
  public static final int TIMESTAMP_VALUE = 1;


  public final int getNumber() {
    // Prevents the -1 of UNRECOGNIZED from being used as a real number.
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
  public static SegmentSuffix valueOf(int value) {
    return forNumber(value);
  }

  public static SegmentSuffix forNumber(int value) {
    switch (value) {
      case 0: return INDEX;
      case 1: return TIMESTAMP;
      // Any number other than 0 or 1 produces null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<SegmentSuffix>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared map instance; it delegates to forNumber, so map lookups match direct ones.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      SegmentSuffix> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SegmentSuffix>() {
          public SegmentSuffix findValueByNumber(int number) {
            return SegmentSuffix.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SegmentSuffixVerifier.INSTANCE;
  }

  private static final class SegmentSuffixVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new SegmentSuffixVerifier();
          public boolean isInRange(int number) {
            // True only when forNumber finds a constant: 1 is in range, 2 and -1 are not.
            return SegmentSuffix.forNumber(number) != null;
          }
        };

  private final int value;

  private SegmentSuffix(int value) {
    this.value = value;
  }
}
