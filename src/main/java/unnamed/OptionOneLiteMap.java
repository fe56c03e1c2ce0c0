package unnamed;

/** Helper to convert ints to enum values. */
final class OptionOneLiteMap implements EnumLiteMap<AdProto.Options.OptionOne> {
  @Override
  public AdProto.Options.OptionOne findValueByNumber(int number) {
    return AdProto.Options.OptionOne.forNumber(number);
  }
}
