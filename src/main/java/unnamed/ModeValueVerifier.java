package unnamed;

/** Checks numbers against the defined ModeValue values. */
final class ModeValueVerifier implements EnumVerifier {
  static final EnumVerifier INSTANCE = new ModeValueVerifier();

  private ModeValueVerifier() {}

  /** Returns whether the number maps to a constant. */
  @Override
  public final boolean isDefined(int number) {
    // True only when ModeValue.forNumber maps the number. Otherwise it returns null, so this
    // returns false.
    return AdProto.Mode.ModeValue.forNumber(number) != null;
  }
}
