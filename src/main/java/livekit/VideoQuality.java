package livekit;

public enum VideoQuality
    implements com.google.protobuf.Internal.EnumLite {
  LOW(0),
  MEDIUM(1),
  HIGH(2),
  OFF(3),
  /**
   * UNRECOGNIZED's -1 is only a sentinel: forNumber never returns it, and getNumber refuses it.
   */
  UNRECOGNIZED(-1);

  /**
   * Listed out of numeric order; each must still equal its constant's number, e.g. HIGH is 2.
   */
  public static final int HIGH_VALUE = 2;
  public static final int LOW_VALUE = 0;
  public static final int MEDIUM_VALUE = 1;
  public static final int OFF_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    // Throws instead of returning -1, so the sentinel can never be written out as a real number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static VideoQuality valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static VideoQuality forNumber(int value) {
    // Only 0 to 3 map; any other number, including -1, gives null rather than UNRECOGNIZED.
    switch (value) {
      case 0: return LOW;
      case 1: return MEDIUM;
      case 2: return HIGH;
      case 3: return OFF;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<VideoQuality>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      VideoQuality> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<VideoQuality>() {
          @java.lang.Override
          public VideoQuality findValueByNumber(int number) {
            return VideoQuality.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoQualityVerifier.INSTANCE;
  }

  private static final class VideoQualityVerifier implements 
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VideoQualityVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber maps it, so this follows the switch.
      return VideoQuality.forNumber(number) != null;
    }
  };

  private final int value;

  private VideoQuality(int value) {
    this.value = value;
  }
}
