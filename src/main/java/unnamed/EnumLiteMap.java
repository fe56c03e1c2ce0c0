package unnamed;

/** Marks the helper that stands for an enum's number-to-constant mapping. */
public interface EnumLiteMap<T extends EnumLite> {}
