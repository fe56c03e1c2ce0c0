package unnamed;

/** Checks numbers against the defined Reason values. */
final class ReasonVerifier implements EnumVerifier {
  static final EnumVerifier INSTANCE = new ReasonVerifier();

  private ReasonVerifier() {}

  /** Returns whether the number maps to a constant. */
  @Override
  public final boolean isDefined(int number) {
    // True only for numbers that Reason.forNumber maps. Any other number yields null, so this
    // returns false.
    return AdProto.Event.Reason.forNumber(number) != null;
  }
}
