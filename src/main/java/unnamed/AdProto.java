package unnamed;

/**
 * The ad records' nested types. Nothing reads the nested messages' fields, so what they hold comes
 * through as unknown fields. The enums are numbered from 0. The first commit gives Reason's numbers
 * (0 to 2) but neither the constants nor the numbers of ModeValue, OptionOne and OptionTwo: those
 * hold 0 and 1.
 */
public final class AdProto {
  private AdProto() {}

  public static final class Entry extends ExtendableMessage<Entry> {
    public static CodedInputStream.Parser<Entry> parser() {
      return Entry::new;
    }
  }

  public static final class Detail extends ExtendableMessage<Detail> {
    public static CodedInputStream.Parser<Detail> parser() {
      return Detail::new;
    }
  }

  public static final class Metrics extends ExtendableMessage<Metrics> {
    public static CodedInputStream.Parser<Metrics> parser() {
      return Metrics::new;
    }
  }

  public static final class Session extends ExtendableMessage<Session> {
    public static CodedInputStream.Parser<Session> parser() {
      return Session::new;
    }
  }

  public static final class Consent extends ExtendableMessage<Consent> {
    public static CodedInputStream.Parser<Consent> parser() {
      return Consent::new;
    }
  }

  public static final class Region extends ExtendableMessage<Region> {
    public static CodedInputStream.Parser<Region> parser() {
      return Region::new;
    }
  }

  public static final class Platform extends ExtendableMessage<Platform> {
    public static CodedInputStream.Parser<Platform> parser() {
      return Platform::new;
    }
  }

  public static final class Payload extends ExtendableMessage<Payload> {
    public static CodedInputStream.Parser<Payload> parser() {
      return Payload::new;
    }
  }

  public static final class Event {
    private Event() {}

    public enum Reason implements EnumLite {
      REASON_0, REASON_1, REASON_2;

      @Override
      public int getNumber() {
        return ordinal();
      }

      /** The constant for the number, or null if there is none. */
      public static Reason forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
      }
    }
  }

  public static final class Mode {
    private Mode() {}

    public enum ModeValue implements EnumLite {
      MODE_0, MODE_1;

      @Override
      public int getNumber() {
        return ordinal();
      }

      /** The constant for the number, or null if there is none. */
      public static ModeValue forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
      }
    }
  }

  public static final class Options {
    private Options() {}

    public enum OptionOne implements EnumLite {
      OPTION_ONE_0, OPTION_ONE_1;

      @Override
      public int getNumber() {
        return ordinal();
      }

      /** The constant for the number, or null if there is none. */
      public static OptionOne forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
      }
    }

    public enum OptionTwo implements EnumLite {
      OPTION_TWO_0, OPTION_TWO_1;

      @Override
      public int getNumber() {
        return ordinal();
      }

      /** The constant for the number, or null if there is none. */
      public static OptionTwo forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
      }
    }
  }
}
