package livekit;

public enum StreamState
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ACTIVE = 0;</code>
   */
  ACTIVE(0),
  /**
   * <code>PAUSED = 1;</code>
   */
  PAUSED(1),
  /**
   * UNRECOGNIZED's -1 is only a sentinel: forNumber never returns it, and getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ACTIVE = 0;</code>
   */
  public static final int ACTIVE_VALUE = 0;
  /**
   * <code>PAUSED = 1;</code>
   */
  public static final int PAUSED_VALUE = 1;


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
  public static StreamState valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static StreamState forNumber(int value) {
    // Any number other than 0 or 1, negatives included, gives null rather than UNRECOGNIZED, so
    // callers must null-check.
    switch (value) {
      case 0: return ACTIVE;
      case 1: return PAUSED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<StreamState>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      StreamState> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<StreamState>() {
          @java.lang.Override
          public StreamState findValueByNumber(int number) {
            return StreamState.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return StreamStateVerifier.INSTANCE;
  }

  private static final class StreamStateVerifier implements 
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new StreamStateVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber maps it, so adding a case to the switch widens
      // this too.
      return StreamState.forNumber(number) != null;
    }
  };

  private final int value;

  private StreamState(int value) {
    this.value = value;
  }
}
