/*
 * Single-method callback delivering an untyped value, which receivers must cast themselves.
 */
package unnamed;

public interface ValueCallback {
    void onValue(Object value);
}
