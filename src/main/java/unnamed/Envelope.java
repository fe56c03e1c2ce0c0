/*
 * Envelope holds a header, a repeated list of DataBlob messages, two byte fields, an integer and a
 * final byte field, encoded as fields 1 to 6. writeTo emits each field that is set in field order,
 * then calls the base writeTo. getSerializedSize counts the same fields under the same checks.
 * readFrom parses tags until tag 0 or until the base class returns false for a tag.
 */
package unnamed;

/**
Envelope message.
*/
public final class Envelope extends ExtendableMessage<Envelope>
{
	private unnamed.Protos.Payload.EnvelopePart.EnvelopeHead head = null;
	private unnamed.DataBlob[] blocks = unnamed.DataBlob.emptyArray();
	private byte[] nonce = null;
	private byte[] hash = null;
	private java.lang.Integer count = null;
	private byte[] trailer = null;

	public Envelope()
	{
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}


	@Override
	public final void writeTo(final MessageWriter output)
		throws ProtoUtil.WriteException, InvalidProtocolBufferException
	{
		if (this.head != null)
		{
			output.write(1, this.head);
		}
		// Null blocks entries are skipped both here and in getSerializedSize, which keeps the
		// written length equal to the computed one.
		if (this.blocks != null && this.blocks.length > 0)
		{
			for (int x = 0; x < this.blocks.length; x++)
			{
				final unnamed.DataBlob value = this.blocks[x];
				if (value == null) continue;
				output.write(2, value);
			}
		}
		if (this.nonce != null)
		{
			output.write(3, this.nonce);
		}
		if (this.hash != null)
		{
			output.write(4, this.hash);
		}
		if (this.count != null)
		{
			output.write(5, this.count.intValue());
		}
		if (this.trailer != null)
		{
			output.write(6, this.trailer);
		}
		super.writeTo(output);
	}

	@Override
	protected final int getSerializedSize()
	{
		int computedSize = super.getSerializedSize();
		if (this.head != null)
		{
			computedSize += unnamed.ProtoUtil.computeMessageSize(1, this.head);
		}
		if (this.blocks != null && this.blocks.length > 0)
		{
			for (int x = 0; x < this.blocks.length; x++)
			{
				final unnamed.DataBlob value = this.blocks[x];
				if (value == null) continue;
				computedSize += MessageWriter.computeSize(2, value);
			}
		}
		if (this.nonce != null)
		{
			computedSize += MessageWriter.computeSize(3, this.nonce);
		}
		if (this.hash != null)
		{
			computedSize += MessageWriter.computeSize(4, this.hash);
		}
		if (this.count != null)
		{
			computedSize += MessageWriter.computeSize(5, this.count.intValue());
		}
		if (this.trailer != null)
		{
			computedSize += MessageWriter.computeSize(6, this.trailer);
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
					// Each field-1 tag replaces the header with a newly parsed instance, unlike
					// blocks, which are appended to.
					this.head = input.readMessage(unnamed.Protos.Payload.EnvelopePart.EnvelopeHead.parser());
				continue;
				case 18:
					// Consecutive field-2 entries are appended after the existing blocks, and
					// readTag after each entry but the last consumes the next field-2 tag. With 0
					// held and 1 incoming, the while loop is skipped and only slot 0 is read.
					final int arrLength2 = RepeatedFields.getRepeatedFieldArrayLength(input, 18);
					int i2;
					unnamed.DataBlob[] newArray2;
					if (this.blocks == null)
					{
						i2 = 0;
					}
					else
					{
						i2 = this.blocks.length;
					}
					newArray2 = new unnamed.DataBlob[arrLength2 + i2];
					if (i2 != 0)
					{
						System.arraycopy(this.blocks, 0, newArray2, 0, i2);
					}
					while (i2 < newArray2.length - 1)
					{
						newArray2[i2] = new unnamed.DataBlob();
						input.readMessage(newArray2[i2]);
						input.readTag();
						i2++;
					}
					newArray2[i2] = new unnamed.DataBlob();
					input.readMessage(newArray2[i2]);
					this.blocks = newArray2;
				continue;
				case 26:
					this.nonce = input.readBytes();
				continue;
				case 34:
					this.hash = input.readBytes();
				continue;
				case 40:
					this.count = Integer.valueOf(input.readInt32());
				continue;
				// Tag 50 is field 6 as length-delimited data (6 × 8 + 2).
				case 50:
					this.trailer = input.readBytes();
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
