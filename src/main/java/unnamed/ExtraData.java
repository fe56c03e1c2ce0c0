package unnamed;

/** Extra data of an ad event or request: its fields are kept as unknown fields. */
public final class ExtraData extends ExtendableMessage<ExtraData> {}
