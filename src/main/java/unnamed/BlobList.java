/*
 * BlobList holds a header, a repeated list of DataBlob messages, two byte fields and an integer,
 * encoded as fields 1 to 5 in that order. writeTo emits the fields that are set and then calls the
 * base writeTo. getSerializedSize sums the same fields under the same checks, and readFrom fills
 * them from a tag stream, stopping at tag 0.
 */
package unnamed;

/**
Message with a header, a list of data blobs and further byte and integer fields.
*/
public final class BlobList extends ExtendableMessage<BlobList>
{
	private unnamed.Protos.Payload.ListPart.BlobHeader header = null;
	public unnamed.DataBlob[] blobs = unnamed.DataBlob.emptyArray();
	private byte[] signature = null;
	private byte[] checksum = null;
	private java.lang.Integer version = null;

	public BlobList()
	{
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}


	@Override
	public final void writeTo(final MessageWriter output)
		throws ProtoUtil.WriteException, InvalidProtocolBufferException
	{
		if (this.header != null)
		{
			output.write(1, this.header);
		}
		// Null entries in blobs are skipped here and in getSerializedSize alike, so the written
		// bytes match the computed size.
		if (this.blobs != null && this.blobs.length > 0)
		{
			for (int x = 0; x < this.blobs.length; x++)
			{
				final unnamed.DataBlob value = this.blobs[x];
				if (value == null) continue;
				output.write(2, value);
			}
		}
		if (this.signature != null)
		{
			output.write(3, this.signature);
		}
		if (this.checksum != null)
		{
			output.write(4, this.checksum);
		}
		if (this.version != null)
		{
			output.write(5, this.version.intValue());
		}
		super.writeTo(output);
	}

	@Override
	protected final int getSerializedSize()
	{
		int computedSize = super.getSerializedSize();
		if (this.header != null)
		{
			computedSize += unnamed.ProtoUtil.computeMessageSize(1, this.header);
		}
		if (this.blobs != null && this.blobs.length > 0)
		{
			for (int x = 0; x < this.blobs.length; x++)
			{
				final unnamed.DataBlob value = this.blobs[x];
				if (value == null) continue;
				computedSize += MessageWriter.computeSize(2, value);
			}
		}
		if (this.signature != null)
		{
			computedSize += MessageWriter.computeSize(3, this.signature);
		}
		if (this.checksum != null)
		{
			computedSize += MessageWriter.computeSize(4, this.checksum);
		}
		if (this.version != null)
		{
			computedSize += MessageWriter.computeSize(5, this.version.intValue());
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
					this.header = input.readMessage(unnamed.Protos.Payload.ListPart.BlobHeader.parser());
				continue;
				case 18:
					// The loop treats arrLength2 as the count of consecutive field-2 entries
					// starting at this one and appends them after any blobs already held. With 2
					// held and 3 incoming, newArray2 has 5 slots. Slots 2 and 3 are each read and
					// followed by a readTag that consumes the next field-2 tag. Slot 4 is read
					// without one, so the next pass of the while loop reads the following field's
					// tag.
					final int arrLength2 = RepeatedFields.getRepeatedFieldArrayLength(input, 18);
					int i2;
					unnamed.DataBlob[] newArray2;
					if (this.blobs == null)
					{
						i2 = 0;
					}
					else
					{
						i2 = this.blobs.length;
					}
					newArray2 = new unnamed.DataBlob[arrLength2 + i2];
					if (i2 != 0)
					{
						System.arraycopy(this.blobs, 0, newArray2, 0, i2);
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
					this.blobs = newArray2;
				continue;
				case 26:
					this.signature = input.readBytes();
				continue;
				case 34:
					this.checksum = input.readBytes();
				continue;
				case 40:
					this.version = Integer.valueOf(input.readInt32());
				continue;
				// Other tags go to the base class; a false result ends parsing and returns the
				// message as far as it has been filled.
				default:
					if (!super.parseUnknownField(input, tag))
					{
						return this;
					}
			}
		}
	}
}
