package unnamed;

/**
 * Receives push-based notifications of emitted items followed by a completion or error signal.
 *
 * @param <T>
 * the type of item the Observer expects to observe
 */
public interface Observer<T> {
    /**
     * Provides the Observer with a new item to observe.
     *
     * @param t
     * the item emitted
     */
    void onNext(@RxNonNull T t);

    /**
     * Notifies the Observer of an error condition.
     *
     * @param e
     * the exception encountered
     */
    void onError(@RxNonNull Throwable e);

    /**
     * Notifies the Observer that no more items will be sent.
     */
    void onComplete();

    /**
     * Called first, with the handle used to cancel. onNext calls may follow, ending in at most one
     * onError or onComplete.
     */
    void onSubscribe(@RxNonNull Disposable d);
}
