package unnamed;

/** Tells whether a wire number belongs to an enum. */
public interface EnumVerifier {
  boolean isDefined(int number);
}
