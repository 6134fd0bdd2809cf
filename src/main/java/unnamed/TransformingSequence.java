/*
 * Lazily maps each element of a wrapped sequence through a transformer as it is iterated, so
 * nothing is computed until next() is called. Each call to iterator() starts a fresh pass over the
 * wrapped sequence. flatten hands the wrapped sequence and transformer, not this object, on to a
 * FlatteningSequence along with the given iterator function.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {
      @NotNull   private final Sequence<T> sequence;
      @NotNull   private final Predicate<T,R> transformer;

   public TransformingSequence(@NotNull Sequence<? extends T> sequence, @NotNull Predicate<? super T,? extends R> transformer) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      Intrinsics.checkNotNullParameter(transformer, "transformer");
      this.sequence = (Sequence<T>)sequence;
      this.transformer = (Predicate<T,R>)transformer;
   }

   /**
    * These static accessors let the local iterator class read the private fields of its enclosing
    * instance.
    */
   public static final Sequence getSequence(TransformingSequence owner) {
      return owner.sequence;
   }

   public static final Predicate getTransformer(TransformingSequence owner) {
      return owner.transformer;
   }

   @NotNull
   public final <E> Sequence<E> flatten(@NotNull Predicate<? super R,? extends Iterator<? extends E>> iterator) {
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      return new FlatteningSequence<>(this.sequence, this.transformer, iterator);
   }

   @Override
   @NotNull
   public Iterator<R> iterator() {
      final class TransformingIterator implements Iterator<R>, MappedMarker {
         private final Iterator<T> delegate = TransformingSequence.getSequence(TransformingSequence.this).iterator();

         TransformingIterator() {
         }

         public final Iterator<T> getDelegate() {
            return this.delegate;
         }

         @Override
         public boolean hasNext() {
            return this.delegate.hasNext();
         }

         @Override
         public R next() {
            // Each call pulls exactly one element from the source and transforms it, so hasNext
            // simply mirrors the source.
            return (R)TransformingSequence.getTransformer(TransformingSequence.this).invoke(this.delegate.next());
         }

         @Override
         public void remove() {
            // Removal is refused, so iteration never changes the wrapped sequence.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new TransformingIterator();
   }
}
