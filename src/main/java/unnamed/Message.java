package unnamed;

/** A wire-format message as the CodedOutputStream family's mergeFrom returns it. */
public interface Message {}
