/*
 * Exposes a flow as an Iterable that reports only the most recent notification and does not queue
 * items. Each iterator() call subscribes a fresh subscriber to the source, seeded with the given
 * first value. The subscriber overwrites one volatile field on every onNext, onError or
 * onComplete. The iterator never waits, so next() can return the same value again or skip values
 * emitted in between.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingIterable<T> implements Iterable<T> {

    final SourceFlow<T> source;
    final T first;

    public BlockingIterable(SourceFlow<T> source,T first) {
        this.source = source;
        this.first = first;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingSubscriber<T> localBlockingSubscriber = new BlockingSubscriber<T>(this.first);
        source.subscribe(localBlockingSubscriber);
        return localBlockingSubscriber.newIterator();
    }

    static final class BlockingSubscriber<T> extends SubscriberBase<T> {
        volatile Object value;


        BlockingSubscriber(T value){
            this.value = NotificationLite.next(value);
        }

        public BlockingSubscriber<T>.BlockingIterator newIterator() {
            return new BlockingIterator();
        }

        @Override
        public void onNext(T value) {
            this.value = NotificationLite.next(value);
        }

        @Override
        public void onError(Throwable e) {
            this.value = NotificationLite.error(e);
        }

        @Override
        public void onComplete() {
            this.value = NotificationLite.complete();
        }

        final class BlockingIterator implements Iterator<T> {

            private Object current;

            BlockingIterator() {
            }

            @Override
            public boolean hasNext() {
                // hasNext snapshots the latest notification into current, so the next() that
                // follows returns what hasNext saw even if newer values have arrived. An error
                // still counts as having a next element, which lets next() throw it.
                Object obj = current = value;

                obj = NotificationLite.isComplete(obj) ? false : true;
                return (boolean)obj;
            }

            @Override
            public T next() {
                try {
                    if (current == null)
                        current = value;

                    if (NotificationLite.isComplete(current))
                        throw new NoSuchElementException();

                    if (NotificationLite.isError(current))
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(current));

                    return NotificationLite.getValue(current);
                }
                finally {
                    // Clearing the snapshot makes the following call read the latest value again,
                    // so two next() calls with no hasNext between them can return the same item.
                    current = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }

        }

    }

}
