/*
 * Fixed large, medium and small buffer lengths, each a power of two.
 */
package unnamed;

public final class BufferSizes {
    public static final int LARGE_BUFFER_SIZE = 8192;
    public static final int MEDIUM_BUFFER_SIZE = 4096;
    public static final int SMALL_BUFFER_SIZE = 512;
}
