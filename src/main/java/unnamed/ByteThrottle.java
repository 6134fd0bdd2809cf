package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * A throttle of bytes per period of time.
 *
 * Call {@link #takeBytes} before reading or writing data.
 */
public final class ByteThrottle {

    /** The earliest time that the next element will be available. */
    private long nextAvailableNanos;

    /** Byte limit per period. */
    private long bytesPerPeriod;

    /** When fewer bytes than this are available, the caller waits for more. */
    private long maxBurstBytes;

    /** The maximum amount of byte credits that may be accrued. */
    private long maxBufferBytes;

    /**
     * By default the burst is 8 KiB and the buffer 256 KiB. The rate starts at 0, which means
     * unlimited until configured. nextAvailableNanos starts at now, so the full buffer is
     * available at once.
     */
    public ByteThrottle(long nowNanos) {
        this.nextAvailableNanos = nowNanos;
        this.maxBurstBytes = 8 * 1024;
        this.maxBufferBytes = 256 * 1024;
    }

    public ByteThrottle() {
        this(System.nanoTime());
    }

    /**
     * Calls {@link #configure}, keeping the current value of each parameter whose bit is set in {@code mask}.
     */
    public static void configure$default(ByteThrottle throttle, long bytesPerPeriod, long maxBurstBytes,
            long maxBufferBytes, int mask, Object marker) {
        // Bit 2 keeps the current burst and bit 4 keeps the current buffer. The rate is always
        // applied. configureRate passes 6, keeping both; configureRateAndBurst passes 4, keeping
        // the buffer.
        throttle.configure(bytesPerPeriod, (mask & 2) != 0 ? throttle.maxBurstBytes : maxBurstBytes,
                (mask & 4) != 0 ? throttle.maxBufferBytes : maxBufferBytes);
    }

    private long bytesToNanos(long bytes) {
        // The rate is bytes per second. At 1000, 500 bytes take 500,000,000 ns. Only reached with
        // a non-zero rate.
        return (bytes * 1000000000L) / this.bytesPerPeriod;
    }

    private long nanosToBytes(long nanos) {
        return nanos * this.bytesPerPeriod / 1000000000L;
    }

    private void waitNanos(long nanos) throws InterruptedException {
        // Object.wait needs whole millis plus a 0..999999 nanosecond remainder: 2,500,000 ns
        // becomes 2 ms plus 500,000 ns. The caller must hold this object's monitor.
        long millis = nanos / 1000000L;
        long nanosExcludingMillis = nanos - (1000000L * millis);
        wait(millis, (int) nanosExcludingMillis);
    }

    /**
     * Returns the number of bytes that may be taken now, or the negated number of nanoseconds to wait.
     */
    public final long reserveBytes(long now, long count) {

        if (this.bytesPerPeriod == 0) {
            return count;
        }

        long waitByDuration = Math.max(this.nextAvailableNanos - now, 0);

        // The time still owed, converted to bytes, is subtracted from the buffer. At 1000 B/s with
        // 2 s owed, 262144 - 2000 = 260144 bytes are available.
        long availableNow = this.maxBufferBytes - this.nanosToBytes(waitByDuration);


        // The whole request fits, so the owed time grows by its duration.
        if (availableNow >= count) {
            this.nextAvailableNanos = now + waitByDuration + this.bytesToNanos(count);
            return count;
        }


        // Not everything fits, but at least a burst does, so everything available is granted.
        if (availableNow >= this.maxBurstBytes) {
            this.nextAvailableNanos = now + this.bytesToNanos(this.maxBufferBytes);
            return availableNow;
        }


        long granted = Math.min(this.maxBurstBytes, count);
        long waitUntilAllowed = this.bytesToNanos(granted - this.maxBufferBytes);
        long wait = waitByDuration + waitUntilAllowed;

        if (wait == 0) {
            this.nextAvailableNanos = now + this.bytesToNanos(this.maxBufferBytes);
            return granted;
        }

        // A negative result tells takeBytes how many nanoseconds to wait before asking again.
        return -wait;

    }

    /** Sets the throttle to the given rate without changing `maxBurstBytes`. */
    @p21
    public final void configureRate(long bytesPerPeriod) {
        configure$default(this, bytesPerPeriod, 0, 0, 6, (Object) null);
    }

    /** Sets the throttle to the given rate and maximum burst amount. */
    @p21
    public final void configureRateAndBurst(long bytesPerPeriod, long maxBurstBytes) {
        configure$default(this, bytesPerPeriod, maxBurstBytes, 0, 4, (Object) null);
    }

    /** Sets the throttle to the given parameters. */
    @p21
    public final void configure(long bytesPerPeriod, long maxBurstBytes, long maxBufferBytes) {
        synchronized (this) {
            boolean valid = false;
            // Requires a rate of at least 0, a burst greater than 0 and a buffer no smaller than
            // the burst. Otherwise IllegalArgumentException is thrown and no field changes.
            if (bytesPerPeriod >= 0L) {
                valid = true;
            }

            if (!valid) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else {
                valid = false;
                if (maxBurstBytes > 0L) {
                    valid = true;
                }

                if (!valid) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                } else {
                    valid = false;
                    if (maxBufferBytes >= maxBurstBytes) {
                        valid = true;
                    }

                    if (!valid) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    } else {
                        this.bytesPerPeriod = bytesPerPeriod;
                        this.maxBurstBytes = maxBurstBytes;
                        this.maxBufferBytes = maxBufferBytes;
                        // Wakes threads blocked in takeBytes so they recompute under the new
                        // settings.
                        notifyAll();
                        jy2 unit = jy2.a;
                    }
                }
            }
        }
    }

    /** Returns a sink that delays writing data as necessary to comply with the configured rate. */
    @hm1 public final jl2 throttleSink(@hm1 jl2 sink) {
        c01.p(sink, "sink");

        jl2 throttledSink = new bl0(sink) {
            @Override
            public void O0( @hm1 hh source,  long byteCount) throws IOException {
                c01.p(source, "source");

                // takeBytes may grant fewer bytes than asked, so the write is split into granted
                // chunks until all are written.
                while (byteCount > 0L) {
                    try {
                        long toWrite = ByteThrottle.this.takeBytes(byteCount);
                        super.O0(source, toWrite);
                        byteCount -= toWrite;
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored and the interruption is reported as an
                        // InterruptedIOException, since this method may only throw IOException.
                        Thread currentThread = Thread.currentThread();
                        currentThread.interrupt();
                        throw new InterruptedIOException("interrupted");
                    }
                }

            }
        };
        return throttledSink;
    }

    /** Returns a source that delays reading data as necessary to comply with the configured rate. */
    @hm1 public final cm2 throttleSource(@hm1 cm2 source) {
        c01.p(source, "source");

        cm2 throttledSource = new cl0(source) {
            @Override
            public long Z0( @hm1 hh sink,  long byteCount) throws IOException {
                c01.p(sink, "sink");

                try {
                    // Reads at most the granted count, so a read may return fewer bytes than
                    // requested.
                    long toRead = ByteThrottle.this.takeBytes(byteCount);
                    return super.Z0(sink, toRead);
                } catch (InterruptedException e) {
                    Thread currentThread = Thread.currentThread();
                    currentThread.interrupt();
                    throw new InterruptedIOException("interrupted");
                }
            }
        };
        return throttledSource;
    }

    /** Blocks until some of {@code count} bytes may be taken and returns how many. */
    public final long takeBytes(long count) throws InterruptedException {
        boolean valid = false;
        // The count must be positive.
        if (count > 0L) {
            valid = true;
        }

        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            synchronized (this) {
                long taken;
                while (true) {
                    // Recomputed after every wait, because the wait can end early through
                    // notifyAll from configure or a spurious wakeup.
                    long waitNanos = this.reserveBytes(System.nanoTime(), count);
                    if (waitNanos >= 0L) {
                        taken = waitNanos;
                        break;
                    }

                    this.waitNanos(-waitNanos);
                }

                return taken;
            }
        }
    }


}
