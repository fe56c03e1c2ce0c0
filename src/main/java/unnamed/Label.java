/*
 * Label wraps one optional string, written and counted as field 1 only when non-null, followed by
 * the base writeTo. readFrom reads tag 10 (field 1, length-delimited) into text, hands other tags
 * to the base class, and stops at tag 0 or when the base class returns false.
 */
package unnamed;

/**
Holder class for a single label string.
*/
public final class Label extends ExtendableMessage<Label>
{
	public java.lang.String text = null;

	public Label()
	{
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}


	@Override
	public final void writeTo(final MessageWriter output)
		throws ProtoUtil.WriteException, InvalidProtocolBufferException
	{
		if (this.text != null)
		{
			output.write(1, this.text);
		}
		super.writeTo(output);
	}

	@Override
	protected final int getSerializedSize()
	{
		int computedSize = super.getSerializedSize();
		if (this.text != null)
		{
			computedSize += MessageWriter.computeSize(1, this.text);
		}
		return computedSize;
	}

	@Override
	public final MessageBuilder readFrom(final CodedInputStream input)
	{
		while (true)
		{
			final int tag = input.readTag();
			switch (tag)
			{
				case 0:
					return this;
				case 10:
					this.text = input.readString();
				continue;
				default:
					if (!super.parseUnknownField(input, tag))
					{
						return this;
					}
			}
		}
	}
}
