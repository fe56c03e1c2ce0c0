/*
 * Annotation holds an optional type number, name string and byte value, writes each one that is
 * set as a tagged field (1, 2 and 3) and then calls the base writeTo, and reads the fields back
 * from a tag stream. getSerializedSize counts exactly the fields writeTo emits, under the same
 * null checks, so the two must change together.
 */
package unnamed;

/**
Typed, named byte value attached to a CrashReport.
*/
public final class Annotation extends ExtendableMessage<Annotation>
{
	/**
	 * Null marks an unset field; writeTo and getSerializedSize skip null fields, so a new
	 * Annotation writes only what the base writeTo adds.
	 */
	public java.lang.Integer type = null;
	public java.lang.String name = null;
	public byte[] value = null;

	public Annotation()
	{
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}


	@Override
	public final void writeTo(final MessageWriter output)
		throws ProtoUtil.WriteException, InvalidProtocolBufferException
	{
		if (this.type != null)
		{
			output.write(1, this.type.intValue());
		}
		if (this.name != null)
		{
			output.write(2, this.name);
		}
		if (this.value != null)
		{
			output.write(3, this.value);
		}
		super.writeTo(output);
	}

	@Override
	protected final int getSerializedSize()
	{
		int computedSize = super.getSerializedSize();
		if (this.type != null)
		{
			computedSize += MessageWriter.computeSize(1, this.type.intValue());
		}
		if (this.name != null)
		{
			computedSize += MessageWriter.computeSize(2, this.name);
		}
		if (this.value != null)
		{
			computedSize += MessageWriter.computeSize(3, this.value);
		}
		return computedSize;
	}

	public final Annotation mergeFrom(final CodedInputStream input)
	{
		while (true)
		{
			final int tag = input.readTag();
			int startPos = 0;
			// Each tag is field number times 8 plus wire type: 8 is field 1 as a varint, and 18
			// and 26 are fields 2 and 3 as length-delimited data; tag 0 marks the end of input.
			switch (tag)
			{
				case 0:
					return this;
				case 8:
					// Only Type 0 and 1 are stored. Any other number leaves type as it was,
					// rewinds to the saved position and passes the tag to parseUnknownField.
					startPos = input.getPosition();
					try
					{
						final int rawValue = input.readInt32();
						if (rawValue >= 0 && rawValue <= 1)
						{
							this.type = Integer.valueOf(rawValue);
						}
						else
						{
							throw new IllegalArgumentException(new StringBuilder(36).append(rawValue).append(" is not a valid enum Type").toString());
						}
					}
					catch (IllegalArgumentException e)
					{
						input.rewindToPosition(startPos);
						parseUnknownField(input, tag);
					}
				continue;
				case 18:
					this.name = input.readString();
				continue;
				case 26:
					this.value = input.readBytes();
				continue;
				default:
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
		// Reading into an Annotation that already holds values merges into it: only the fields
		// present in the input are overwritten.
		return mergeFrom(input);
	}
}
