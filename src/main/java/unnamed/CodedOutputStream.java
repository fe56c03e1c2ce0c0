package unnamed;

import java.io.OutputStream;

/**
 * The wire-format writer; its write names are the CodedOutputStream family's for MessageWriter's.
 * A nested message is written through writeTo(CodedOutputStream), which reaches either family.
 */
public class CodedOutputStream extends MessageWriter {
  public CodedOutputStream(OutputStream out) {
    super(out);
  }

  @Override
  public void write(int field, ExtendableMessage<?> value) {
    writeTag(field, 2);
    writeVarint(value.getSerializedSize());
    value.writeTo(this);
  }

  public void writeString(int field, String value) {
    write(field, value);
  }

  public void writeInt32(int field, int value) {
    write(field, value);
  }

  public void writeMessage(int field, ExtendableMessage<?> value) {
    write(field, value);
  }

  public void writeLiteMessage(int field, ExtendableMessage<?> value) {
    write(field, value);
  }

  public static int computeStringSize(int field, String value) {
    return computeSize(field, value);
  }

  public static int computeInt32Size(int field, int value) {
    return computeSize(field, value);
  }

  public static int computeMessageSize(int field, ExtendableMessage<?> value) {
    return computeSize(field, value);
  }
}
