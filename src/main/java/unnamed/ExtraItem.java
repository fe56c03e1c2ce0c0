package unnamed;

/** A repeated extra of an ad event record: its fields are kept as unknown fields. */
public final class ExtraItem extends ExtendableMessage<ExtraItem> {
  private static final ExtraItem[] EMPTY = new ExtraItem[0];

  public static ExtraItem[] emptyArray() {
    return EMPTY;
  }
}
