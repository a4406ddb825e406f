package weblogic.wtc.jatmi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Byte array output stream that writes its buffered contents to a
 * wrapped stream when flushed.
 */
final class WSByteArrayOutputStream extends ByteArrayOutputStream
{
	OutputStream _os;

	public WSByteArrayOutputStream(OutputStream os)
	{
		super();
		_os = os;
	}

	public WSByteArrayOutputStream(OutputStream os, int size)
	{
		super(size);
		_os = os;
	}

	/**
	 * Enable direct access to the underlying buffer.
	 * @return the internal buffer, not a copy
	 */
	public byte[] getByteArrayReference()
	{
		// Only the first count bytes are valid, and reset reuses this array.
		return buf;
	}

	@Override
	public void flush() throws IOException
	{
		flushTuxedoMessage();
	}

	public void flushTuxedoMessage() throws IOException
	{
		if (count > 0) {
			_os.write(buf, 0, count);
			// Reset comes after the write, so if writing throws, the buffered bytes are kept.
			reset();
			_os.flush();
		}
	}

}
