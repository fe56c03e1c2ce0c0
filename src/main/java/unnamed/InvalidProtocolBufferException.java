package unnamed;

/** Thrown when the input is not well-formed wire format. */
public class InvalidProtocolBufferException extends RuntimeException {
  public InvalidProtocolBufferException(String message) {
    super(message);
  }
}
