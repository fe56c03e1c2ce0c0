package unnamed;

/**
 * The report and blob messages' nested types. Nothing reads the headers' fields, so what they hold
 * comes through as unknown fields.
 */
public final class Protos {
  private Protos() {}

  public static final class Payload {
    private Payload() {}

    public static final class ListPart {
      private ListPart() {}

      public static final class BlobHeader extends ExtendableMessage<BlobHeader> {
        public static CodedInputStream.Parser<BlobHeader> parser() {
          return BlobHeader::new;
        }
      }
    }

    public static final class EnvelopePart {
      private EnvelopePart() {}

      public static final class EnvelopeHead extends ExtendableMessage<EnvelopeHead> {
        public static CodedInputStream.Parser<EnvelopeHead> parser() {
          return EnvelopeHead::new;
        }
      }
    }
  }

  public static final class Crash {
    private Crash() {}

    public enum Kind implements EnumLite {
      KIND_0, KIND_1, KIND_2, KIND_3, KIND_4;

      @Override
      public int getNumber() {
        return ordinal();
      }

      /** The constant for the number, or null if there is none. */
      public static Kind forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
      }
    }
  }
}
