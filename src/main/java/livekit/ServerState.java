package livekit;

public enum ServerState
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>STARTING_UP = 0;</code>
   */
  STARTING_UP(0),
  /**
   * <code>SERVING = 1;</code>
   */
  SERVING(1),
  /**
   * <code>SHUTTING_DOWN = 2;</code>
   */
  SHUTTING_DOWN(2),
  /**
   * UNRECOGNIZED's -1 is only a sentinel: forNumber never returns it, and getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>STARTING_UP = 0;</code>
   */
  public static final int STARTING_UP_VALUE = 0;
  /**
   * <code>SERVING = 1;</code>
   */
  public static final int SERVING_VALUE = 1;
  /**
   * <code>SHUTTING_DOWN = 2;</code>
   */
  public static final int SHUTTING_DOWN_VALUE = 2;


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
  public static ServerState valueOf(int value) {
    // Kept only as a deprecated alias; it behaves exactly like forNumber, null included.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ServerState forNumber(int value) {
    // Only 0, 1 and 2 map; every other number, including -1, gives null rather than UNRECOGNIZED,
    // so callers must null-check.
    switch (value) {
      case 0: return STARTING_UP;
      case 1: return SERVING;
      case 2: return SHUTTING_DOWN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ServerState>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ServerState> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ServerState>() {
          @java.lang.Override
          public ServerState findValueByNumber(int number) {
            return ServerState.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ServerStateVerifier.INSTANCE;
  }

  private static final class ServerStateVerifier implements 
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ServerStateVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber maps it, so this follows the switch.
      return ServerState.forNumber(number) != null;
    }
  };

  private final int value;

  private ServerState(int value) {
    this.value = value;
  }
}
