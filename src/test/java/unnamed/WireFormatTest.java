/*
 * Round-trips generated message classes through CodedOutputStream and CodedInputStream, mostly by
 * parsing hand-built wire bytes and checking that writing gives them back byte for byte. Each tag
 * is the field number shifted left three bits plus the wire type, so 56 is field 7 as a varint and
 * 82 is field 10 length-delimited. The tests cover both message families and their nesting in each
 * other, repeated fields that append, and enum values outside the defined set. They also cover
 * unknown fields of each wire type and the verifiers and value maps behind the enums.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class WireFormatTest {
  /**
   * Takes ints so tests can write bytes above 127 such as 0xE8; the cast keeps the low eight bits.
   */
  private static byte[] b(int... values) {
    byte[] bytes = new byte[values.length];
    for (int i = 0; i < values.length; i++) {
      bytes[i] = (byte) values[i];
    }
    return bytes;
  }

  private static byte[] cat(byte[] first, byte[] second) {
    byte[] bytes = java.util.Arrays.copyOf(first, first.length + second.length);
    System.arraycopy(second, 0, bytes, first.length, second.length);
    return bytes;
  }

  private static byte[] write(ExtendableMessage<?> message) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    message.writeTo(new CodedOutputStream(bytes));
    // Every write also checks that getSerializedSize predicts exactly the number of bytes written.
    assertEquals(bytes.size(), message.getSerializedSize());
    return bytes.toByteArray();
  }

  /**
   * mergeFrom adds to the given message, so reading twice into one message accumulates, which
   * repeatedFieldsAppendAcrossRuns relies on.
   */
  private static <M extends ExtendableMessage<?>> M read(M message, byte[] wire) {
    message.mergeFrom(new CodedInputStream(wire));
    return message;
  }

  @Test
  public void codedOutputFamilyReadsAndWritesBack() {
    // initiater 3, status 1000, clientInfo {name "ctx", mode 1}, two items (one holding an
    // unknown field), one extra (tag 138 takes two bytes).
    byte[] wire = b(56, 3, 64, 0xE8, 7, 82, 7, 10, 3, 'c', 't', 'x', 24, 1,
        90, 2, 8, 1, 90, 0, 0x8A, 1, 0);
    // Traced: 64 then 0xE8 7 is field 8 as the varint 0x68 + 7 * 128 = 1000. 82 7 opens seven
    // bytes of clientInfo. Each 90 opens an item, and the first item holds 8 1, a field 1 the item
    // does not know.
    AdEventRecord record = read(new AdEventRecord(), wire);
    assertEquals(3, (int) record.initiater);
    assertEquals("ctx", record.clientInfo.name);
    // The first item's unknown field is stored in that item, so neither the record nor clientInfo
    // keeps unknown bytes.
    assertNull(record.unknownFieldData);
    assertNull(record.clientInfo.unknownFieldData);
    // Getting the exact bytes back needs the writer to keep the field order, the two-byte tag and
    // the unknown field inside the item.
    assertArrayEquals(wire, write(record));
  }

  @Test
  public void messageWriterFamilyReadsAndWritesBack() {
    CrashReport report = new CrashReport();
    report.title = "crash";
    report.reportType = 9;
    report.label = new Label();
    report.label.text = "L";
    report.annotation = new Annotation();
    report.annotation.type = 1;
    report.annotation.name = "n";
    report.annotation.value = b(1, 2);
    // The null element is left out on writing, so only one item comes back.
    report.items = new Item[] {new Item(), null};
    report.keys = new String[] {"k", "\u00e9"};
    // enabled, two tags and kind 4 are private: they come in as bytes.
    byte[] wire = cat(write(report), b(40, 1, 50, 1, 'a', 50, 1, 'b', 88, 4));
    CrashReport back = new CrashReport();
    back.readFrom(new CodedInputStream(wire));
    assertNull(back.unknownFieldData);
    assertEquals("crash", back.title);
    assertEquals(9, (int) back.reportType);
    assertEquals("L", back.label.text);
    assertEquals("n", back.annotation.name);
    assertEquals(1, (int) back.annotation.type);
    assertArrayEquals(b(1, 2), back.annotation.value);
    assertEquals(1, back.items.length);
    assertArrayEquals(new String[] {"k", "\u00e9"}, back.keys);
    byte[] again = write(back);
    assertArrayEquals(again, write(read(new CrashReport(), again)));
    // The equal length shows the fields that came in only as bytes are written back out rather
    // than dropped.
    assertEquals(wire.length, again.length);
  }

  @Test
  public void eitherFamilyNestsInTheOther() {
    CrashReport report = new CrashReport();
    report.label = new Label();
    report.label.text = "l";
    AdContext context = new AdContext();
    context.name = "a";
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = new CodedOutputStream(bytes);
    // Tag 10 is field 1 length-delimited and tag 18 is field 2, so a CrashReport and an AdContext
    // sit side by side as nested messages in one stream.
    out.writeMessage(1, report);
    out.write(2, context);
    CodedInputStream in = new CodedInputStream(bytes.toByteArray());
    assertEquals(10, in.readTag());
    CrashReport report2 = new CrashReport();
    in.readMessage(report2);
    assertEquals(18, in.readTag());
    AdContext context2 = in.readMessage(AdContext::new);
    // readTag gives 0 once the input is used up.
    assertEquals(0, in.readTag());
    assertEquals("l", report2.label.text);
    assertEquals("a", context2.name);
  }

  @Test
  public void repeatedFieldsAppendAcrossRuns() {
    // keys (tag 162, two bytes) in two runs split by title, then a second input appends more.
    CrashReport report = read(new CrashReport(),
        b(0xA2, 1, 1, 'a', 0xA2, 1, 1, 'b', 10, 1, 't', 0xA2, 1, 1, 'c'));
    read(report, b(0xA2, 1, 1, 'd'));
    // Values from the second read are appended after the first three rather than replacing them.
    assertArrayEquals(new String[] {"a", "b", "c", "d"}, report.keys);
    assertEquals("t", report.title);
    // Each 18 opens a blob: the first holds 10 0 (field 1, empty) and the second 10 1 9. The 40 7
    // between them is field 5 as a varint, not a blob, so the count stays 2.
    BlobList list = read(new BlobList(), b(18, 2, 10, 0, 40, 7, 18, 3, 10, 1, 9));
    assertEquals(2, list.blobs.length);
    assertArrayEquals(b(9), list.blobs[1].data);
  }

  @Test
  public void outOfRangeEnumIsKeptAsUnknownField() {
    byte[][] cases = {
        b(24, 5),                                          // AdContext mode: TriState 5
        b(24, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1), // mode -1
        b(56, 10),                                         // AdEventRecord initiater 10
        b(80, 12),                                         // CrashReport reportType 12
        b(88, 7),                                          // CrashReport kind 7
        b(8, 2)};                                          // Annotation type 2
    ExtendableMessage<?>[] messages = {new AdContext(), new AdContext(), new AdEventRecord(),
        new CrashReport(), new CrashReport(), new Annotation()};
    for (int i = 0; i < cases.length; i++) {
      // Each out-of-range value is written back unchanged, including the ten-byte form of -1, so
      // it was kept as raw bytes.
      assertArrayEquals(cases[i], write(read(messages[i], cases[i])));
    }
    // The enum field itself stays null when its value is not defined.
    assertNull(((CrashReport) messages[3]).reportType);
    assertNull(((Annotation) messages[5]).type);
    // Parsing goes on after the rewound value; known fields are written first.
    CrashReport report = read(new CrashReport(), b(80, 12, 10, 1, 't'));
    assertEquals("t", report.title);
    // The unknown 80 12 moves behind title on output.
    assertArrayEquals(b(10, 1, 't', 80, 12), write(report));
  }

  @Test
  public void unknownFieldNumbersSurviveARoundTrip() {
    // count -1 (ten-byte varint), then fields 9 (varint), 20 (bytes), 10 (fixed32), 11 (fixed64)
    // and 12 (a group holding field 1).
    byte[] known = b(24, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1);
    byte[] unknown = b(72, 7, 0xA2, 1, 2, 'h', 'i', 85, 1, 2, 3, 4,
        89, 1, 2, 3, 4, 5, 6, 7, 8, 99, 8, 1, 100);
    AdRequestRecord request = read(new AdRequestRecord(), cat(unknown, known));
    // Unknown fields keep their input order and exact bytes, the group included.
    assertArrayEquals(unknown, request.unknownFieldData.toByteArray());
    // On output the known count field comes first, though it came last in the input.
    assertArrayEquals(cat(known, unknown), write(request));
    // The MessageWriter family keeps them too; an end-group tag stops parsing.
    assertArrayEquals(b(10, 1, 'a', 72, 7), write(read(new Label(), b(72, 7, 10, 1, 'a'))));
    // 12 is field 1 with wire type 4, an end-group tag, so parsing stops there and the following
    // 10 1 'b' is never read.
    Label label = read(new Label(), b(10, 1, 'a', 12, 10, 1, 'b'));
    assertEquals("a", label.text);
    try {
      // The length 5 has only one byte behind it, which must throw InvalidProtocolBufferException.
      read(new Label(), b(10, 5, 'a'));
      fail("a length past the end must be refused");
    } catch (InvalidProtocolBufferException expected) {
    }
  }

  @Test
  public void aBlobWithoutDataLeavesTheFieldOut() {
    // A new blob, one read from input that lacks field 1, and a list holding a new blob.
    assertArrayEquals(b(), write(new DataBlob()));
    // 18 1 9 is field 2 with one byte; the blob still writes nothing for the absent field 1.
    assertArrayEquals(b(18, 1, 9), write(read(new DataBlob(), b(18, 1, 9))));
    BlobList list = new BlobList();
    list.blobs = new DataBlob[] {new DataBlob()};
    // The empty blob inside the list is still written, as field 2 with length 0.
    assertArrayEquals(b(18, 0), write(list));
  }

  @Test
  public void verifiersAndValueMapsFollowForNumber() {
    // Of the numbers tried, TriState defines only 0, 1 and 1000.
    for (int n : new int[] {0, 1, 1000}) {
      assertTrue(TriStateVerifier.INSTANCE.isDefined(n));
    }
    for (int n : new int[] {-1, 2, 5, 999}) {
      assertFalse(TriStateVerifier.INSTANCE.isDefined(n));
    }
    assertTrue(ReasonVerifier.INSTANCE.isDefined(2));
    assertFalse(ReasonVerifier.INSTANCE.isDefined(3));
    assertFalse(ReasonVerifier.INSTANCE.isDefined(-1));
    // 1000 maps to ENUM_UNKNOWN, while the undefined 2 gives null, matching the verifier.
    assertEquals(TriState.ENUM_UNKNOWN, new TriStateLiteMap().findValueByNumber(1000));
    assertNull(new TriStateLiteMap().findValueByNumber(2));
    // Reason defines 2 but not 3 or -1, and its map agrees with its verifier.
    assertEquals(AdProto.Event.Reason.REASON_2, new ReasonLiteMap().findValueByNumber(2));
    assertNull(new ReasonLiteMap().findValueByNumber(3));
  }
}
