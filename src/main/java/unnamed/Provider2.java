/*
 * Generic supplier contract whose provide method returns a Resource of T.
 */
package unnamed;

public interface Provider2<T> {
    public Resource<T> provide();
}
