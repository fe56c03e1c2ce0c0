/*
 * Defines three flag constants with wire numbers 0, 1 and 1000 and maps numbers back to them.
 * forNumber returns null for any other number, so the message parsers match these three numbers
 * before calling it.
 */
package unnamed;

public enum TriState implements EnumLite {
  ENUM_FALSE(0),
  ENUM_TRUE(1),
  ENUM_UNKNOWN(1000),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  /** Returns the constant for the given number, or null if there is none. */
  public static TriState forNumber(int value) {
    switch (value) {
      case 0: return ENUM_FALSE;
      case 1: return ENUM_TRUE;
      case 1000: return ENUM_UNKNOWN;
      default: return null;
    }
  }

  private static final EnumLiteMap<TriState>
      internalValueMap = new TriStateLiteMap();

  public static EnumVerifier internalGetVerifier() {
    return TriStateVerifier.INSTANCE;

  }

  private final int value;

  private TriState(int value) {
    this.value = value;
  }
}
