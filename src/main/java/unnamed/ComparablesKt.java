/*
 * Passes the receiver to c01.p under the name <this>, then returns receiver.compareTo(other)
 * unchanged.
 */
package unnamed;

public final class ComparablesKt {
    @bk2(
            version = "1.6"
    )
    @oy0
    private static final <T> int compareTo(Comparable<? super T> $this$compareWith, T other) {
        c01.p($this$compareWith, "<this>");
        return $this$compareWith.compareTo(other);
    }
}
