/*
 * Tests how WSByteArrayOutputStream collects writes in its own byte array and passes them to the
 * wrapped stream only on flush. They check that the backing array is exposed by reference, that a
 * successful flush empties the buffer, that an empty flush writes nothing, and that a failing
 * target leaves the buffered bytes in place.
 */
package weblogic.wtc.jatmi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.junit.Test;

public class WSByteArrayOutputStreamTest {
    @Test
    public void flushWritesBufferedBytesAndEmptiesBuffer() throws IOException {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        // Wrapping the target in BufferedOutputStream means the bytes reach it only if flush also
        // flushes the wrapped stream.
        WSByteArrayOutputStream out = new WSByteArrayOutputStream(new BufferedOutputStream(target), 16);
        byte[] buf = out.getByteArrayReference();
        out.write(new byte[] {1, 2, 3});
        // Three bytes fit in the 16-byte buffer without reallocating, so the reference taken
        // earlier still sees them.
        assertSame(buf, out.getByteArrayReference());
        assertEquals(1, buf[0]);
        out.flush();
        assertArrayEquals(new byte[] {1, 2, 3}, target.toByteArray());
        assertEquals(0, out.size());
    }

    @Test
    public void flushWithNothingBufferedWritesNothing() throws IOException {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        new WSByteArrayOutputStream(target).flush();
        assertEquals(0, target.size());
    }

    @Test
    public void failedWriteKeepsBytesBuffered() {
        OutputStream broken = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("broken");
            }
        };
        WSByteArrayOutputStream out = new WSByteArrayOutputStream(broken);
        // This write does not throw, so it only buffers; the broken stream is first reached by
        // flush.
        out.write(7);
        try {
            out.flush();
            fail("flush should throw");
        } catch (IOException expected) {
            assertArrayEquals(new byte[] {7}, out.toByteArray());
        }
    }
}
