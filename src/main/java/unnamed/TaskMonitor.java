/*
 * Declares, with no implementation, a monitor's lifecycle, thread attachment, runnable wrapping,
 * sample intake with a start time, and CPU and wall-time readings.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class TaskMonitor {

    abstract public void start();

    abstract public void stop();

    abstract public void reset();

    abstract public void attach(@NonNull Thread thread);

    abstract public void flush();

    @NonNull
    abstract public Runnable wrap(@NonNull Runnable action);

    abstract public void onSample(@NonNull Object sample, long startTime);

    abstract public long getCpuTime();

    abstract public long getWallTime();
}
