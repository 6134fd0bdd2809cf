package unnamed;

/** EventBus event: the connected vehicle's type (1 unicycle, 2 scooter, 3 bicycle) and model name. */
public class VehicleTypeEvent {

    private int type;
    private String name;

    public VehicleTypeEvent(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }
}
