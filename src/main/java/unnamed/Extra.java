package unnamed;

/** The extra of a crash report: its fields are kept as unknown fields. */
public final class Extra extends ExtendableMessage<Extra> {}
