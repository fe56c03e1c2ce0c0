package unnamed;

/** The lock the messages' empty-array holders share. */
final class Locks {
  static final Object LOCK = new Object();

  private Locks() {}
}
