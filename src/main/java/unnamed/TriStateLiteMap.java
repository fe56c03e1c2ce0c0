package unnamed;

/** Helper to convert ints to enum values. */
final class TriStateLiteMap implements EnumLiteMap<TriState> {
  @Override
  public TriState findValueByNumber(int number) {
    return TriState.forNumber(number);
  }
}
