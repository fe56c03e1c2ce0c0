/*
 * Represents an ad event record of eleven optional fields, numbered 7 to 17, two of them repeated
 * message lists, and serializes it in protocol-buffer wire format. writeTo and getSerializedSize
 * visit the fields in the same ascending order and add the superclass's part last. mergeFrom
 * delegates to the private mergeFields, which loops over tags, checks the two enum-like fields
 * against their allowed numbers, appends repeated entries and hands any unrecognised tag to the
 * superclass. Fields left null are not written.
 */
package unnamed;

public final class AdEventRecord extends ExtendableMessage<AdEventRecord> {
  /** Field 7; values 0 to 9. */
  public Integer initiater = null;

  /** Field 8. */
  private TriState status = null;

  /** Field 9. */
  private AdProto.Detail detail = null;

  /** Field 10. */
  public AdContext clientInfo = null;

  /** Field 11, repeated. */
  private AdProto.Entry[] items = new AdProto.Entry[0];

  /** Field 12. */
  private AdProto.Metrics metrics = null;

  /** Field 13. */
  private AdProto.Session session = null;

  /** Field 14. */
  private AdProto.Consent consent = null;

  /** Field 15. */
  private AdProto.Region region = null;

  /** Field 16. */
  private AdProto.Platform platform = null;

  /** Field 17, repeated. */
  private ExtraItem[] extras = ExtraItem.emptyArray();

  public AdEventRecord() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws ProtoUtil.WriteException, InvalidProtocolBufferException {
    if (initiater != null) {
      // initiater is written as a plain int32. mergeFields only stores 0 to 9 into it, but a value
      // assigned directly to the public field is written as is.
      output.writeInt32(7, initiater);
    }
    if (status != null) {
      output.writeInt32(8, status.getNumber());
    }
    if (detail != null) {
      // Message types from AdProto (detail, items, metrics and the rest) go through
      // writeLiteMessage, while AdContext and ExtraItem use writeMessage. The size code mirrors
      // this split with ProtoUtil and CodedOutputStream.
      output.writeLiteMessage(9, detail);
    }
    if (clientInfo != null) {
      output.writeMessage(10, clientInfo);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        AdProto.Entry element = items[i];
        if (element != null) {
          output.writeLiteMessage(11, element);
        }
      }
    }
    if (metrics != null) {
      output.writeLiteMessage(12, metrics);
    }
    if (session != null) {
      output.writeLiteMessage(13, session);
    }
    if (consent != null) {
      output.writeLiteMessage(14, consent);
    }
    if (region != null) {
      output.writeLiteMessage(15, region);
    }
    if (platform != null) {
      output.writeLiteMessage(16, platform);
    }
    if (extras != null && extras.length > 0) {
      for (int i = 0; i < extras.length; i++) {
        ExtraItem element = extras[i];
        if (element != null) {
          output.writeMessage(17, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int getSerializedSize() {
    // Every branch here mirrors writeTo; adding or reordering a field in one method without the
    // other makes the reported size disagree with the written bytes.
    int size = super.getSerializedSize();
    if (initiater != null) {
      size += CodedOutputStream.computeInt32Size(7, initiater);
    }
    if (status != null) {
      size += CodedOutputStream.computeInt32Size(8, status.getNumber());
    }
    if (detail != null) {
      size += ProtoUtil.computeMessageSize(9, detail);
    }
    if (clientInfo != null) {
      size += CodedOutputStream.computeMessageSize(10, clientInfo);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        AdProto.Entry element = items[i];
        if (element != null) {
          size += ProtoUtil.computeMessageSize(11, element);
        }
      }
    }
    if (metrics != null) {
      size += ProtoUtil.computeMessageSize(12, metrics);
    }
    if (session != null) {
      size += ProtoUtil.computeMessageSize(13, session);
    }
    if (consent != null) {
      size += ProtoUtil.computeMessageSize(14, consent);
    }
    if (region != null) {
      size += ProtoUtil.computeMessageSize(15, region);
    }
    if (platform != null) {
      size += ProtoUtil.computeMessageSize(16, platform);
    }
    if (extras != null && extras.length > 0) {
      for (int i = 0; i < extras.length; i++) {
        ExtraItem element = extras[i];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(17, element);
        }
      }
    }
    return size;
  }

  private final AdEventRecord mergeFields(CodedInputStream input) {
    int tag = 0;
    readLoop:
    while (true) {
      tag = input.readTag();
      switch (tag) {
        case 0:
          break readLoop;
        case 56: {
          int startPos = input.getPosition();
          final int rawValue = input.readInt32();
          // Each of 0 to 9 is stored as the raw number; 10, for example, is rewound and passed to
          // parseUnknownField, leaving initiater unchanged.
          switch (rawValue) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
              initiater = rawValue;
              break;
            default:
              // Unknown value: keep it as an unknown field.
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
              status = TriState.forNumber(rawValue);
              break;
            default:
              input.rewindToPosition(startPos);
              parseUnknownField(input, tag);
              break;
          }
          break;
        }
        case 74: {
          // Lite messages are replaced, not merged: a second field 9 discards the first Detail
          // entirely, unlike clientInfo below.
          detail = input.readLiteMessage(AdProto.Detail.parser());
          break;
        }
        case 82: {
          // clientInfo is created once and then merged into, so a second field 10 only overwrites
          // the values it carries.
          if (clientInfo == null) {
            clientInfo = new AdContext();
          }
          input.readMessage(clientInfo);
          break;
        }
        case 90: {
          // For example, holding 2 items and meeting 3 field-11 entries in a row makes newArray 5
          // slots long: 2 are copied and 3 are parsed.
          int arrayLength = RepeatedFields.getRepeatedFieldArrayLength(input, 90);
          // Items already parsed stay at the front, so separate runs of field 11 append instead of
          // replacing.
          int i = items == null ? 0 : items.length;
          AdProto.Entry[] newArray = new AdProto.Entry[arrayLength + i];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          // readTag between entries consumes the next field-11 tag that
          // getRepeatedFieldArrayLength counted. The last entry is read after the loop, so the tag
          // following the run is left for the outer loop.
          for ( ; i < newArray.length - 1; i++) {
            newArray[i] = input.readLiteMessage(AdProto.Entry.parser());
            input.readTag();
          }
          newArray[i] = input.readLiteMessage(AdProto.Entry.parser());
          items = newArray;
          break;
        }
        case 98: {
          metrics = input.readLiteMessage(AdProto.Metrics.parser());
          break;
        }
        case 106: {
          session = input.readLiteMessage(AdProto.Session.parser());
          break;
        }
        case 114: {
          consent = input.readLiteMessage(AdProto.Consent.parser());
          break;
        }
        case 122: {
          region = input.readLiteMessage(AdProto.Region.parser());
          break;
        }
        // Field 16 is the first whose tag, 16 * 8 + 2 = 130, needs two varint bytes.
        case 130: {
          platform = input.readLiteMessage(AdProto.Platform.parser());
          break;
        }
        case 138: {
          int arrayLength = RepeatedFields.getRepeatedFieldArrayLength(input, 138);
          int i = extras == null ? 0 : extras.length;
          ExtraItem[] newArray = new ExtraItem[arrayLength + i];
          if (i != 0) {
            System.arraycopy(extras, 0, newArray, 0, i);
          }
          for ( ; i < newArray.length - 1; i++) {
            // Each ExtraItem is constructed fresh and filled by readMessage, unlike the Entry
            // list, which takes instances built by the parser.
            newArray[i] = new ExtraItem();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new ExtraItem();
          input.readMessage(newArray[i]);
          extras = newArray;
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

  @Override
  public final Message mergeFrom(CodedInputStream input) {
    // Merges into this instance and returns it; values already set that do not appear in the input
    // are kept.
    return mergeFields(input);
  }
}
