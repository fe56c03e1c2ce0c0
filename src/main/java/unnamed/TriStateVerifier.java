package unnamed;

/** Checks numbers against the defined TriState values. */
final class TriStateVerifier implements EnumVerifier {
  static final EnumVerifier INSTANCE = new TriStateVerifier();

  private TriStateVerifier() {}

  /** Returns whether the number maps to a constant. */
  @Override
  public final boolean isDefined(int number) {
    // True only for 0, 1 and 1000. Every other number makes forNumber return null.
    return TriState.forNumber(number) != null;
  }
}
