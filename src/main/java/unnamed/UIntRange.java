/*
 * Models an inclusive range of unsigned 32-bit values stored in plain int fields, so every
 * ordering test uses Integer.compareUnsigned instead of < or >. The raw getters return the bounds
 * as ints, while getStart, getEndInclusive and getEndExclusive pass them through UInt.d. As in
 * IntRange, all empty ranges are equal and hash to the same value.
 */
package unnamed;

@SinceKotlin(version = "1.5")
public final class UIntRange extends UIntProgression implements ClosedRange, OpenEndRange {
    @NonNull2
    public static final Companion Companion = new Companion(null);
    @NonNull2
    private static final UIntRange EMPTY = new UIntRange(-1, 0, null);

    /**
     * Public route to the private constructor; the marker argument is ignored.
     */
    public UIntRange(int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        this(n, n2);
    }

    private UIntRange(int n, int n2) {
        super(n, n2, 1, null);
    }

    public static final UIntRange getEmpty() {
        return EMPTY;
    }

    @KotlinDeprecated(message="Can throw an exception when it's impossible to represent the value with UInt type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @SinceKotlin(version="1.9")
    @ExperimentalMarker(markerClass={kotlin.c.class})
    public static void deprecatedEndExclusive$annotations() {
    }

    @Override
    public Comparable getEndExclusive() {
        return UInt.d(this.getEndExclusiveRaw());
    }

    @Override
    public boolean contains(Comparable comparable) {
        // The argument must be a UInt, or the cast throws ClassCastException.
        return this.containsValue(((UInt)comparable).l0());
    }

    @Override
    public boolean equals(@Nullable2 Object object) {
        if (!(object instanceof UIntRange)) return false;
        // Empty ranges are equal whatever their bounds; non-empty ones need both bounds to match.
        if (!this.isEmpty() || !((UIntRange)object).isEmpty()) {
            int n = this.d();
            UIntProgression uIntProgression = (UIntRange)object;
            if (n != uIntProgression.d() || this.e() != uIntProgression.e()) return false;
        }
        return true;
    }

    @Override
    public Comparable getEndInclusive() {
        return UInt.d(this.getEndInclusiveRaw());
    }

    @Override
    public Comparable getStart() {
        return UInt.d(this.getStartRaw());
    }

    public boolean containsValue(int n) {
        // Both bounds are checked unsigned. For a range from 0 to -1, the value -1 is contained,
        // though a signed test would reject it.
        if (Integer.compareUnsigned(this.d(), n) > 0) return false;
        if (Integer.compareUnsigned(n, this.e()) > 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (this.isEmpty()) return -1;
        // Hashes the raw signed bits; a multiply that overflows still gives a usable hash.
        return this.d() * 31 + this.e();
    }

    public int getEndExclusiveRaw() {
        // An end of -1 is the unsigned maximum, so end + 1 would wrap to 0; an exception is thrown
        // instead.
        if (this.e() == -1) throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.".toString());
        return UInt.l(this.e() + 1);
    }

    @Override
    public boolean isEmpty() {
        // For example, 5..-1 is not empty, because -1 is above 5 when read unsigned even though it
        // is below 5 signed.
        if (Integer.compareUnsigned(this.d(), this.e()) <= 0) return false;
        return true;
    }

    public int getEndInclusiveRaw() {
        return this.e();
    }

    public int getStartRaw() {
        return this.d();
    }

    @Override
    @NonNull2
    public String toString() {
        return UInt.g0(this.d()) + ".." + UInt.g0(this.e());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull2
        public final UIntRange getEmpty() {
            return UIntRange.getEmpty();
        }
    }

}
