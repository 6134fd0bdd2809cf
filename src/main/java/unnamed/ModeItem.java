package unnamed;

/**
 * One choice of a picker: the id the code sends or stores, and the name shown.
 */
public class ModeItem {
    private String id;
    private String name;

    public ModeItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
