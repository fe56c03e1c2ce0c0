package unnamed;

/** Helper to convert ints to enum values. */
final class OptionOneLiteMap implements EnumLiteMap<AdProto.Options.OptionOne> {}
