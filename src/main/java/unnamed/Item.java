package unnamed;

/** A repeated item of a crash report: its fields are kept as unknown fields. */
public final class Item extends ExtendableMessage<Item> {
  private static final Item[] EMPTY = new Item[0];

  public static Item[] emptyArray() {
    return EMPTY;
  }
}
