/*
 * Holds one static method with an empty body, so calling it has no effect.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class VersionCompat {
    @SinceKotlin(version = "1.4")
    public static void noOp() {
    }
}
