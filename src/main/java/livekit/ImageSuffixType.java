package livekit;

public enum ImageSuffixType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>IMAGE_SUFFIX_INDEX = 0;</code>
   */
  IMAGE_SUFFIX_INDEX(0),
  /**
   * <code>IMAGE_SUFFIX_TIMESTAMP = 1;</code>
   */
  IMAGE_SUFFIX_TIMESTAMP(1),
  /**
   * UNRECOGNIZED's -1 is only a sentinel: forNumber never returns it, and getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>IMAGE_SUFFIX_INDEX = 0;</code>
   */
  public static final int IMAGE_SUFFIX_INDEX_VALUE = 0;
  /**
   * <code>IMAGE_SUFFIX_TIMESTAMP = 1;</code>
   */
  public static final int IMAGE_SUFFIX_TIMESTAMP_VALUE = 1;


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
  public static ImageSuffixType valueOf(int value) {
    // Kept only as a deprecated alias; it behaves exactly like forNumber, null included.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ImageSuffixType forNumber(int value) {
    // Only 0 and 1 map; any other number, including -1, gives null rather than UNRECOGNIZED, so
    // callers must null-check.
    switch (value) {
      case 0: return IMAGE_SUFFIX_INDEX;
      case 1: return IMAGE_SUFFIX_TIMESTAMP;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ImageSuffixType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ImageSuffixType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ImageSuffixType>() {
          @java.lang.Override
          public ImageSuffixType findValueByNumber(int number) {
            return ImageSuffixType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ImageSuffixTypeVerifier.INSTANCE;
  }

  private static final class ImageSuffixTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ImageSuffixTypeVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber maps it, so this follows the switch.
      return ImageSuffixType.forNumber(number) != null;
    }
  };

  private final int value;

  private ImageSuffixType(int value) {
    this.value = value;
  }
}
