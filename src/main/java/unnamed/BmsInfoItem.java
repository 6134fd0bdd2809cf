package unnamed;

/**
 * One reading of the vehicle's table (WheelState, BleDataFactory): its key, the raw number the
 * vehicle sent, the text shown for it and the colour of that text.
 */
public class BmsInfoItem {
    private final int key;
    private int bleValue;
    private String value;
    private int color;

    public BmsInfoItem(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getBleValue() {
        return bleValue;
    }

    public void setBleValue(int bleValue) {
        this.bleValue = bleValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
