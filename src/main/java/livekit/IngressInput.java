/*
 * Maps the protobuf numbers 0, 1 and 2 to RTMP_INPUT, WHIP_INPUT and URL_INPUT, with UNRECOGNIZED
 * for any number outside that set. Lookups by number all pass through forNumber: valueOf, the
 * value map and the verifier call it. So a new constant must also get a case there. getNumber
 * gives back the stored number but refuses UNRECOGNIZED.
 */
package livekit;

public enum IngressInput
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RTMP_INPUT = 0;</code>
   */
  RTMP_INPUT(0),
  /**
   * <code>WHIP_INPUT = 1;</code>
   */
  WHIP_INPUT(1),
  /**
   * <code>URL_INPUT = 2;</code>
   */
  URL_INPUT(2),
  /**
   * forNumber never yields UNRECOGNIZED; an unknown number such as 7 yields null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RTMP_INPUT = 0;</code>
   */
  public static final int RTMP_INPUT_VALUE = 0;
  /**
   * <code>WHIP_INPUT = 1;</code>
   */
  public static final int WHIP_INPUT_VALUE = 1;
  /**
   * <code>URL_INPUT = 2;</code>
   */
  public static final int URL_INPUT_VALUE = 2;


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Throwing here stops the -1 of UNRECOGNIZED from passing as a real number.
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
  public static IngressInput valueOf(int value) {
    return forNumber(value);
  }

  public static IngressInput forNumber(int value) {
    switch (value) {
      case 0: return RTMP_INPUT;
      case 1: return WHIP_INPUT;
      case 2: return URL_INPUT;
      // Numbers other than 0, 1 and 2, negatives included, come back as null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<IngressInput>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Single shared map object; it delegates to forNumber, so map lookups and direct lookups give
   * the same answers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      IngressInput> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<IngressInput>() {
          public IngressInput findValueByNumber(int number) {
            return IngressInput.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return IngressInputVerifier.INSTANCE;
  }

  private static final class IngressInputVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new IngressInputVerifier();
          public boolean isInRange(int number) {
            // In range exactly when forNumber finds a constant: 1 passes, 3 and -1 fail.
            return IngressInput.forNumber(number) != null;
          }
        };

  private final int value;

  private IngressInput(int value) {
    this.value = value;
  }
}
