/*
 * Holds two private static methods that ignore their argument and only throw
 * UnsupportedOperationException; the class declares nothing else.
 */
package unnamed;

public final class NonInstantiable {
    private final static void failPrivate(Object template) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }

    private final static void failPrivateOther(Object other) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }
}
