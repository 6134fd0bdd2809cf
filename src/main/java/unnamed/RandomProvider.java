/*
 * Supplies the calling thread's own Random, so threads never share one instance.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSupplier {
   @NonNull2
   private final RandomHolder randomHolder = new RandomHolder();

   @Override
   @NonNull2
   public Random getImpl() {
      return this.randomHolder.get();
   }
}
