package unnamed;

/** The same message under the name the MessageWriter family's readFrom returns. */
public interface MessageBuilder extends Message {}
