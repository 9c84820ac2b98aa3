package livekit;

public enum StreamDirection
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UPSTREAM = 0;</code>
   */
  UPSTREAM(0),
  /**
   * <code>DOWNSTREAM = 1;</code>
   */
  DOWNSTREAM(1),
  /**
   * UNRECOGNIZED's -1 is only a sentinel: forNumber never returns it, and getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UPSTREAM = 0;</code>
   */
  public static final int UPSTREAM_VALUE = 0;
  /**
   * <code>DOWNSTREAM = 1;</code>
   */
  public static final int DOWNSTREAM_VALUE = 1;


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
  public static StreamDirection valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static StreamDirection forNumber(int value) {
    // Only 0 and 1 map; any other number, including -1, gives null rather than UNRECOGNIZED, so
    // callers must null-check.
    switch (value) {
      case 0: return UPSTREAM;
      case 1: return DOWNSTREAM;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<StreamDirection>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      StreamDirection> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<StreamDirection>() {
          @java.lang.Override
          public StreamDirection findValueByNumber(int number) {
            return StreamDirection.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return StreamDirectionVerifier.INSTANCE;
  }

  private static final class StreamDirectionVerifier implements 
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new StreamDirectionVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber maps it, so this and the switch must change
      // together.
      return StreamDirection.forNumber(number) != null;
    }
  };

  private final int value;

  private StreamDirection(int value) {
    this.value = value;
  }
}
