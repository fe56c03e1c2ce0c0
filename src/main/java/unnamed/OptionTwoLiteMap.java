package unnamed;

/** Helper to convert ints to enum values. */
final class OptionTwoLiteMap implements EnumLiteMap<AdProto.Options.OptionTwo> {
  @Override
  public AdProto.Options.OptionTwo findValueByNumber(int number) {
    return AdProto.Options.OptionTwo.forNumber(number);
  }
}
