package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Reads wire format from a byte array, for messages of both families. */
public final class CodedInputStream {
  /** Makes the message that readMessage(parser) fills. */
  public interface Parser<T extends ExtendableMessage<?>> {
    T newMessage();
  }

  private final byte[] buffer;
  private int pos;
  /** The end of the input, or of the nested message being read. */
  private int limit;

  public CodedInputStream(byte[] buffer) {
    this.buffer = buffer;
    limit = buffer.length;
  }

  /** The next tag, or 0 at the end. */
  public int readTag() {
    return pos == limit ? 0 : readInt32();
  }

  public int readInt32() {
    return (int) readVarint();
  }

  public boolean readBool() {
    return readVarint() != 0;
  }

  public String readString() {
    return new String(readBytes(), StandardCharsets.UTF_8);
  }

  public byte[] readBytes() {
    int length = readLength();
    pos += length;
    return Arrays.copyOfRange(buffer, pos - length, pos);
  }

  public int getPosition() {
    return pos;
  }

  public void rewindToPosition(int position) {
    pos = position;
  }

  /** Merges the length-delimited message that follows into message. */
  public void readMessage(ExtendableMessage<?> message) {
    int end = readLength() + pos;
    int outer = limit;
    limit = end;
    message.mergeFrom(this);
    if (pos != end) {
      throw new InvalidProtocolBufferException("end-group tag inside a message");
    }
    limit = outer;
  }

  public <T extends ExtendableMessage<?>> T readMessage(Parser<T> parser) {
    T message = parser.newMessage();
    readMessage(message);
    return message;
  }

  public <T extends ExtendableMessage<?>> T readLiteMessage(Parser<T> parser) {
    return readMessage(parser);
  }

  /** Skips the field whose tag was just read; false for an end-group tag. */
  boolean skipField(int tag) {
    switch (tag & 7) {
      case 0:
        readVarint();
        return true;
      case 1:
        pos += checked(8);
        return true;
      case 2:
        int length = readLength();
        pos += length;
        return true;
      case 3:
        int inner;
        do {
          inner = readTag();
        } while (inner != 0 && skipField(inner));
        if (inner != tag + 1) {
          throw new InvalidProtocolBufferException("group not ended");
        }
        return true;
      case 4:
        return false;
      case 5:
        pos += checked(4);
        return true;
      default:
        throw new InvalidProtocolBufferException("wire type " + (tag & 7));
    }
  }

  /** Copies what was read since from. */
  void copyTo(ByteArrayOutputStream out, int from) {
    out.write(buffer, from, pos - from);
  }

  private int readLength() {
    return checked(readInt32());
  }

  private int checked(int length) {
    if (length < 0 || length > limit - pos) {
      throw new InvalidProtocolBufferException("truncated input");
    }
    return length;
  }

  private long readVarint() {
    long value = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      checked(1);
      byte b = buffer[pos++];
      value |= (long) (b & 0x7F) << shift;
      if (b >= 0) {
        return value;
      }
    }
    throw new InvalidProtocolBufferException("malformed varint");
  }
}
