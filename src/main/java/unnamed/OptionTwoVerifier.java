package unnamed;

/** Checks numbers against the defined OptionTwo values. */
final class OptionTwoVerifier implements EnumVerifier {
  static final EnumVerifier INSTANCE = new OptionTwoVerifier();

  private OptionTwoVerifier() {}

  /** Returns whether the number maps to a constant. */
  @Override
  public final boolean isDefined(int number) {
    // True only when OptionTwo.forNumber maps the number. Otherwise it returns null, so this
    // returns false.
    return AdProto.Options.OptionTwo.forNumber(number) != null;
  }
}
