/*
 * Holds six int constants, -1 and 0 through 4; with SOURCE retention the annotation itself is
 * dropped at compile time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoadState {
    int NONE = -1;
    int STATE_ZERO = 0;
    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;
    int STATE_FOUR = 4;

}
