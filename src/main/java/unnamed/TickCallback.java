/*
 * Callback that receives a tick value; an implementation may throw any Exception.
 */
package unnamed;

public interface TickCallback {

    void onTick(long tick) throws Exception;

}
