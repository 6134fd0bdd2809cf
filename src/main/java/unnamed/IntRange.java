/*
 * Models an inclusive int range stepping by 1 on top of IntProgression. A range is empty when its
 * start is above its end, and the shared EMPTY instance is 1..0. equals and hashCode treat every
 * empty range as one value whatever its bounds, and compare non-empty ranges by start and end. The
 * exclusive end is end + 1 and throws when that would overflow.
 */
package unnamed;

public final class IntRange extends IntProgression implements ClosedRange, OpenEndRange {
    @NonNull2
    public static final Companion Companion = new Companion(null);
    @NonNull2
    private static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int n, int n2) {
        super(n, n2, 1);
    }

    public static final IntRange getEmpty() {
        return EMPTY;
    }

    @KotlinDeprecated(message="Can throw an exception when it's impossible to represent the value with Int type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @SinceKotlin(version="1.9")
    @ExperimentalMarker(markerClass={kotlin.c.class})
    public static void deprecatedEndExclusive$annotations() {
    }

    @Override
    public boolean contains(Comparable comparable) {
        // The argument must be a Number; any other type throws ClassCastException.
        return this.containsValue(((Number)comparable).intValue());
    }

    @Override
    public boolean equals(@Nullable2 Object object) {
        if (!(object instanceof IntRange)) return false;
        // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise both
        // bounds must match.
        if (!this.isEmpty() || !((IntRange)object).isEmpty()) {
            int n = this.d();
            IntProgression intProgression = (IntRange)object;
            if (n != intProgression.d() || this.e() != intProgression.e()) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All empty ranges hash to -1, which matches equals treating them as equal.
        if (this.isEmpty()) return -1;
        // For example, 2..5 hashes to 2 * 31 + 5 = 67.
        return this.d() * 31 + this.e();
    }

    public boolean containsValue(int n) {
        if (this.d() <= n && n <= this.e()) return true;
        return false;
    }

    @Override
    public boolean isEmpty() {
        if (this.d() <= this.e()) return false;
        return true;
    }

    @Override
    @NonNull2
    public Integer getEndExclusive() {
        // Integer.MAX_VALUE + 1 would wrap to Integer.MIN_VALUE, so the exclusive end cannot be
        // given and an exception is thrown.
        if (this.e() == Integer.MAX_VALUE) throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.".toString());
        return this.e() + 1;
    }

    @Override
    @NonNull2
    public Integer getEndInclusive() {
        return this.e();
    }

    @Override
    @NonNull2
    public Integer getStart() {
        return this.d();
    }

    @Override
    @NonNull2
    public String toString() {
        return this.d() + ".." + this.e();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull2
        public final IntRange getEmpty() {
            return IntRange.getEmpty();
        }
    }

}
