/*
 * Collects booleans into a fixed-size array and copies them out through the base class's toArray,
 * which is given this array and a new array sized by size().
 */
package unnamed;

public final class BooleanArrayBuilder extends PrimitiveSpreadBuilder<boolean[]> {
    @NotNull
    private final boolean[] array;

    public BooleanArrayBuilder(int size) {
        super(size);
        this.array = new boolean[size];
    }

    /**
     * Writes at the base-class position and then advances it; more adds than the constructor size
     * throw ArrayIndexOutOfBoundsException.
     */
    public final void add(boolean value) {
        boolean[] values = this.array;
        int index = this.getPosition();
        this.setPosition(index + 1);
        values[index] = value;
    }

    @Override
    protected int getSize(@NotNull boolean[] $this$getSize) {
        Intrinsics.checkNotNullParameter($this$getSize, "<this>");
        return $this$getSize.length;
    }

    @NotNull
    public final boolean[] toArray() {
        return this.toArray(this.array, new boolean[this.size()]);
    }
}
