package unnamed;

/** Helper to convert ints to enum values. */
final class ReasonLiteMap implements EnumLiteMap<AdProto.Event.Reason> {
  @Override
  public AdProto.Event.Reason findValueByNumber(int number) {
    return AdProto.Event.Reason.forNumber(number);
  }
}
