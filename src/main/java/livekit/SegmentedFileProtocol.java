/*
 * Maps the protobuf numbers 0 and 1 to DEFAULT_SEGMENTED_FILE_PROTOCOL and HLS_PROTOCOL, with
 * UNRECOGNIZED for any other number. forNumber is the one place numbers become constants, and
 * valueOf, the value map and the verifier each call it. A new constant therefore needs a case
 * there too. getNumber returns the stored number but throws when called on UNRECOGNIZED.
 */
package livekit;

public enum SegmentedFileProtocol
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DEFAULT_SEGMENTED_FILE_PROTOCOL = 0;</code>
   */
  DEFAULT_SEGMENTED_FILE_PROTOCOL(0),
  /**
   * <code>HLS_PROTOCOL = 1;</code>
   */
  HLS_PROTOCOL(1),
  /**
   * forNumber never returns UNRECOGNIZED; an unknown number such as 3 gives null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DEFAULT_SEGMENTED_FILE_PROTOCOL = 0;</code>
   */
  public static final int DEFAULT_SEGMENTED_FILE_PROTOCOL_VALUE = 0;
  /**
   * <code>HLS_PROTOCOL = 1;</code>
   */
  public static final int HLS_PROTOCOL_VALUE = 1;


  public final int getNumber() {
    // Throws so the -1 of UNRECOGNIZED cannot be passed off as a real number.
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
  public static SegmentedFileProtocol valueOf(int value) {
    return forNumber(value);
  }

  public static SegmentedFileProtocol forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT_SEGMENTED_FILE_PROTOCOL;
      case 1: return HLS_PROTOCOL;
      // Numbers besides 0 and 1, negatives included, map to null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<SegmentedFileProtocol>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared map returned by internalGetValueMap; because it calls forNumber, both lookups stay
   * consistent.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      SegmentedFileProtocol> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SegmentedFileProtocol>() {
          public SegmentedFileProtocol findValueByNumber(int number) {
            return SegmentedFileProtocol.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SegmentedFileProtocolVerifier.INSTANCE;
  }

  private static final class SegmentedFileProtocolVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new SegmentedFileProtocolVerifier();
          public boolean isInRange(int number) {
            // A number is in range only if forNumber maps it, so 0 passes and 2 fails.
            return SegmentedFileProtocol.forNumber(number) != null;
          }
        };

  /**
   * Number given to each constant in its declaration, -1 for UNRECOGNIZED.
   */
  private final int value;

  private SegmentedFileProtocol(int value) {
    this.value = value;
  }
}
