package unnamed;

/** Helpers for the repeated fields, which are read in runs of one tag. */
final class RepeatedFields {
  static final String[] EMPTY_STRINGS = new String[0];

  private RepeatedFields() {}

  /**
   * How many entries with tag follow in a run, counting the one whose tag was just read; the input
   * is left where it was.
   */
  static int getRepeatedFieldArrayLength(CodedInputStream input, int tag) {
    int start = input.getPosition();
    int length = 1;
    input.skipField(tag);
    while (input.readTag() == tag) {
      input.skipField(tag);
      length++;
    }
    input.rewindToPosition(start);
    return length;
  }
}
