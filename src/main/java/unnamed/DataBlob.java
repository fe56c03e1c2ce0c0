package unnamed;

/**
Message holding a data block and an optional second byte field.
*/
public final class DataBlob extends ExtendableMessage<DataBlob>
{
	public byte[] data = null;

	public byte[] digest = null;

	private static volatile unnamed.DataBlob[] emptyArrayCache = null;

	/**
	Holder for empty (dummy) array instances of this class.
	*/
	public static final unnamed.DataBlob[] emptyArray()
	{
		if (emptyArrayCache == null)
		{
			synchronized (Locks.LOCK)
			{
				if (emptyArrayCache == null)
				{
					emptyArrayCache = new unnamed.DataBlob[0];
				}
			}
		}
		return emptyArrayCache;
	}

	public DataBlob()
	{
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}


	@Override
	public final void writeTo(final MessageWriter output)
		throws ProtoUtil.WriteException, InvalidProtocolBufferException
	{
		// Field 1 is written only when set, as getSerializedSize counts it, so the two stay in step.
		if (this.data != null)
		{
			output.write(1, this.data);
		}
		if (this.digest != null)
		{
			output.write(2, this.digest);
		}
		super.writeTo(output);
	}

	@Override
	protected final int getSerializedSize()
	{
		int computedSize = super.getSerializedSize();
		if (this.data != null)
		{
			computedSize += MessageWriter.computeSize(1, this.data);
		}
		if (this.digest != null)
		{
			computedSize += MessageWriter.computeSize(2, this.digest);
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
					// Tags 10 and 18 are fields 1 and 2 as bytes. A repeat replaces the earlier
					// value.
					this.data = input.readBytes();
				continue;
				case 18:
					this.digest = input.readBytes();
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
