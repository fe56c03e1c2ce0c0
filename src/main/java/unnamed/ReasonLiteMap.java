package unnamed;

/** Helper to convert ints to enum values. */
final class ReasonLiteMap implements EnumLiteMap<AdProto.Event.Reason> {}
