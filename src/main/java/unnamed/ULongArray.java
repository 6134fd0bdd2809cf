/*
 * Presents a long[] as a read-only Collection of ULong values. The work lives in static *_impl
 * methods that take the raw array, and each instance method just passes its storage to one of
 * them, so the array can be used unboxed or wrapped. box_impl and the constructor keep the given
 * array without copying, and unbox_impl hands the same array back, so writes through set_impl show
 * in every wrapper of it. Every Collection mutator throws UnsupportedOperationException; set_impl
 * writes element values in place, and the length is fixed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

@JvmInline
@SinceVersion(version = "1.3")
@SourceDebugExtension("SMAP\nULongArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ULongArray.kt\nkotlin/ULongArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 ULongArray.kt\nkotlin/ULongArray\n*L\n58#1:83,3\n*E\n")
@kotlin.Metadata
public final class ULongArray implements Collection, MappedMarker {
   /**
    * The backing array; size and contents are read straight from it on each call.
    */
   @NotNull
   private final long[] storage;

   @Override
   public Object[] toArray() {
      return CollectionArrays.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionArrays.toArray(this, array);
   }

   @PublishedApi
   private ULongArray(long[] storage) {
      this.storage = storage;
   }

   public static final ULongArray box_impl(long[] storage) {
      return new ULongArray(storage);
   }

   @NotNull
   public static long[] constructor_impl(int size) {
      // Allocates a zero-filled array of that many elements; a negative size throws
      // NegativeArraySizeException.
      return constructor_impl(new long[size]);
   }

   @NotNull
   @PublishedApi
   public static long[] constructor_impl(@NotNull long[] storage) {
      Intrinsics.checkNotNullParameter(storage, "storage");
      return storage;
   }

   public static boolean contains_impl(long[] storage, long element) {
      return kotlin.collections.ArraysKt.contains(storage, element);
   }

   public static boolean containsAll_impl(long[] storage, @NotNull Collection<ULong> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      Iterable iterable = (Iterable)elements;
      boolean result;
      // An empty argument counts as contained by any array, even an empty one.
      if (((Collection)iterable).isEmpty()) {
         result = true;
      } else {
         Iterator iterator = iterable.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               result = true;
               break;
            }

            Object element = iterator.next();
            // Stops at the first element that is not a ULong or whose value is not in storage.
            // With storage {1, 2}, elements [2, 2] give true, so duplicates are fine, while [2, 3]
            // stop at 3 and give false. Each lookup is a linear scan, so the cost grows with both
            // sizes.
            if (!(element instanceof ULong) || !kotlin.collections.ArraysKt.contains(storage, ((ULong)element).unbox_impl())) {
               result = false;
               break;
            }
         }
      }

      return result;
   }

   public static boolean equals_impl(long[] storage, Object other) {
      if (!(other instanceof ULongArray)) {
         return false;
      } else {
         return Intrinsics.areEqual(storage, ((ULongArray)other).unbox_impl());
      }
   }

   public static final boolean equals_impl0(long[] first, long[] second) {
      return Intrinsics.areEqual(first, second);
   }

   public static final long get_impl(long[] storage, int index) {
      // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException from the array
      // access; the same holds in set_impl.
      return ULong.constructor_impl(storage[index]);
   }

   public static int getSize_impl(long[] storage) {
      return storage.length;
   }

   @PublishedApi
   public static void getStorage_annotations() {
   }

   public static int hashCode_impl(long[] storage) {
      // The hash follows the array's contents, so two arrays with equal elements hash alike.
      return Arrays.hashCode(storage);
   }

   public static boolean isEmpty_impl(long[] storage) {
      return storage.length == 0;
   }

   @NotNull
   public static Iterator<ULong> iterator_impl(long[] storage) {
      return new ULongArrayIterator(storage);
   }

   public static final void set_impl(long[] storage, int index, long value) {
      storage[index] = value;
   }

   public static String toString_impl(long[] storage) {
      // Arrays.toString prints the elements as signed longs: storage {1, 2} gives
      // ULongArray(storage=[1, 2]), and a value with the top bit set prints as a negative number.
      return "ULongArray(storage=" + Arrays.toString(storage) + ')';
   }

   public boolean add(long element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // Non-ULong arguments, null included, are never found, so a raw Long with the same bits
      // gives false.
      if (!(element instanceof ULong)) {
         return false;
      }
      return contains(((ULong)element).unbox_impl());
   }

   @Override
   public boolean containsAll(@NotNull Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return containsAll_impl(this.storage, elements);
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.storage, other);
   }

   public boolean contains(long element) {
      return contains_impl(this.storage, element);
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.storage);
   }

   @Override
   public boolean isEmpty() {
      return isEmpty_impl(this.storage);
   }

   @Override
   @NotNull
   public Iterator<ULong> iterator() {
      return iterator_impl(this.storage);
   }

   public int getSize() {
      return getSize_impl(this.storage);
   }

   @Override
   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public int size() {
      // The size is the array length, which is fixed when the array is created.
      return getSize();
   }

   public final long[] unbox_impl() {
      return this.storage;
   }

   @Override
   public String toString() {
      return toString_impl(this.storage);
   }

   private static final class ULongArrayIterator implements Iterator, MappedMarker {
      /**
       * Position of the next element to return; it starts at 0 and only grows.
       */
      private int index;
      @NotNull
      private final long[] array;

      public ULongArrayIterator(@NotNull long[] array) {
         Intrinsics.checkNotNullParameter(array, "array");
         this.array = array;
      }

      public long nextULong() {
         int current = this.index;
         long[] array = this.array;
         // Past the end, this throws with the current index as its message: on a two-element array
         // the third call fails with 2.
         if (current >= array.length) {
            throw new NoSuchElementException(String.valueOf(this.index));
         } else {
            this.index = current + 1;
            return ULong.constructor_impl(array[current]);
         }
      }

      @Override
      public boolean hasNext() {
         return this.index < this.array.length;
      }

      @Override
      public Object next() {
         return ULong.box_impl(this.nextULong());
      }

      @Override
      public void remove() {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
