package unnamed;

/** An enum's number-to-constant mapping. */
public interface EnumLiteMap<T extends EnumLite> {
  /** The constant for the number, or null if there is none. */
  T findValueByNumber(int number);
}
