package unnamed;

import java.io.IOException;

/** Wire-format helpers shared by the message classes. */
public final class ProtoUtil {
  private ProtoUtil() {}

  public static int computeMessageSize(int field, ExtendableMessage<?> value) {
    return MessageWriter.computeSize(field, value);
  }

  /** Thrown when the stream a writer writes to fails. */
  public static final class WriteException extends RuntimeException {
    WriteException(IOException cause) {
      super(cause);
    }
  }
}
