/*
 * Cancellation handler that disposes the wrapped resource whenever cancellation is reported,
 * whatever the cause, including a null cause.
 */
package unnamed;

final class DisposeOnCancel extends CancellationHandler {

    @NonNull2
    private final DisposableResource disposable;

    public DisposeOnCancel(@NonNull2 DisposableResource disposable) {
        super();
        this.disposable = disposable;
    }

    @Override
    public void onCancel(@Nullable2 Throwable cause) {
        this.disposable.dispose();
    }

    @Override
    public Object invoke(Object value) {
        this.onCancel(((Throwable) value));
        return UnitResult.INSTANCE;
    }

    @Override
    @NonNull2
    public String toString() {
        return "DisposeOnCancel[" + this.disposable + ']';
    }
}
