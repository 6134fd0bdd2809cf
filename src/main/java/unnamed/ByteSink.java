/*
 * Declares a chainable sink for binary and text data. Every write method except writeAllFrom
 * returns a ByteSink, so calls can be strung together. Because it also extends
 * WritableByteChannel, it can be passed to NIO code that writes into channels. Integer writers
 * come in plain and Le-suffixed pairs, and text writers take UTF-8 implicitly or an explicit
 * Charset.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

import okio.ByteString;

public interface ByteSink extends jl2, WritableByteChannel {

    @hm1
    ByteSink emit() throws IOException;

    @hm1
    ByteSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    /**
     * Marked deprecated at warning level with a replacement expression of buffer; getBuffer2
     * declares the same return type for new callers.
     */
    @n60(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @q72(expression = "buffer", imports = {}))
    @hm1
    hh buffer();

    @hm1
    hh getBuffer2();

    @hm1
    OutputStream outputStream();

    @hm1
    ByteSink writeBytes(@hm1 byte[] source) throws IOException;

    /**
     * Takes an offset and a byte count, whereas writeUtf8Range and writeStringRange bound the text
     * by begin and end indices.
     */
    @hm1
    ByteSink writeBytesRange(@hm1 byte[] source, int offset, int byteCount) throws IOException;

    @hm1
    ByteSink writeByte(int value) throws IOException;

    @hm1
    ByteSink writeDecimalLong(long value) throws IOException;

    @hm1
    ByteSink writeHexLong(long value) throws IOException;

    @hm1
    ByteSink writeInt(int value) throws IOException;

    @hm1
    ByteSink writeIntLe(int value) throws IOException;

    @hm1
    ByteSink writeLong(long value) throws IOException;

    @hm1
    ByteSink writeLongLe(long value) throws IOException;

    @hm1
    ByteSink writeShort(int value) throws IOException;

    @hm1
    ByteSink writeShortLe(int value) throws IOException;

    @hm1
    ByteSink writeSource(@hm1 cm2 source, long byteCount) throws IOException;

    @hm1
    ByteSink writeUtf8(@hm1 String string) throws IOException;

    @hm1
    ByteSink writeUtf8Range(@hm1 String string, int beginIndex, int endIndex) throws IOException;

    @hm1
    ByteSink writeUtf8CodePoint(int codePoint) throws IOException;

    @hm1
    ByteSink writeString(@hm1 String string, @hm1 Charset charset) throws IOException;

    @hm1
    ByteSink writeStringRange(@hm1 String string, int beginIndex, int endIndex, @hm1 Charset charset) throws IOException;

    @hm1
    ByteSink writeByteString(@hm1 ByteString byteString) throws IOException;

    @hm1
    ByteSink writeByteStringRange(@hm1 ByteString byteString, int offset, int byteCount) throws IOException;

    /**
     * Returns a long instead of the sink, so it cannot be chained.
     */
    long writeAllFrom(@hm1 cm2 source) throws IOException;

}
