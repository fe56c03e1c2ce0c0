/*
 * Holds a protocol-buffer message of five optional fields (a string, a repeated Entry list and
 * three TriState values) and converts it to and from the wire format. writeTo emits each set field
 * in field-number order and then hands over to the superclass. getSerializedSize adds up the same
 * fields in the same way. mergeFrom reads tags until the input ends, storing known fields and
 * passing anything else to the superclass. A null field is left off the wire.
 */
package unnamed;

public final class AdContext
    extends ExtendableMessage<AdContext> {
  /** Field 1. */
  public String name = null;

  /** Field 2, repeated. */
  private AdProto.Entry[] entries = new AdProto.Entry[0];

  /** Field 3. */
  private TriState mode = null;

  /** Field 4. */
  private TriState scope = null;

  /** Field 5. */
  private TriState tier = null;

  public AdContext() {
    unknownFieldData = null;
    // A serialized size is never negative, so -1 cannot be confused with a real byte count.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws ProtoUtil.WriteException, InvalidProtocolBufferException {
    if (name != null) {
      output.writeString(1, name);
    }
    // Entries are written one per element in array order, each with its own field-2 tag; null
    // slots are skipped, not written empty.
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        AdProto.Entry element = entries[i];
        if (element != null) {
          output.writeLiteMessage(2, element);
        }
      }
    }
    if (mode != null) {
      output.writeInt32(3, mode.getNumber());
    }
    if (scope != null) {
      output.writeInt32(4, scope.getNumber());
    }
    if (tier != null) {
      output.writeInt32(5, tier.getNumber());
    }
    // Whatever the superclass writes comes after field 5.
    super.writeTo(output);
  }

  @Override
  protected final int getSerializedSize() {
    // Each branch below must stay in step with the matching branch of writeTo, or the size
    // reported here will not match the bytes written.
    int size = super.getSerializedSize();
    if (name != null) {
      size += CodedOutputStream.computeStringSize(1, name);
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        AdProto.Entry element = entries[i];
        if (element != null) {
          size += ProtoUtil.computeMessageSize(2, element);
        }
      }
    }
    if (mode != null) {
      size += CodedOutputStream.computeInt32Size(3, mode.getNumber());
    }
    if (scope != null) {
      size += CodedOutputStream.computeInt32Size(4, scope.getNumber());
    }
    if (tier != null) {
      size += CodedOutputStream.computeInt32Size(5, tier.getNumber());
    }
    return size;
  }

  @Override
  public final Message mergeFrom(CodedInputStream input) {
    int tag = 0;
    readLoop:
    while (true) {
      tag = input.readTag();
      switch (tag) {
        // readTag yields 0 once the input is used up, which ends the loop.
        case 0:
          break readLoop;
        // A tag is the field number times 8 plus the wire type: field 1 with length-delimited type
        // 2 gives 10, and field 3 with varint type 0 gives 24.
        case 10: {
          name = input.readString();
          break;
        }
        case 18: {
          // arrayLength counts how many field-2 entries follow in a row. The loop reads all but
          // the last, calling readTag between them to step past the next field-2 tag. The last
          // entry is read outside the loop, so the tag after the run is left for the outer
          // readTag. Entries already held are copied to the front, so separate runs append.
          int arrayLength = RepeatedFields.getRepeatedFieldArrayLength(input, 18);
          int i = entries == null ? 0 : entries.length;
          AdProto.Entry[] newArray = new AdProto.Entry[arrayLength + i];
          if (i != 0) {
            System.arraycopy(entries, 0, newArray, 0, i);
          }
          for ( ; i < newArray.length - 1; i++) {
            newArray[i] = input.readLiteMessage(AdProto.Entry.parser());
            input.readTag();
          }
          newArray[i] = input.readLiteMessage(AdProto.Entry.parser());
          entries = newArray;
          break;
        }
        case 24: {
          // The start position is saved so an out-of-range number can be re-read as a whole
          // unknown field; a value of 7, for instance, leaves mode unchanged and is handed to
          // parseUnknownField instead.
          int startPos = input.getPosition();
          final int rawValue = input.readInt32();
          switch (rawValue) {
            case 0:
            case 1:
            case 1000:
              mode = TriState.forNumber(rawValue);
              break;
            default:
              // Unknown value: keep it as an unknown field.
              input.rewindToPosition(startPos);
              parseUnknownField(input, tag);
              break;
          }
          break;
        }
        case 32: {
          int startPos = input.getPosition();
          final int rawValue = input.readInt32();
          switch (rawValue) {
            case 0:
            case 1:
            case 1000:
              scope = TriState.forNumber(rawValue);
              break;
            default:
              input.rewindToPosition(startPos);
              parseUnknownField(input, tag);
              break;
          }
          break;
        }
        case 40: {
          int startPos = input.getPosition();
          final int rawValue = input.readInt32();
          switch (rawValue) {
            case 0:
            case 1:
            case 1000:
              tier = TriState.forNumber(rawValue);
              break;
            default:
              input.rewindToPosition(startPos);
              parseUnknownField(input, tag);
              break;
          }
          break;
        }
        default: {
          // When the superclass declines a tag, reading stops and the fields read so far are kept.
          if (!super.parseUnknownField(input, tag)) {
            break readLoop;
          }
          break;
        }
      }
    }
    return this;
  }
}
