package livekit;

public enum IceTransportType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ICT_NONE = 0;</code>
   */
  ICT_NONE(0),
  ICT_TCP(1),
  ICT_TLS(2),
  /**
   * UNRECOGNIZED's -1 is only a sentinel: forNumber never returns it, and getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ICT_NONE = 0;</code>
   */
  public static final int ICT_NONE_VALUE = 0;
  /**
   * These constants must equal the numbers given to ICT_TCP and ICT_TLS, 1 and 2.
   */
  public static final int ICT_TCP_VALUE = 1;
  public static final int ICT_TLS_VALUE = 2;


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
  public static IceTransportType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static IceTransportType forNumber(int value) {
    // Only 0, 1 and 2 map; every other number, including -1, gives null rather than UNRECOGNIZED.
    switch (value) {
      case 0: return ICT_NONE;
      case 1: return ICT_TCP;
      case 2: return ICT_TLS;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<IceTransportType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      IceTransportType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<IceTransportType>() {
          @java.lang.Override
          public IceTransportType findValueByNumber(int number) {
            return IceTransportType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return IceTransportTypeVerifier.INSTANCE;
  }

  private static final class IceTransportTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new IceTransportTypeVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber maps it, so this follows the switch.
      return IceTransportType.forNumber(number) != null;
    }
  };

  private final int value;

  private IceTransportType(int value) {
    this.value = value;
  }
}
