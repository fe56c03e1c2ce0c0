/*
 * Models a request record of eight optional fields (a title string, a Payload and an ExtraData
 * message, two int32 numbers and three TriState flags) and converts it to and from protocol-buffer
 * wire format. writeTo and getSerializedSize handle fields 1 to 8 in the same order and end with
 * the superclass. mergeFrom reads tags until the input ends and checks only the three TriState
 * fields against their defined numbers.
 */
package unnamed;

public final class AdRequestRecord
    extends ExtendableMessage<AdRequestRecord> {
  /** Field 1. */
  public String title = null;

  /** Field 2. */
  private AdProto.Payload payload = null;

  /** Field 3. */
  private Integer count = null;

  /** Field 4. */
  public ExtraData extra = null;

  /** Field 5. */
  private Integer limit = null;

  /** Field 6. */
  private TriState stateOne = null;

  /** Field 7. */
  private TriState stateTwo = null;

  /** Field 8. */
  private TriState stateThree = null;

  public AdRequestRecord() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws ProtoUtil.WriteException, InvalidProtocolBufferException {
    if (title != null) {
      output.writeString(1, title);
    }
    if (payload != null) {
      // payload goes through writeLiteMessage and extra through writeMessage. getSerializedSize
      // pairs these with ProtoUtil.computeMessageSize and CodedOutputStream.computeMessageSize
      // respectively, and the pairs must match.
      output.writeLiteMessage(2, payload);
    }
    if (count != null) {
      output.writeInt32(3, count);
    }
    if (extra != null) {
      output.writeMessage(4, extra);
    }
    if (limit != null) {
      output.writeInt32(5, limit);
    }
    if (stateOne != null) {
      output.writeInt32(6, stateOne.getNumber());
    }
    if (stateTwo != null) {
      output.writeInt32(7, stateTwo.getNumber());
    }
    if (stateThree != null) {
      output.writeInt32(8, stateThree.getNumber());
    }
    super.writeTo(output);
  }

  @Override
  protected final int getSerializedSize() {
    // Starts from the superclass's size because writeTo ends by writing the superclass part.
    int size = super.getSerializedSize();
    if (title != null) {
      size += CodedOutputStream.computeStringSize(1, title);
    }
    if (payload != null) {
      size += ProtoUtil.computeMessageSize(2, payload);
    }
    if (count != null) {
      size += CodedOutputStream.computeInt32Size(3, count);
    }
    if (extra != null) {
      size += CodedOutputStream.computeMessageSize(4, extra);
    }
    if (limit != null) {
      size += CodedOutputStream.computeInt32Size(5, limit);
    }
    if (stateOne != null) {
      size += CodedOutputStream.computeInt32Size(6, stateOne.getNumber());
    }
    if (stateTwo != null) {
      size += CodedOutputStream.computeInt32Size(7, stateTwo.getNumber());
    }
    if (stateThree != null) {
      size += CodedOutputStream.computeInt32Size(8, stateThree.getNumber());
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
        case 0:
          break readLoop;
        case 10: {
          title = input.readString();
          break;
        }
        case 18: {
          // A later field 2 replaces the whole Payload, whereas field 4 below merges into the
          // existing ExtraData.
          payload = input.readLiteMessage(AdProto.Payload.parser());
          break;
        }
        case 24: {
          // count and limit accept any int32 with no range check, negative values included.
          count = input.readInt32();
          break;
        }
        case 34: {
          if (extra == null) {
            extra = new ExtraData();
          }
          input.readMessage(extra);
          break;
        }
        case 40: {
          limit = input.readInt32();
          break;
        }
        case 48: {
          // For fields 6 to 8, only 0, 1 and 1000 become TriState values; another number such as 2
          // is rewound and stored through parseUnknownField, leaving the field as it was.
          int startPos = input.getPosition();
          final int rawValue = input.readInt32();
          switch (rawValue) {
            case 0:
            case 1:
            case 1000:
              stateOne = TriState.forNumber(rawValue);
              break;
            default:
              // Unknown value: keep it as an unknown field.
              input.rewindToPosition(startPos);
              parseUnknownField(input, tag);
              break;
          }
          break;
        }
        case 56: {
          int startPos = input.getPosition();
          final int rawValue = input.readInt32();
          switch (rawValue) {
            case 0:
            case 1:
            case 1000:
              stateTwo = TriState.forNumber(rawValue);
              break;
            default:
              input.rewindToPosition(startPos);
              parseUnknownField(input, tag);
              break;
          }
          break;
        }
        case 64: {
          int startPos = input.getPosition();
          final int rawValue = input.readInt32();
          switch (rawValue) {
            case 0:
            case 1:
            case 1000:
              stateThree = TriState.forNumber(rawValue);
              break;
            default:
              input.rewindToPosition(startPos);
              parseUnknownField(input, tag);
              break;
          }
          break;
        }
        default: {
          // A false result stops parsing early, keeping whatever fields were already read.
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
