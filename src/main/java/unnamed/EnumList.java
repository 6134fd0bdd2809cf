/*
 * A List of enum values that is also a MappedMarker, adding nothing.
 */
package unnamed;

import java.util.List;

@ExperimentalOrigin(markerClass = kotlin.c.class)
@SinceVersion(version = "1.9")
public interface EnumList<E extends Enum<E>> extends List<E>, MappedMarker {
}
