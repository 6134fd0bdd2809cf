/*
 * A marker interface that extends RangeBase and adds no members, annotated as experimental.
 */
package unnamed;

@Experimental
@SinceKotlin(version = "1.3")
@ApiStatus
public interface RangeMarker extends RangeBase {
}
