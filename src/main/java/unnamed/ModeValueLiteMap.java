package unnamed;

/** Helper to convert ints to enum values. */
final class ModeValueLiteMap implements EnumLiteMap<AdProto.Mode.ModeValue> {}
