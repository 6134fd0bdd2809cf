package unnamed;

/**
 * wrap must return a non-null Runnable for every non-null action passed in.
 */
public abstract class TaskMonitor {

    abstract public void start();

    abstract public void stop();

    abstract public void reset();

    abstract public void attach(@NonNull2 Thread thread);

    abstract public void flush();

    @NonNull2
    abstract public Runnable wrap(@NonNull2 Runnable action);

    abstract public void onSample(@NonNull2 Object sample, long startTime);

    abstract public long getCpuTime();

    abstract public long getWallTime();
}
