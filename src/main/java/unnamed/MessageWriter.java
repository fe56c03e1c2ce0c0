package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Wire-format writer under the name one message family writes through; it holds the encoding.
 * Every writer is a CodedOutputStream, which nests messages of both families.
 */
public abstract class MessageWriter {
  private final OutputStream out;

  MessageWriter(OutputStream out) {
    this.out = out;
  }

  public void write(int field, int value) {
    writeTag(field, 0);
    writeVarint(out, value);
  }

  public void write(int field, boolean value) {
    writeTag(field, 0);
    writeVarint(out, value ? 1 : 0);
  }

  public void write(int field, String value) {
    write(field, value.getBytes(StandardCharsets.UTF_8));
  }

  public void write(int field, byte[] value) {
    writeTag(field, 2);
    writeVarint(out, value.length);
    writeRaw(value);
  }

  /** Writes the message length-delimited, through whichever writeTo its class overrides. */
  public abstract void write(int field, ExtendableMessage<?> value);

  final void writeTag(int field, int wireType) {
    writeVarint(out, field << 3 | wireType);
  }

  final void writeVarint(long value) {
    writeVarint(out, value);
  }

  final void writeRaw(byte[] bytes) {
    try {
      out.write(bytes);
    } catch (IOException e) {
      throw new ProtoUtil.WriteException(e);
    }
  }

  /** A negative int32 comes here sign-extended, so it takes 10 bytes. */
  static void writeVarint(OutputStream out, long value) {
    try {
      for (; (value & ~0x7FL) != 0; value >>>= 7) {
        out.write((int) value & 0x7F | 0x80);
      }
      out.write((int) value);
    } catch (IOException e) {
      throw new ProtoUtil.WriteException(e);
    }
  }

  static int varintSize(long value) {
    int size = 1;
    for (; (value & ~0x7FL) != 0; value >>>= 7) {
      size++;
    }
    return size;
  }

  public static int computeSize(int field, int value) {
    return computeTagSize(field) + varintSize(value);
  }

  public static int computeSize(int field, String value) {
    return computeTagSize(field) + computeStringSizeNoTag(value);
  }

  public static int computeSize(int field, byte[] value) {
    return computeTagSize(field) + varintSize(value.length) + value.length;
  }

  public static int computeSize(int field, ExtendableMessage<?> value) {
    int size = value.getSerializedSize();
    return computeTagSize(field) + varintSize(size) + size;
  }

  /** The size of a tag of this field, whatever its wire type. */
  public static int computeTagSize(int field) {
    return varintSize(field << 3);
  }

  public static int computeStringSizeNoTag(String value) {
    int size = value.getBytes(StandardCharsets.UTF_8).length;
    return varintSize(size) + size;
  }
}
