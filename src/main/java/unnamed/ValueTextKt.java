/*
 * Produces a value's text by returning the result of its r() call.
 */
package unnamed;

public final class ValueTextKt {
    @yn1
    public static final String toText(@hm1 b31<?> value) {
        return value.r();
    }
}
