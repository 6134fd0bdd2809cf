/*
 * Static methods that ignore all their arguments: the generic ones return null, the int ones
 * return 0 and the two void ones do nothing.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.2")
public class PlaceholderStubs {
    /**
     * T is inferred at the call site, so the null fits any reference type, but unboxing it into a
     * primitive throws NullPointerException.
     */
    public static <T> T emptyForIndex(int i) {
        return null;
    }

    public static <T> T emptyForLong(int i, long j, Object obj) {
        return null;
    }

    public static <T> T emptyForObject(Object obj) {
        return null;
    }

    public static <T> T emptyForPair(int i, Object obj, Object obj2) {
        return null;
    }

    public static <T> T emptyForQuad(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        return null;
    }

    public static <T> T emptyForWide(int i, long j, long j2, Object obj) {
        return null;
    }

    public static void noopForIndex(int i) {
    }

    public static void noopForObject(Object obj) {
    }

    public static int zeroForIndex(int i) {
        return 0;
    }

    public static int zeroForLong(int i, long j, Object obj) {
        return 0;
    }

    public static int zeroForObject(Object obj) {
        return 0;
    }

    public static int zeroForPair(int i, Object obj, Object obj2) {
        return 0;
    }

    public static int zeroForQuad(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        return 0;
    }

    public static int zeroForWide(int i, long j, long j2, Object obj) {
        return 0;
    }
}
