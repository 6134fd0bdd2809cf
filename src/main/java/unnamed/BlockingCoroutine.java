/*
 * Runs a coroutine whose result is awaited by blocking the thread that calls joinBlocking. That
 * thread runs the optional event loop in turn and parks between events until the coroutine is
 * complete. When the coroutine completes on another thread, afterCompletion unparks the owner
 * thread, which then checks completion again. Both parking and unparking go through the installed
 * time source when one exists, and through LockSupport when none does. joinBlocking holds the
 * event loop's use count and the time source's loop-thread registration only while it waits, and
 * releases both in finally blocks.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine that blocks the current thread interruptibly.
 */
final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
    /**
     * The event loop for the BlockingCoroutine.
     */
    @Nullable
    private final EventLoop eventLoop;
    /**
     * Thread that is parked until the coroutine completes.
     */
    @NotNull
    private final Thread ownerThread;

    /**
     * BlockingCoroutine constructor with parameters.
     *
     * @param parentContext parent context.
     * @param ownerThread   thread to block.
     * @param eventLoop     event loop.
     */
    public BlockingCoroutine(@NotNull CoroutineContext parentContext, @NotNull Thread ownerThread, @Nullable EventLoop eventLoop) {
        super(parentContext, true, true);
        this.ownerThread = ownerThread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(@Nullable Object state) {
        // Completion on the owner thread needs no wake-up, because that thread is already running
        // the loop and checks isCompleted before it parks again.
        if (!Intrinsics.areEqual(Thread.currentThread(), ownerThread)) {
            AbstractTimeSource monitor = AbstractTimeSourceKt.getTimeSource();
            Unit unit = null;
            if (monitor != null) {
                monitor.unpark(ownerThread);
                unit = Unit.INSTANCE;
            }
            // A null unit means no time source was installed, so the plain LockSupport unpark is
            // used instead.
            if (unit == null) {
                LockSupport.unpark(ownerThread);
            }
        }

    }

    public final T joinBlocking() {
        try {
            AbstractTimeSource monitor = AbstractTimeSourceKt.getTimeSource();
            if (monitor != null) {
                monitor.registerTimeLoopThread();
            }
            CompletedExceptionally exceptionResult;
            try {
                EventLoop loop = this.eventLoop;
                exceptionResult = null;
                if (loop != null) {
                    // Raises the loop's use count while this thread drives it; the finally block
                    // at 101 lowers it again on every exit path.
                    EventLoop.incrementUseCount$default(loop, false, 1, null);
                }
                parking:
                {
                    try {
                        // Thread.interrupted clears the interrupt flag as it reads it. An
                        // interrupt ends the loop, cancels the coroutine with an
                        // InterruptedException and throws that same exception.
                        while (!Thread.interrupted()) {
                            EventLoop currentLoop = this.eventLoop;
                            long parkNanos;
                            if (currentLoop != null) {
                                // processNextEvent returns how long to park before the next event
                                // is due. Without a loop the thread parks for Long.MAX_VALUE and
                                // waits for the unpark from afterCompletion.
                                parkNanos = currentLoop.processNextEvent();
                            } else {
                                parkNanos = Long.MAX_VALUE;
                            }
                            // Stop waiting once the coroutine has completed
                            if (isCompleted()) {
                                // Leaves the labelled block and so skips the interrupt path; the
                                // finally blocks still run before the result is read.
                                break parking;
                            }
                            AbstractTimeSource timeSource = AbstractTimeSourceKt.getTimeSource();
                            Unit unit;
                            if (timeSource != null) {
                                timeSource.parkNanos(this, parkNanos);
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                            if (unit == null) {
                                // A park can return early or spuriously, so the loop checks for
                                // interrupt and completion again each time.
                                LockSupport.parkNanos(this, parkNanos);
                            }
                        }
                        InterruptedException interrupted = new InterruptedException();
                        cancelCoroutine(interrupted);
                        throw interrupted;
                    } finally {
                        EventLoop currentLoop = this.eventLoop;
                        if (currentLoop != null) {
                            EventLoop.decrementUseCount$default(currentLoop, false, 1, null);
                        }
                    }
                }
            } finally {
                AbstractTimeSource timeSource = AbstractTimeSourceKt.getTimeSource();
                if (timeSource != null) {
                    timeSource.unregisterTimeLoopThread();
                }
            }
            // An exceptional final state is rethrown as its cause; any other state is returned
            // through an unchecked cast to T.
            Object state = kotlinx.coroutines.JobSupportKt.unboxState(getState$kotlinx_coroutines_core());
            if (state instanceof CompletedExceptionally) {
                exceptionResult = (CompletedExceptionally) state;
            }
            if (exceptionResult != null) {
                throw exceptionResult.cause;
            }
            return (T) state;
        } catch (Throwable undeclared) {
            // Passes every throwable through unchanged, including the checked
            // InterruptedException, without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler allows the checked
     * throw; the method never returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
