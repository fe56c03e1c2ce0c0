package unnamed;

/** Helper to convert ints to enum values. */
final class ModeValueLiteMap implements EnumLiteMap<AdProto.Mode.ModeValue> {
  @Override
  public AdProto.Mode.ModeValue findValueByNumber(int number) {
    return AdProto.Mode.ModeValue.forNumber(number);
  }
}
