package unnamed;

public final class FlagHolder {

    @hm1
    public static final FlagHolder instance = new FlagHolder();

    /**
     * Static, so one flag is shared across the process and starts as false in each new process.
     */
    private static boolean flag = false;

    private FlagHolder() {
    }

    public final boolean getFlag() {
        return flag;
    }

    public final void setFlag(boolean set) {
        flag = set;
    }
}
