/*
 * Reads header lines from a source until an empty line and collects them into a Headers object.
 * All reads share one byte budget, which starts at 262144. Each line's length reduces the budget,
 * and what remains is passed as the limit of the next read.
 */
package unnamed;

import java.io.IOException;

public final class HeaderReader {

    private static final int BUFFER_SIZE = 262144;

    @NonNull2
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @NonNull2
    private final BufferedSource source;

    private long bytesRemaining;

    public HeaderReader(@NonNull2 BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.bytesRemaining = 262144L;
    }

    @NonNull2
    public final BufferedSource getSource() {
        return this.source;
    }

    @NonNull2
    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = this.readLine();
            if (line.length() == 0) {
                return builder.build();
            }
            builder.addLine(line);
        }
    }

    @NonNull2
    public final String readLine() throws IOException {
        String line = this.source.readLineStrict(this.bytesRemaining);
        // Only the returned characters are subtracted, not any line terminator. The budget
        // persists across readLine and readHeaders calls on this instance.
        this.bytesRemaining -= (long) line.length();
        return line;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
