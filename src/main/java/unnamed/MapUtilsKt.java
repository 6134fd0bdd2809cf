/*
 * Two private generic helpers that cast a variance-limited Map to a raw Map so that its Java 8
 * default methods can be called.
 */
package unnamed;

import java.util.Map;

public final class MapUtilsKt {
    @SinceVersion(version = "1.2")
    @InlineOnly
    private static final <K, V> V getOrDefaultCompat(Map<? extends K, ? extends V> $this$getOrDefaultCompat, K key, V defaultValue) {
        Intrinsics.checkNotNullParameter($this$getOrDefaultCompat, "<this>");
        // A key mapped to null still returns null, since the default applies only when the key is
        // absent.
        return (V) ((Map) $this$getOrDefaultCompat).getOrDefault(key, defaultValue);
    }

    @SinceVersion(version = "1.2")
    @InlineOnly
    private static final <K, V> boolean removeEntry(Map<? extends K, ? extends V> $this$removeEntry, K key, V value) {
        boolean remove;
        Intrinsics.checkNotNullParameter($this$removeEntry, "<this>");
        Map mutableMap = TypeCasts.asMutableMap($this$removeEntry);
        remove = mutableMap.remove(key, value);
        return remove;
    }
}
