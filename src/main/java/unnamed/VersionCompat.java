package unnamed;

public final class VersionCompat {
    /**
     * The empty body means a call has no effect.
     */
    @SinceVersion(version = "1.4")
    public static void noOp() {
    }
}
