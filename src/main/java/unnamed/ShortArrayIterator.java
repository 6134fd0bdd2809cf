/*
 * Iterates a short array from index 0 to its end, returning one element per nextShort. Reading
 * past the end moves the position back and throws NoSuchElementException, so hasNext stays false
 * and each later read fails the same way.
 */
package unnamed;

import java.util.NoSuchElementException;

final class ShortArrayIterator extends ShortElementIterator {

    @NonNull2
    private final short[] array;

    private int position;

    public ShortArrayIterator(@NonNull2 short[] array) {
        super();
        this.array = array;
    }

    @Override
    public short nextShort() {
        try {
            return array[position ++];
        } catch (ArrayIndexOutOfBoundsException e) {
            position --;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return position < array.length;
    }
}
