package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Base of the wire-format messages. Its two families name one thing twice: every write and read
 * starts at writeTo(CodedOutputStream) and mergeFrom, which reach writeTo(MessageWriter) and
 * readFrom, so a message of either family nests inside the other.
 */
public abstract class ExtendableMessage<M extends ExtendableMessage<M>> implements MessageBuilder {
  /** Fields the class does not know, tag and value as read; written back after the known ones. */
  protected ByteArrayOutputStream unknownFieldData;

  /** Set to -1 by each message; sizes are not cached, getSerializedSize counts afresh. */
  protected int cachedSize = -1;

  /** A class of the MessageWriter family overrides the method below instead of this one. */
  public void writeTo(CodedOutputStream output) {
    writeTo((MessageWriter) output);
  }

  /** Writes the unknown fields back: every writeTo ends here through super. */
  public void writeTo(MessageWriter output) {
    if (unknownFieldData != null) {
      output.writeRaw(unknownFieldData.toByteArray());
    }
  }

  /** The unknown fields' size; each class adds its own fields to it. */
  protected int getSerializedSize() {
    return unknownFieldData == null ? 0 : unknownFieldData.size();
  }

  /** A class of the MessageWriter family overrides readFrom instead of this one. */
  public Message mergeFrom(CodedInputStream input) {
    return readFrom(input);
  }

  /** Keeps every field as unknown: what a message with no known fields reads. */
  public MessageBuilder readFrom(CodedInputStream input) {
    int tag;
    do {
      tag = input.readTag();
    } while (tag != 0 && parseUnknownField(input, tag));
    return this;
  }

  /** Stores the field whose tag was just read; false for an end-group tag, where parsing stops. */
  protected boolean parseUnknownField(CodedInputStream input, int tag) {
    int start = input.getPosition();
    if (!input.skipField(tag)) {
      return false;
    }
    if (unknownFieldData == null) {
      unknownFieldData = new ByteArrayOutputStream();
    }
    MessageWriter.writeVarint(unknownFieldData, tag);
    input.copyTo(unknownFieldData, start);
    return true;
  }
}
