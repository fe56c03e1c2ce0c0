/*
 * CrashReport holds strings, flags, an enum-like report type and kind, nested Label, Annotation
 * and Extra messages, repeated Item messages and repeated string lists. writeTo emits the fields
 * that are set in ascending field-number order, skipping null entries of repeated fields, then
 * calls the base writeTo; getSerializedSize must count the same fields under the same checks.
 * mergeFrom reads a tag stream into the existing object, so scalar fields are overwritten, nested
 * messages are merged into any instance already present, and repeated fields are appended to.
 * readFrom only delegates to mergeFrom.
 */
package unnamed;

/**
Report message; field 10 holds a ReportType value from 0 to 9.
*/
public final class CrashReport extends ExtendableMessage<CrashReport>
{
	public java.lang.Integer reportType = null;
	/**
	 * kind is written as its getNumber() value on field 11; mergeFrom only sets it for numbers 0
	 * to 4, through Kind.forNumber.
	 */
	private unnamed.Protos.Crash.Kind kind = null;
	public java.lang.String title = null;
	public java.lang.String summary = null;
	private java.lang.String detail = null;
	public unnamed.Label label = null;
	public unnamed.Item[] items = unnamed.Item.emptyArray();
	public java.lang.String note = null;
	public unnamed.Annotation annotation = null;
	private java.lang.Boolean enabled = null;
	/**
	 * tags, keys and values start as shared empty arrays rather than null; mergeFrom assigns newly
	 * built arrays instead of changing them in place.
	 */
	private java.lang.String[] tags = RepeatedFields.EMPTY_STRINGS;
	private java.lang.String source = null;
	private java.lang.Boolean verbose = null;
	private java.lang.Boolean silent = null;
	private byte[] payload = null;
	public unnamed.Extra extra = null;
	public java.lang.String[] keys = RepeatedFields.EMPTY_STRINGS;
	public java.lang.String[] values = RepeatedFields.EMPTY_STRINGS;

	public CrashReport()
	{
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}


	@Override
	public final void writeTo(final MessageWriter output)
		throws ProtoUtil.WriteException, InvalidProtocolBufferException
	{
		if (this.title != null)
		{
			output.write(1, this.title);
		}
		if (this.summary != null)
		{
			output.write(2, this.summary);
		}
		if (this.detail != null)
		{
			output.write(3, this.detail);
		}
		// Each non-null Item is written as its own field-4 entry, so null slots are dropped on
		// output and the count read back can be smaller.
		if (this.items != null && this.items.length > 0)
		{
			for (int x = 0; x < this.items.length; x++)
			{
				final unnamed.Item value = this.items[x];
				if (value == null) continue;
				output.write(4, value);
			}
		}
		if (this.enabled != null)
		{
			output.write(5, this.enabled.booleanValue());
		}
		if (this.tags != null && this.tags.length > 0)
		{
			for (int x = 0; x < this.tags.length; x++)
			{
				final java.lang.String value = this.tags[x];
				if (value == null) continue;
				output.write(6, value);
			}
		}
		if (this.source != null)
		{
			output.write(7, this.source);
		}
		if (this.verbose != null)
		{
			output.write(8, this.verbose.booleanValue());
		}
		if (this.silent != null)
		{
			output.write(9, this.silent.booleanValue());
		}
		// reportType is declared first but written only after fields 1 to 9, which keeps the
		// output ordered by field number.
		if (this.reportType != null)
		{
			output.write(10, this.reportType.intValue());
		}
		if (this.kind != null)
		{
			output.write(11, this.kind.getNumber());
		}
		if (this.label != null)
		{
			output.write(12, this.label);
		}
		if (this.note != null)
		{
			output.write(13, this.note);
		}
		if (this.annotation != null)
		{
			output.write(14, this.annotation);
		}
		if (this.payload != null)
		{
			output.write(15, this.payload);
		}
		// extra is field 17, so its tag (17 × 8 + 2 = 138) no longer fits in one varint byte.
		if (this.extra != null)
		{
			output.write(17, this.extra);
		}
		if (this.keys != null && this.keys.length > 0)
		{
			for (int x = 0; x < this.keys.length; x++)
			{
				final java.lang.String value = this.keys[x];
				if (value == null) continue;
				output.write(20, value);
			}
		}
		if (this.values != null && this.values.length > 0)
		{
			for (int x = 0; x < this.values.length; x++)
			{
				final java.lang.String value = this.values[x];
				if (value == null) continue;
				output.write(21, value);
			}
		}
		super.writeTo(output);
	}

	@Override
	protected final int getSerializedSize()
	{
		int computedSize = super.getSerializedSize();
		if (this.title != null)
		{
			computedSize += MessageWriter.computeSize(1, this.title);
		}
		if (this.summary != null)
		{
			computedSize += MessageWriter.computeSize(2, this.summary);
		}
		if (this.detail != null)
		{
			computedSize += MessageWriter.computeSize(3, this.detail);
		}
		if (this.items != null && this.items.length > 0)
		{
			for (int x = 0; x < this.items.length; x++)
			{
				final unnamed.Item value = this.items[x];
				if (value == null) continue;
				computedSize += MessageWriter.computeSize(4, value);
			}
		}
		if (this.enabled != null)
		{
			// A boolean costs its tag plus one byte for the 0 or 1 varint; verbose and silent
			// below use the same rule.
			computedSize += MessageWriter.computeTagSize(5) + 1;
		}
		if (this.tags != null && this.tags.length > 0)
		{
			int x;
			int dataSize;
			int dataCount;
			for (x = 0, dataSize = 0, dataCount = 0; x < this.tags.length; x++)
			{
				final java.lang.String value = this.tags[x];
				if (value == null) continue;
				dataCount ++;
				dataSize += MessageWriter.computeStringSizeNoTag(value);
			}
			computedSize += dataSize;
			// Each non-null tag string adds one tag byte, because field 6 with wire type 2 gives
			// tag 50, which is under 128. Three non-null 4-byte strings cost 3 × (1 + 4) + 3 = 18.
			computedSize += 1 * dataCount;
		}
		if (this.source != null)
		{
			computedSize += MessageWriter.computeSize(7, this.source);
		}
		if (this.verbose != null)
		{
			computedSize += MessageWriter.computeTagSize(8) + 1;
		}
		if (this.silent != null)
		{
			computedSize += MessageWriter.computeTagSize(9) + 1;
		}
		if (this.reportType != null)
		{
			computedSize += MessageWriter.computeSize(10, this.reportType.intValue());
		}
		if (this.kind != null)
		{
			computedSize += MessageWriter.computeSize(11, this.kind.getNumber());
		}
		if (this.label != null)
		{
			computedSize += MessageWriter.computeSize(12, this.label);
		}
		if (this.note != null)
		{
			computedSize += MessageWriter.computeSize(13, this.note);
		}
		if (this.annotation != null)
		{
			computedSize += MessageWriter.computeSize(14, this.annotation);
		}
		if (this.payload != null)
		{
			computedSize += MessageWriter.computeSize(15, this.payload);
		}
		if (this.extra != null)
		{
			computedSize += MessageWriter.computeSize(17, this.extra);
		}
		if (this.keys != null && this.keys.length > 0)
		{
			int x;
			int dataSize;
			int dataCount;
			for (x = 0, dataSize = 0, dataCount = 0; x < this.keys.length; x++)
			{
				final java.lang.String value = this.keys[x];
				if (value == null) continue;
				dataCount ++;
				dataSize += MessageWriter.computeStringSizeNoTag(value);
			}
			computedSize += dataSize;
			// Field 20's tag is 162, above 127, so each non-null key costs two tag bytes; field
			// 21's tag 170 in values below costs two as well.
			computedSize += 2 * dataCount;
		}
		if (this.values != null && this.values.length > 0)
		{
			int x;
			int dataSize;
			int dataCount;
			for (x = 0, dataSize = 0, dataCount = 0; x < this.values.length; x++)
			{
				final java.lang.String value = this.values[x];
				if (value == null) continue;
				dataCount ++;
				dataSize += MessageWriter.computeStringSizeNoTag(value);
			}
			computedSize += dataSize;
			computedSize += 2 * dataCount;
		}
		return computedSize;
	}

	public final CrashReport mergeFrom(final CodedInputStream input)
	{
		while (true)
		{
			final int tag = input.readTag();
			int startPos = 0;
			switch (tag)
			{
				case 0:
					return this;
				// Tags are field number × 8 + wire type: 10 is field 1 as a length-delimited
				// string, 40 is field 5 as a varint, and 162 is field 20.
				case 10:
					this.title = input.readString();
				continue;
				case 18:
					this.summary = input.readString();
				continue;
				case 26:
					this.detail = input.readString();
				continue;
				case 34:
					// Consecutive field-4 entries are appended after the existing items. Each
					// entry but the last is followed by a readTag that consumes the next field-4
					// tag, and the last leaves the following tag for the while loop. For example,
					// 1 held item and 2 incoming give 3 slots: slot 1 is read and followed by
					// readTag, and slot 2 is read alone.
					final int arrLength3 = RepeatedFields.getRepeatedFieldArrayLength(input, 34);
					int i3;
					unnamed.Item[] newArray3;
					if (this.items == null)
					{
						i3 = 0;
					}
					else
					{
						i3 = this.items.length;
					}
					newArray3 = new unnamed.Item[arrLength3 + i3];
					if (i3 != 0)
					{
						System.arraycopy(this.items, 0, newArray3, 0, i3);
					}
					while (i3 < newArray3.length - 1)
					{
						newArray3[i3] = new unnamed.Item();
						input.readMessage(newArray3[i3]);
						input.readTag();
						i3++;
					}
					newArray3[i3] = new unnamed.Item();
					input.readMessage(newArray3[i3]);
					this.items = newArray3;
				continue;
				case 40:
					this.enabled = Boolean.valueOf(input.readBool());
				continue;
				case 50:
					// This follows the same append pattern as items, but each entry is read
					// directly as a string instead of as a nested message.
					final int arrLength6 = RepeatedFields.getRepeatedFieldArrayLength(input, 50);
					int i6;
					java.lang.String[] newArray6;
					if (this.tags == null)
					{
						i6 = 0;
					}
					else
					{
						i6 = this.tags.length;
					}
					newArray6 = new java.lang.String[arrLength6 + i6];
					if (i6 != 0)
					{
						System.arraycopy(this.tags, 0, newArray6, 0, i6);
					}
					while (i6 < newArray6.length - 1)
					{
						newArray6[i6] = input.readString();
						input.readTag();
						i6++;
					}
					newArray6[i6] = input.readString();
					this.tags = newArray6;
				continue;
				case 58:
					this.source = input.readString();
				continue;
				case 64:
					this.verbose = Boolean.valueOf(input.readBool());
				continue;
				case 72:
					this.silent = Boolean.valueOf(input.readBool());
				continue;
				case 80:
					// An out-of-range value leaves reportType unchanged. The saved position is
					// restored, and the tag goes to parseUnknownField instead.
					startPos = input.getPosition();
					try
					{
						final int rawValue = input.readInt32();
						// The bounds are inclusive: 0 and 9 are stored, while 10 or -1 falls to
						// the catch block.
						if (rawValue >= 0 && rawValue <= 9)
						{
							this.reportType = Integer.valueOf(rawValue);
						}
						else
						{
							throw new IllegalArgumentException(new StringBuilder(42).append(rawValue).append(" is not a valid enum ReportType").toString());
						}
					}
					catch (IllegalArgumentException e)
					{
						input.rewindToPosition(startPos);
						parseUnknownField(input, tag);
					}
				continue;
				case 88:
					// Here readInt32 sits outside any try, and a switch checks the range. Values 0
					// to 4 set kind, and their continue applies to the enclosing while loop. Any
					// other number rewinds to startPos, so parseUnknownField receives the tag with
					// its value still unread.
					startPos = input.getPosition();
					final int rawValue = input.readInt32();
					switch (rawValue)
					{
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							this.kind = unnamed.Protos.Crash.Kind.forNumber(rawValue);
						continue;
						default:
							input.rewindToPosition(startPos);
							parseUnknownField(input, tag);
					}
				continue;
				case 98:
					// Reusing an existing label means a repeated field 12 merges into the earlier
					// Label instead of replacing it; annotation and extra below work the same way.
					if (this.label == null)
					{
						this.label = new unnamed.Label();
					}
					input.readMessage(this.label);
				continue;
				case 106:
					this.note = input.readString();
				continue;
				case 114:
					if (this.annotation == null)
					{
						this.annotation = new unnamed.Annotation();
					}
					input.readMessage(this.annotation);
				continue;
				case 122:
					this.payload = input.readBytes();
				continue;
				case 138:
					if (this.extra == null)
					{
						this.extra = new unnamed.Extra();
					}
					input.readMessage(this.extra);
				continue;
				case 162:
					// Tag 162 is field 20 as length-delimited; the append pattern matches tags,
					// and readTag consumes the two-byte tag between entries.
					final int arrLength20 = RepeatedFields.getRepeatedFieldArrayLength(input, 162);
					int i20;
					java.lang.String[] newArray20;
					if (this.keys == null)
					{
						i20 = 0;
					}
					else
					{
						i20 = this.keys.length;
					}
					newArray20 = new java.lang.String[arrLength20 + i20];
					if (i20 != 0)
					{
						System.arraycopy(this.keys, 0, newArray20, 0, i20);
					}
					while (i20 < newArray20.length - 1)
					{
						newArray20[i20] = input.readString();
						input.readTag();
						i20++;
					}
					newArray20[i20] = input.readString();
					this.keys = newArray20;
				continue;
				case 170:
					final int arrLength21 = RepeatedFields.getRepeatedFieldArrayLength(input, 170);
					int i21;
					java.lang.String[] newArray21;
					if (this.values == null)
					{
						i21 = 0;
					}
					else
					{
						i21 = this.values.length;
					}
					newArray21 = new java.lang.String[arrLength21 + i21];
					if (i21 != 0)
					{
						System.arraycopy(this.values, 0, newArray21, 0, i21);
					}
					while (i21 < newArray21.length - 1)
					{
						newArray21[i21] = input.readString();
						input.readTag();
						i21++;
					}
					newArray21[i21] = input.readString();
					this.values = newArray21;
				continue;
				default:
					// A false result from the base class ends parsing early and returns what has
					// been merged so far.
					if (!super.parseUnknownField(input, tag))
					{
						return this;
					}
				continue;
			}
		}
	}

	@Override
	public final MessageBuilder readFrom(final CodedInputStream input)
	{
		return mergeFrom(input);
	}
}
