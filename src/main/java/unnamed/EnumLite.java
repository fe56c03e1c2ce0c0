package unnamed;

/** An enum whose constants have wire numbers. */
public interface EnumLite {
  int getNumber();
}
