/*
 * Holds one mutable static int id in a nested class; private constructors block instantiation from
 * outside.
 */
package unnamed;

public final class ResourceIds2 {
    private ResourceIds2() {
        super();
    }

    public static final class IntegerIds {
        private IntegerIds() {
            super();
        }

        public static int ijkplayer_dummy = 2131755915;
    }

}
