/*
 * Subclasses build a non-null mapper object for a given, non-null exception class.
 */
package unnamed;

public abstract class ExceptionMapperFactory {

    @NonNull2
    public abstract Predicate<Throwable, Throwable> createExceptionMapper(@NonNull2 Class<? extends Throwable> exceptionClass);
}
