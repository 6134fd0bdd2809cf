/*
 * Base for operation sources that hold one replaceable listener and forward each event to it,
 * tagged with getId(); an event sent while no listener is set is dropped.
 */
package unnamed;

/**
 * 持有传入的callback对象
 */
public abstract class ListenerHolder implements OperationSource {
    protected OperationListener listener;

    public OperationListener getListener() {
        return listener;
    }

    public void setListener(OperationListener iFavoriteListener) {
        this.listener = iFavoriteListener;
    }

    protected void dispatchEvent(OperationEvent operationEvent) {
        if (listener != null) {
            listener.onOperation(this.getId(), operationEvent);
        }
    }
}
