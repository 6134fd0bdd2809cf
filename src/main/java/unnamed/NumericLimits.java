/*
 * Holds the range and size of a 64-bit long as constants, with a private constructor and one
 * shared INSTANCE. The empty static methods only carry @SinceKotlin markers for the two size
 * constants.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class NumericLimits {
    public static final long MAX_VALUE = Long.MAX_VALUE;
    public static final long MIN_VALUE = Long.MIN_VALUE;

    public static final int SIZE_BITS = 64;
    public static final int SIZE_BYTES = 8;

    @NotNull
    public static final NumericLimits INSTANCE = new NumericLimits();

    private NumericLimits() {
    }

    @SinceKotlin(version = "1.3")
    public static void getSIZE_BITS$annotations() {
    }

    @SinceKotlin(version = "1.3")
    public static void getSIZE_BYTES$annotations() {
    }
}
