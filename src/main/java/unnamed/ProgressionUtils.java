/*
 * Finds the last value that an arithmetic progression from a with step c reaches without passing
 * b, for int and long.
 */
package unnamed;

public final class ProgressionUtils {

    /**
     * Reducing both operands first keeps the subtraction within (-c, c), so it cannot overflow.
     */
    private static final int diffMod(int a, int b, int c) {
        return floorMod(floorMod(a, c) - floorMod(b, c), c);
    }

    private static final long diffModLong(long a, long b, long c) {
        return floorModLong(floorModLong(a, c) - floorModLong(b, c), c);
    }

    @ExposedApi
    public static final int getProgressionLast(int a, int b, int c) {
        if (c > 0) {
            // For a=1, b=10, c=4, diffMod gives 1, so the result is 9 (1, 5, 9). When a >= b, the
            // result is b itself.
            return a >= b ? b : b - diffMod(b, a, c);
        } else if (c < 0) {
            // Mirror case for negative steps: a=10, b=1, c=-4 gives 1 + 1 = 2 (10, 6, 2).
            return a <= b ? b : b + diffMod(a, b, -c);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    @ExposedApi
    public static final long getProgressionLastLong(long a, long b, long c) {
        if (c > 0) {
            return a >= b ? b : b - diffModLong(b, a, c);
        } else if (c < 0) {
            return a <= b ? b : b + diffModLong(a, b, -c);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    private static final int floorMod(int a, int b) {
        int remainder = a % b;
        // Java's % keeps the dividend's sign, so adding b turns the -1 from -7 % 3 into 2.
        return remainder >= 0 ? remainder : remainder + b;
    }

    private static final long floorModLong(long a, long b) {
        long remainder = a % b;
        return remainder >= 0L ? remainder : remainder + b;
    }
}
