package unnamed;

/**
 * Two-argument function whose apply may throw any checked Exception.
 */
public interface ThrowingBiFunction<T1, T2, R> {
    @NonNullValue
    R apply(@NonNullValue T1 t1, @NonNullValue T2 t2) throws Exception;
}
