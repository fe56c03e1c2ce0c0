/*
 * Carries four optional fields of an ad event (an enum reason, a nested ExtraData message and two
 * strings) and moves them to and from protocol-buffer wire format. writeTo and getSerializedSize
 * walk fields 5 to 8 in the same order and finish with the superclass. mergeFrom dispatches on
 * each tag until the input runs out.
 */
package unnamed;

public final class AdEventDetail
    extends ExtendableMessage<
        AdEventDetail> {
  /** Field 5. */
  private AdProto.Event.Reason reason = null;

  /** Field 6. */
  private ExtraData extraInfo = null;

  /** Field 7. */
  private String adUnitId = null;

  /** Field 8. */
  private String requestId = null;

  public AdEventDetail() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws ProtoUtil.WriteException, InvalidProtocolBufferException {
    // Field numbers start at 5, so reason's tag is 5 * 8 + 0 = 40, the value matched in mergeFrom.
    if (reason != null) {
      output.writeInt32(5, reason.getNumber());
    }
    if (extraInfo != null) {
      output.writeMessage(6, extraInfo);
    }
    if (adUnitId != null) {
      output.writeString(7, adUnitId);
    }
    if (requestId != null) {
      output.writeString(8, requestId);
    }
    super.writeTo(output);
  }

  @Override
  protected final int getSerializedSize() {
    int size = super.getSerializedSize();
    if (reason != null) {
      size += CodedOutputStream.computeInt32Size(5, reason.getNumber());
    }
    if (extraInfo != null) {
      size += CodedOutputStream.computeMessageSize(6, extraInfo);
    }
    if (adUnitId != null) {
      size += CodedOutputStream.computeStringSize(7, adUnitId);
    }
    if (requestId != null) {
      size += CodedOutputStream.computeStringSize(8, requestId);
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
        case 40: {
          int startPos = input.getPosition();
          final int rawValue = input.readInt32();
          // Only 0, 1 and 2 are accepted as reasons; any other number is rewound and kept as an
          // unknown field, so reason is never set to null by parsing.
          switch (rawValue) {
            case 0:
            case 1:
            case 2:
              reason = AdProto.Event.Reason.forNumber(rawValue);
              break;
            default:
              // Unknown value: keep it as an unknown field.
              input.rewindToPosition(startPos);
              parseUnknownField(input, tag);
              break;
          }
          break;
        }
        case 50: {
          // A repeated field 6 merges into the existing ExtraData instead of replacing it, so
          // values from an earlier occurrence survive unless overwritten.
          if (extraInfo == null) {
            extraInfo = new ExtraData();
          }
          input.readMessage(extraInfo);
          break;
        }
        case 58: {
          // A later field 7 or 8 simply overwrites the earlier string.
          adUnitId = input.readString();
          break;
        }
        case 66: {
          requestId = input.readString();
          break;
        }
        default: {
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
