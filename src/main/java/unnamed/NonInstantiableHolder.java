/*
 * Final BaseHolder subtype that adds no members and cannot be subclassed.
 */
package unnamed;

public final class NonInstantiableHolder extends BaseHolder {
    private NonInstantiableHolder() {}  // Prevent instantiation
}
