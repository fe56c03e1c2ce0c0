package unnamed;

/** Checks numbers against the defined OptionOne values. */
final class OptionOneVerifier implements EnumVerifier {
  static final EnumVerifier INSTANCE = new OptionOneVerifier();

  private OptionOneVerifier() {}

  /** Returns whether the number maps to a constant. */
  @Override
  public final boolean isDefined(int number) {
    // True only when OptionOne.forNumber maps the number. Otherwise it returns null, so this
    // returns false.
    return AdProto.Options.OptionOne.forNumber(number) != null;
  }
}
