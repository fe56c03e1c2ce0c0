package unnamed;

/** Helper to convert ints to enum values. */
final class OptionTwoLiteMap implements EnumLiteMap<AdProto.Options.OptionTwo> {}
