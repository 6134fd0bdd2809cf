/*
 * Tells whether a thread is a kotlinx coroutine scheduler worker. It also tells whether that
 * worker's state is CPU_ACQUIRED, which is the only case where mayNotBlock returns true.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class SchedulerThreads {
    @JvmMethodName(name = "isSchedulerWorker")
    public static final boolean isSchedulerWorker(@NonNull2 Thread thread) {
        return thread instanceof CoroutineScheduler.Worker;
    }

    @JvmMethodName(name = "mayNotBlock")
    public static final boolean mayNotBlock(@NonNull2 Thread thread) {
        return thread instanceof CoroutineScheduler.Worker &&
                ((CoroutineScheduler.Worker) thread).state == CoroutineScheduler.WorkerState.CPU_ACQUIRED;
    }
}
