/*
 * Static pass-through helpers for the four java.util.concurrent atomic holders. Each method hands
 * its argument to ParameterChecks.checkNotNullParameter with the label "<this>" and then returns
 * that same instance. No new atomic is created, so the result shares its value with the argument,
 * and an update through either is seen through both. The as and to methods for each type have
 * identical bodies.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

class AtomicConversions extends AtomicsBase {
    public AtomicConversions() {
    }

    @SinceVersion(version = "2.1")
    @InlineOnlyApi
    @NotNullRef
    public static final AtomicBoolean asAtomicBoolean(@NotNullRef AtomicBoolean atomicBoolean) {
        // The check runs before the return, so a null argument goes to ParameterChecks instead of
        // being handed back to the caller.
        ParameterChecks.checkNotNullParameter(atomicBoolean, "<this>");
        return atomicBoolean;
    }

    @SinceVersion(version = "2.1")
    @InlineOnlyApi
    @NotNullRef
    public static final AtomicInteger asAtomicInteger(@NotNullRef AtomicInteger atomicInteger) {
        ParameterChecks.checkNotNullParameter(atomicInteger, "<this>");
        return atomicInteger;
    }

    @SinceVersion(version = "2.1")
    @InlineOnlyApi
    @NotNullRef
    public static final AtomicLong asAtomicLong(@NotNullRef AtomicLong atomicLong) {
        ParameterChecks.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong;
    }

    @SinceVersion(version = "2.1")
    @InlineOnlyApi
    @NotNullRef
    public static final <T> AtomicReference<T> asAtomicReference(@NotNullRef AtomicReference<T> atomicReference) {
        ParameterChecks.checkNotNullParameter(atomicReference, "<this>");
        return atomicReference;
    }

    @SinceVersion(version = "2.1")
    @InlineOnlyApi
    @NotNullRef
    public static final AtomicBoolean toAtomicBoolean(@NotNullRef AtomicBoolean atomicBoolean) {
        ParameterChecks.checkNotNullParameter(atomicBoolean, "<this>");
        return atomicBoolean;
    }

    @SinceVersion(version = "2.1")
    @InlineOnlyApi
    @NotNullRef
    public static final AtomicInteger toAtomicInteger(@NotNullRef AtomicInteger atomicInteger) {
        ParameterChecks.checkNotNullParameter(atomicInteger, "<this>");
        return atomicInteger;
    }

    @SinceVersion(version = "2.1")
    @InlineOnlyApi
    @NotNullRef
    public static final AtomicLong toAtomicLong(@NotNullRef AtomicLong atomicLong) {
        ParameterChecks.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong;
    }

    @SinceVersion(version = "2.1")
    @InlineOnlyApi
    @NotNullRef
    public static final <T> AtomicReference<T> toAtomicReference(@NotNullRef AtomicReference<T> atomicReference) {
        ParameterChecks.checkNotNullParameter(atomicReference, "<this>");
        return atomicReference;
    }
}
