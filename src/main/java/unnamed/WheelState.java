/*
 * Keeps one shared store of wheel and battery readings and turns raw device numbers into display
 * text, colors and fixed-size value lists. buildTables fills the item table, the label-to-code
 * maps and the zero-filled lists. updateValue, setTextValue and setValueWithText write an item and
 * record its key through markChanged. The byte, list and temperature setters instead write their
 * lists or maps and notify whichever ViewListener or ControlListener is set. Readers poll
 * getChangedKeys and call clearChanges once they have handled the keys.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import com.weldabex.dlc.R;
import com.weldabex.dlc.constant.BMSStatusUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Process-wide holder of wheel and battery readings: formatted items, warning/fault/protection
 * label tables, fixed-size value lists and the set of keys changed since the last clearChanges.
 * Call init before any method that needs a localized string or BMSStatusUtil.
 */
public class WheelState {

    /**
     * Static, so any WheelState made through the public constructor shares these items with the
     * singleton; only keys put by buildTables exist unless other code adds more.
     */
    private static ArrayMap<Integer, BmsInfoItem> items = new ArrayMap<>();

    /**
     * Written only by init, so every method that reaches getString or BMSStatusUtil depends on
     * init having run.
     */
    private Context context;
    private final int retryCount= 3;
    public boolean enabled =false;
    public String model = "";
    public String serialNumber = "";
    public String version = "";
    public String code = "";
    public String primaryLabel = "??";
    public String secondaryLabel = "??";
    public Double temperature = 0d;
    public Double humidity = 0d;
    /**
     * Each map goes from a localized label to a status code string, so several labels can share
     * one code; for example, both ambient temperature labels map to "5006" in protectionMap. A
     * second put with the same label text overwrites the first.
     */
    public Map<String, String> infoMap = new ArrayMap<>(), warningMap = new ArrayMap<>(), faultMap = new ArrayMap<>(), protectionMap = new ArrayMap<>(),
            pressureAlarmMap = new ArrayMap<>();
    public Set<String> enabledKeys = new HashSet<>(), visibleKeys = new HashSet<>(), hiddenKeys = new HashSet<>();
    /**
     * buildTables fills these with zeros and registers them in intListValues under their keys. The
     * setters write into the same list objects, so a list fetched from getIntListValues shows
     * later updates without a new lookup.
     */
    List<Integer> pageOneValues = new ArrayList<>(), pageTwoValues = new ArrayList<>(), intArray20004 = new ArrayList<>(),
            intArray20005 = new ArrayList<>(), intArray20006 = new ArrayList<>(), intArray20022 = new ArrayList<>(),
            intArray20007 = new ArrayList<>(), intArray20023 = new ArrayList<>();
    /**
     * cellVoltages and cellBalanceVoltages get eight slots and the two temperature lists get
     * seven; setDoubleValues writes into them with set, so these sizes bound the count it can
     * take.
     */
    List<Double> cellVoltages = new ArrayList<>(), temperatures = new ArrayList<>(), cellBalanceVoltages = new ArrayList<>(),
            ambientTemperatures = new ArrayList<>();
    /**
     * Celsius readings keyed 20016 and 20017, written only by setTemperature.
     */
    private ArrayMap<Integer, Double> temperatureValues = new ArrayMap<>();
    private ArrayMap<Integer, List<Integer>> intListValues = new ArrayMap<>();
    /**
     * Last raw byte per key, stored by applyByteValue and applySettingByte after they have
     * notified listeners.
     */
    private ArrayMap<Integer, Byte> byteValues = new ArrayMap<>();
    public ArrayMap<Integer, List<Double>> doubleListValues = new ArrayMap<>();
    /**
     * Used as a set, with each changed key mapped to itself, so marking a key twice leaves one
     * entry; static like items.
     */
    private static ArrayMap<Integer, Integer> changedKeys = new ArrayMap<>();
    private int revision = 0;
    public boolean busy = false;
    public boolean autoRefresh = true;
    /**
     * maxItems sizes the four paged int lists and both page lists when buildTables runs. Changing
     * it later does not resize those lists, which keep the size from the last rebuild.
     */
    public int maxItems = 42, selectedPower = -1, selectedMode = -1, selectedDisplay = -1, selectedLight = -1, selectedSpeed = -1, selectedAngle = -1;
    public Double peakPower = 0d, maxSpeed = 0d, minVoltage = 0d, maxVoltage = 0d;

    public WheelState() {}

    /**
     * Returns the single instance held by InstanceHolder. The JVM initializes that holder class
     * once, on the first call, so concurrent first calls receive the same object.
     */
    public static WheelState getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Fails with NullPointerException until init has stored a Context.
     */
    private String getString(int ResId) {
        return context.getString(ResId);
    }

    /**
     * Rebuilds every table. Item entries start with empty text, protectionMap is cleared and
     * refilled, and faultMap and pressureAlarmMap get their labels put again. Each list is cleared
     * and refilled with zeros so that later index-based set calls have slots to write. Lists are
     * cleared rather than replaced, which keeps references held elsewhere pointing at the live
     * data.
     */
    private void buildTables() {
        items.clear();
        items.put(1006, new BmsInfoItem(1006, ""));
        protectionMap.clear();
        protectionMap.put(getString(R.string.short_circuit), "5001");
        protectionMap.put(getString(R.string.charge_overcurrent), "5002");
        protectionMap.put(getString(R.string.discharge_overcurrent), "5003");
        protectionMap.put(getString(R.string.Monomer_overpressure), "5004");
        protectionMap.put(getString(R.string.total_pressure_overpressure), "5024");
        protectionMap.put(getString(R.string.Monomer_overdischarge), "5025");
        protectionMap.put(getString(R.string.total_pressure_over_discharge), "5005");
        protectionMap.put(getString(R.string.Ambient_high_temperature), "5006");
        protectionMap.put(getString(R.string.Ambient_low_temperature), "5006");
        protectionMap.put(getString(R.string.Discharge_low_temperature), "5027");
        protectionMap.put(getString(R.string.discharge_high_temperature), "5007");
        protectionMap.put(getString(R.string.high_temperature_charging), "5008");
        protectionMap.put(getString(R.string.low_temperature_charging), "5028");
        protectionMap.put("MOS " + getString(R.string.high_temperature), "5009");
        faultMap.put(getString(R.string.Cell_failure), "5010");
        faultMap.put(getString(R.string.Sampling_failure), "5010");
        faultMap.put("NTC " + getString(R.string.fault), "5011");
        faultMap.put("CFET " + getString(R.string.fault), "5012");
        faultMap.put("DFET " + getString(R.string.fault), "5012");
        pressureAlarmMap.put(getString(R.string.Single_low_pressure), "5015");
        pressureAlarmMap.put(getString(R.string.total_presure_low), "5013");
        pressureAlarmMap.put(getString(R.string.Low_battery_warning), "5016");
        pressureAlarmMap.put(getString(R.string.Monomer_overpressure), "5004");
        pressureAlarmMap.put(getString(R.string.total_pressure_overpressure), "5014");
        pressureAlarmMap.put("MOS " + getString(R.string.high_temperature), "5034");
        pressureAlarmMap.put(getString(R.string.discharge_overcurrent), "5038");
        pressureAlarmMap.put(getString(R.string.charge_overcurrent), "5039");
        pressureAlarmMap.put(getString(R.string.pressure_difference), "5020");
        pressureAlarmMap.put(getString(R.string.Ambient_high_temperature), "5035");
        pressureAlarmMap.put(getString(R.string.Ambient_low_temperature), "5035");
        pressureAlarmMap.put(getString(R.string.Discharge_low_temperature), "5036");
        pressureAlarmMap.put(getString(R.string.discharge_high_temperature), "5018");
        pressureAlarmMap.put(getString(R.string.high_temperature_charging), "5019");
        pressureAlarmMap.put(getString(R.string.low_temperature_charging), "5037");
        faultMap.put(getString(R.string.working_power_failure), "5033");
        pressureAlarmMap.put(getString(R.string.excessive_humidity), "5041");
        faultMap.put(getString(R.string.fault_5042), "5042");
        items.put(30002, new BmsInfoItem(30002, ""));
        items.put(30003, new BmsInfoItem(30003, ""));
        items.put(30004, new BmsInfoItem(30004, ""));
        items.put(30008, new BmsInfoItem(30008, ""));
        items.put(30005, new BmsInfoItem(30005, ""));
        items.put(30001, new BmsInfoItem(30001, ""));
        items.put(30000, new BmsInfoItem(30000, ""));
        items.put(7003, new BmsInfoItem(7003, ""));
        items.put(8003, new BmsInfoItem(8003, ""));
        items.put(30009, new BmsInfoItem(30009, ""));
        items.put(30010, new BmsInfoItem(30010, ""));
        items.put(30011, new BmsInfoItem(30011, ""));
        items.put(30012, new BmsInfoItem(30012, ""));
        items.put(30013, new BmsInfoItem(30013, ""));
        items.put(300010, new BmsInfoItem(300010, ""));
        items.put(300011, new BmsInfoItem(300011, ""));
        items.put(300012, new BmsInfoItem(300012, ""));
        items.put(300013, new BmsInfoItem(300013, ""));
        items.put(300014, new BmsInfoItem(300014, ""));
        items.put(300015, new BmsInfoItem(300015, ""));
        intArray20004.clear();
        intArray20005.clear();
        intArray20006.clear();
        intArray20007.clear();
        cellVoltages.clear();
        cellBalanceVoltages.clear();
        temperatures.clear();
        ambientTemperatures.clear();
        intArray20022.clear();
        intArray20023.clear();
        pageOneValues.clear();
        pageTwoValues.clear();
        // The four paged int lists and both page lists get maxItems zero slots, 42 by default.
        // setPageDigits and setIntValues write by index, so any index at or beyond this size
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < maxItems; i++) {
            intArray20004.add(0);
            intArray20005.add(0);
            intArray20006.add(0);
            intArray20007.add(0);
            pageOneValues.add(0);
            pageTwoValues.add(0);
        }
        for (int i = 0; i < 8; i++) {
            cellVoltages.add(0.0);
            cellBalanceVoltages.add(0.0);
        }
        for (int i = 0; i < 7; i++) {
            temperatures.add(0.0);
            ambientTemperatures.add(0.0);
        }
        for (int i = 0; i < 8; i++) {
            intArray20022.add(0);
            intArray20023.add(0);
        }
        // Registering the very list objects lets the setters update values in place. Keys 20000
        // and 20001 only enter doubleListValues on their first setDoubleValues call.
        intListValues.put(30006, pageOneValues);
        intListValues.put(30007, pageTwoValues);
        intListValues.put(20004, intArray20004);
        intListValues.put(20005, intArray20005);
        intListValues.put(20006, intArray20006);
        intListValues.put(20007, intArray20007);
        intListValues.put(20022, intArray20022);
        intListValues.put(20023, intArray20023);
        doubleListValues.put(20002, temperatures);
        doubleListValues.put(20003, ambientTemperatures);
    }

    /**
     * Splits value into four bytes, least significant first, masking each shifted value to its low
     * eight bits. For 258 (0x0102) the result is {0x02, 0x01, 0x00, 0x00}.
     */
    public byte[] toBytes(int value) {
        return new byte[]{
                (byte)(value & 0xFF)
                , (byte)((value >> 8) & 0xFF)
                , (byte)((value >> 16) & 0xFF)
                , (byte)((value >> 24) & 0xFF)
        };
    }

    /**
     * Returns the live map itself, so callers see and can change the stored bytes.
     */
    public ArrayMap<Integer, Byte> getByteValues(){
        return byteValues;
    }

    /**
     * Records the key for readers of getChangedKeys. The value is the key itself, so the map acts
     * as a set.
     */
    public void markChanged(int key) {
        changedKeys.put(key, key);
    }

    public BmsInfoItem getItem(int key) {
        return items.get(key);
    }

    public ArrayMap<Integer, BmsInfoItem> getItems() {
        return items;
    }

    /**
     * Throws NullPointerException for a key with no item, because get returns null. updateValue
     * and setValueWithText call this first, so both require the key to exist.
     */
    public int getValue(int key) {
        return items.get(key).getBleValue();
    }

    /**
     * Returns an empty string for a missing key instead of failing, which lets setTextValue treat
     * a missing item like an empty text.
     */
    public String getText(int key) {
        if (items == null) {
            return "";
        }
        if (items.get(key) == null) {
            return "";
        }
        return items.get(key).getValue();
    }

    /**
     * At most one listener of each kind is held; either may be null, and every notification checks
     * for null first.
     */
    ControlListener controlListener;
    ViewListener viewListener;

    /**
     * Callbacks carry no data, so an implementation reads the new values back through the getters.
     */
    public interface ViewListener {
        void onTemperatureChanged();
        void onDoubleArrayChanged();
        void onIntArrayChanged();
        void onSettingsChanged();
        void onLightChanged();
        void onFaultChanged();
        void onWarningChanged();
        void onModeChanged();
    }

    public interface ControlListener {
        void onOverlayChanged();
        void onAlarmRaised();
        void onProtectionChanged();
        void onSpeedChanged();
        void onTemperatureSet();
        void onCellVoltagesChanged();
        void onPlayModeChanged();
        void onArrayChanged();
    }

    /**
     * Neither writes nor marks the key when the text is unchanged, so repeated identical updates
     * never reach getChangedKeys. value must be non-null, since equals is called on it. For a
     * missing key, getText gives an empty string, so an empty value returns at the first check and
     * any other value at the second.
     */
    public void setTextValue(int key, String value) {
        if (value.equals(getText(key))) {
            return;
        }
        if (items.get(key) == null) {
            return;
        }
        items.get(key).setValue(value);
        markChanged(key);
    }

    /**
     * Rebuilds the tables, drops pending changes, then marks every item key as changed. The next
     * reader of getChangedKeys therefore refreshes all items with their now-empty texts.
     */
    public void reset() {
        items.clear();
        buildTables();
        clearChanges();
        for (Integer key : items.keySet()) {
            changedKeys.put(key, key);
        }
    }

    public void setControlListener(ControlListener controlListener) {
        this.controlListener = controlListener;
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Keys accumulate until a reader calls this after handling getChangedKeys.
     */
    public void clearChanges() {
        changedKeys.clear();
    }

    public ArrayMap<Integer, List<Double>> getDoubleListValues() {
        return doubleListValues;
    }

    public ArrayMap<Integer, List<Integer>> getIntListValues() {
        return intListValues;
    }

    public ArrayMap<Integer, Double> getTemperatureValues() {
        return temperatureValues;
    }

    public ArrayMap<Integer, Integer> getChangedKeys() {
        return changedKeys;
    }

    /**
     * Must run before buildTables or any formatting, because getString and BMSStatusUtil depend
     * on the stored context.
     */
    public void init(Context context) {
        this.context = context;
        // Runs on every init, so a later init with another Context rebuilds the labels from that
        // Context's resources and zeroes all lists.
        buildTables();
    }

    /**
     * Stores the raw value and marks the key only when it differs from the stored one. Unlike
     * setValueWithText, it leaves the item's text and color untouched.
     */
    public void updateValue(int key, int value) {
        if (value == getValue(key)) {
            return;
        }
        items.get(key).setBleValue(value);
        markChanged(key);
    }

    /**
     * Passes the byte to BMSStatusUtil first, then fires the listener chosen by key, and only then
     * records the byte in byteValues. A listener reading getByteValues during the callback
     * therefore still sees the previous byte for that key. Keys without a case are still passed on
     * and stored but notify no one.
     */
    public void applyByteValue(int key, byte value) {
        BMSStatusUtil.getInstance(context).getStatus(key, value, true);
        switch (key) {
            case 20020:
            case 20021:
            case 20030:
            case 20032:
            case 20033:
                if (viewListener != null) {
                    viewListener.onDoubleArrayChanged();
                }
                break;
            case 22012:
            case 20012:
                if (controlListener != null) {
                    controlListener.onTemperatureSet();
                }
                break;
            case 22013:
            case 20013:
                if (viewListener != null) {
                    viewListener.onLightChanged();
                }
                break;
            case 20008:
            case 20009:
            case 20024:
                if (controlListener != null) {
                    controlListener.onOverlayChanged();
                }
                break;
            case 20010:
            case 20011:
            case 20027:
            case 20028:
            case 20029:
                if (controlListener != null) {
                    controlListener.onAlarmRaised();
                }
                break;
            case 20014:
                if (controlListener != null) {
                    controlListener.onSpeedChanged();
                }
                break;
            case 20025:
            case 20026:
                if (viewListener != null) {
                    viewListener.onTemperatureChanged();
                }
                break;
            case 20031:
                if (viewListener != null) {
                    viewListener.onSettingsChanged();
                }
                break;
            default:
                break;
        }
        byteValues.put(key, value);
    }

    /**
     * Follows the same order as applyByteValue: BMSStatusUtil, then the listener, then the store.
     * It handles fewer keys, so 20030, 20032, 20033 and 20027 to 20029 trigger no callback here
     * and are only stored.
     */
    public void applySettingByte(int key, byte value) {
        BMSStatusUtil.getInstance(context).getStatus(key, value, true);
        switch (key) {
            case 20020:
            case 20021:
                if (viewListener != null) {
                    viewListener.onDoubleArrayChanged();
                }
                break;
            case 20031:
                if (viewListener != null) {
                    viewListener.onSettingsChanged();
                }
                break;
            case 22012:
            case 20012:
                if (controlListener != null) {
                    controlListener.onTemperatureSet();
                }
                break;
            case 22013:
            case 20013:
                if (viewListener != null) {
                    viewListener.onLightChanged();
                }
                break;
            case 20008:
            case 20009:
            case 20024:
                if (controlListener != null) {
                    controlListener.onOverlayChanged();
                }
                break;
            case 20010:
            case 20011:
                if (controlListener != null) {
                    controlListener.onAlarmRaised();
                }
                break;
            case 20014:
                if (controlListener != null) {
                    controlListener.onSpeedChanged();
                }
                break;
            case 20025:
            case 20026:
                if (viewListener != null) {
                    viewListener.onTemperatureChanged();
                }
                break;
            default:
                break;
        }
        byteValues.put(key, value);
    }

    // Splits the text into single characters and stores their parsed values at the slots of the given page
    public void setPageDigits(int page, String text, int key) {
        // The page picks the first slot written: page 0 starts at 0, page 1 at 8, page 2 at 15 and
        // page 3 at 23.
        String[] chars = text.split("");
        int index = 0;
        // In every branch, key 30006 writes pageOneValues and any other key writes pageTwoValues.
        // A page outside 0 to 3 writes nothing.
        if (page == 0) {
            for (; index < chars.length; index++) {
                if (key == 30006) {
                    pageOneValues.set(index, NumberParser.parseInt(chars[index]));
                } else {
                    pageTwoValues.set(index, NumberParser.parseInt(chars[index]));
                }
            }
        } else if (page == 1) {
            // Pages 1 and 3 stop one piece short, so the last piece of the split text is not
            // stored. With four pieces on page 1, only slots 8, 9 and 10 are written.
            for (; index < chars.length - 1; index++) {
                if (key == 30006) {
                    pageOneValues.set(index + 8, NumberParser.parseInt(chars[index]));
                } else {
                    pageTwoValues.set(index + 8, NumberParser.parseInt(chars[index]));
                }
            }
        } else if (page == 2) {
            // Pages 0 and 2 have no slot limit of their own. The list size is the only bound, and
            // a text reaching past it throws IndexOutOfBoundsException.
            for (; index < chars.length; index++) {
                if (key == 30006) {
                    pageOneValues.set(index + 15, NumberParser.parseInt(chars[index]));
                } else {
                    pageTwoValues.set(index + 15, NumberParser.parseInt(chars[index]));
                }
            }
        } else if (page == 3) {
            for (; index < chars.length - 1; index++) {
                int position = index + 23;
                // Page 3 writes only slots 23 to 29; pieces that would land at 30 or later are
                // dropped.
                if (position < 30) {
                    if (key == 30006) {
                        pageOneValues.set(position, NumberParser.parseInt(chars[index]));
                    } else {
                        pageTwoValues.set(position, NumberParser.parseInt(chars[index]));
                    }
                }
            }
        }
    }

    /**
     * The conversion happens before the key test, and only keys 20016 and 20017 are stored and
     * announced; for other keys the result is discarded. For example, raw 2985 gives (2985 - 2730)
     * * 0.1 = 25.5, rounded half-up to two places.
     */
    public void setTemperature(int key, double raw) {
        // raw value is in tenths of a kelvin
        double celsius = new BigDecimal((raw - 2730.0) * 0.1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (key == 20016) {
            temperatureValues.put(key, celsius);
            if (controlListener != null) {
                controlListener.onPlayModeChanged();
            }
        } else if (key == 20017) {
            temperatureValues.put(key, celsius);
            if (viewListener != null) {
                viewListener.onWarningChanged();
            }
        }
    }

    /**
     * count, not values.length, decides how many entries are copied. It must not exceed
     * values.length or the list size: 8 for keys 20000 and 20001, 7 for 20002 and 20003. An empty
     * values array returns before anything changes.
     */
    public void setDoubleValues(int key, int page, int count, double... values) {
        if (values.length <= 0) {
            return;
        }
        switch (key) {
            case 20000: {
                for (int i = 0; i < count; i++) {
                    cellVoltages.set(i, values[i]);
                }
                // This put is what first registers key 20000; buildTables never adds it.
                doubleListValues.put(key, cellVoltages);
                if (controlListener != null) {
                    controlListener.onProtectionChanged();
                }
                break;
            }
            case 20001: {
                for (int i = 0; i < count; i++) {
                    cellBalanceVoltages.set(i, values[i]);
                }
                doubleListValues.put(key, cellBalanceVoltages);
                if (viewListener != null) {
                    viewListener.onIntArrayChanged();
                }
                break;
            }
            case 20002: {
                for (int i = 0; i < count; i++) {
                    // Uses the same conversion as setTemperature, so 2980 becomes 25.0 after
                    // half-up rounding to two places.
                    temperatures.set(i, new BigDecimal((values[i] - 2730.0) * 0.1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                }
                doubleListValues.put(key, temperatures);
                if (controlListener != null) {
                    controlListener.onArrayChanged();
                }
                break;
            }
            case 20003: {
                for (int i = 0; i < count; i++) {
                    ambientTemperatures.set(i, new BigDecimal((values[i] - 2730.0) * 0.1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                }
                doubleListValues.put(key, ambientTemperatures);
                if (viewListener != null) {
                    viewListener.onModeChanged();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * For keys 20006 and 20007, each value lands at page * count + i. With count 8, page 2 fills
     * slots 16 to 23, and slots at or past maxItems are skipped rather than failing.
     */
    public void setIntValuesPaged(int key, int page, int count, int... values) {
        if (key == 20006) {
            for (int i = 0; i < count; i++) {
                int position = page * count + i;
                if (position < maxItems) {
                    intArray20006.set(position, values[i]);
                }
            }
            intListValues.put(key, intArray20006);
            if (controlListener != null) {
                controlListener.onCellVoltagesChanged();
            }
        } else if (key == 20007) {
            for (int i = 0; i < count; i++) {
                int position = page * count + i;
                if (position < maxItems) {
                    intArray20007.set(position, values[i]);
                }
            }
            intListValues.put(key, intArray20007);
            if (viewListener != null) {
                viewListener.onFaultChanged();
            }
        } else if (key == 20022) {
            // low byte 0x00 / 0x10 / 0x20 maps to state 0 / 1 / 2
            for (int i = 0; i < count; i++) {
                // The slot here is i, so every page writes from slot 0, and only eight slots
                // exist, so a count above 8 throws. A low byte other than 0x00, 0x10 or 0x20
                // leaves the slot's previous state. For example, 0x0120 has low byte 0x20 and
                // gives state 2.
                int flags = values[i];
                if ((flags & 0xff) == 0) {
                    intArray20022.set(i, 0);
                } else if ((flags & 0xff) == 16) {
                    intArray20022.set(i, 1);
                } else if ((flags & 0xff) == 32) {
                    intArray20022.set(i, 2);
                }
            }
            intListValues.put(key, intArray20022);
            if (controlListener != null) {
                controlListener.onArrayChanged();
            }
        } else if (key == 20023) {
            for (int i = 0; i < count; i++) {
                int flags = values[i];
                if ((flags & 0xff) == 0) {
                    intArray20023.set(i, 0);
                } else if ((flags & 0xff) == 16) {
                    intArray20023.set(i, 1);
                } else if ((flags & 0xff) == 32) {
                    intArray20023.set(i, 2);
                }
            }
            intListValues.put(key, intArray20023);
            if (viewListener != null) {
                viewListener.onModeChanged();
            }
        }
    }

    /**
     * Writes values from slot offset onward, so offset plus values.length must stay within the
     * list size. With 42 slots, offset 40 and three values reaches slot 42 and throws. Keys other
     * than 20004 and 20005 change nothing and notify no one.
     */
    public void setIntValues(int key, int offset, int... values) {
        if (key == 20004) {
            for (int i = 0; i < values.length; i++) {
                intArray20004.set(offset + i, values[i]);
            }
            intListValues.put(key, intArray20004);
            if (controlListener != null) {
                controlListener.onCellVoltagesChanged();
            }
        } else if (key == 20005) {
            for (int i = 0; i < values.length; i++) {
                intArray20005.set(offset + i, values[i]);
            }
            intListValues.put(key, intArray20005);
            if (viewListener != null) {
                viewListener.onFaultChanged();
            }
        }
    }

    /**
     * getValue runs before requireNonNull, so a missing key already fails there with
     * NullPointerException. Key 5005 skips the unchanged check and is reformatted every time. Like
     * every key without a case, it ends with empty text in black. Text and color are written at
     * the end, then the key is marked changed.
     */
    public void setValueWithText(int key, int value) {
        if (value == getValue(key) && key != 5005) {
            return;
        }
        Objects.requireNonNull(items.get(key)).setBleValue(value);
        String bufferText = "";
        int color = Color.BLACK;
        switch (key) {
            // Only 1 reads as unlocked; every other value, including 0, reads as locked.
            case 1000: {
                if (value == 1) {
                    bufferText = getString(R.string.unlock);
                } else {
                    bufferText = getString(R.string.lock);
                }
                break;
            }
            // Values outside 0 to 2 leave the text empty.
            case 1001:
            case 6004: {
                if (value == 0) {
                    bufferText = getString(R.string.play_mode);
                } else if (value == 1) {
                    bufferText = getString(R.string.ride_mode);
                } else if (value == 2) {
                    bufferText = getString(R.string.study_mode);
                }
                break;
            }
            case 1003: {
                if (value == 0) {
                    bufferText = getString(R.string.Devices_unmotivated);
                } else if (value == 1) {
                    bufferText = getString(R.string.Devices_Microbalance);
                } else if (value == 2) {
                    bufferText = getString(R.string.Devices_damping);
                }
                break;
            }
            case 2002: {
                // 0 selects the voice-on string; any non-zero value selects voice-off.
                bufferText = value == 0 ? getString(R.string.voiceon) : getString(R.string.voiceoff);
                break;
            }
            // Values other than 18, 19 and 20 leave the text empty.
            case 3000: {
                if (value == 18) {
                    bufferText = getString(R.string.lighton);
                } else if (value == 19) {
                    bufferText = getString(R.string.lightoff);
                } else if (value == 20) {
                    bufferText = getString(R.string.lightmodeauto);
                }
                break;
            }
            case 4000: {
                // Shows whole hours, then the leftover whole minutes, each followed by its unit
                // character. For 3725 that is 1 and 2; the remaining 5 seconds are dropped.
                bufferText = value / 3600 + "时" + (value % 3600 / 60) + "分";
                break;
            }
            // Joins the values of items 5101, 5102 and 5103 with "-" when all three are non-zero,
            // otherwise shows "000". If any of them is absent, getValue throws
            // NullPointerException, the catch prints it and the text stays empty. The value of
            // 5006 itself does not appear in the text.
            case 5006: {
                try {
                    bufferText = getValue(5101) != 0 && getValue(5102) != 0 && getValue(5103) != 0
                            ? getValue(5101) + "-" + getValue(5102) + "-" + getValue(5103) : "000";
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 6017:
            case 6019:
            case 6029: {
                bufferText = value + "%";
                break;
            }
            // Shows integer hundredths with two decimals, so 1234 gives "12.34". The division is
            // done in float, so BigDecimal receives the float's exact binary value before
            // rounding.
            case 4010: {
                bufferText = new BigDecimal((float) value / 100).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                break;
            }
            case 4011:
            case 6021: {
                bufferText = value + "H";
                break;
            }
            case 5000: {
                bufferText = value + "s";
                break;
            }
            // Appends the current text of item 5004, so 5004 should be formatted first. With 5004
            // showing "Km/h", 25 gives "25Km/h"; right after buildTables the suffix is empty.
            case 5001: {
                bufferText = value + getText(5004);
                break;
            }
            case 5002:
            case 5003: {
                bufferText = "" + value;
                break;
            }
            case 5004: {
                // 1 selects miles per hour; any other value selects kilometers per hour.
                bufferText = value == 1 ? "Mi/h" : "Km/h";
                break;
            }
            case 6005:
            case 6006: {
                // Converts thousandths to kilometers, so 12345 gives "12.35Km" after half-up
                // rounding.
                bufferText = new BigDecimal((float) value / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "Km";
                break;
            }
            case 6007: {
                bufferText = new BigDecimal((float) value / 100).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "Km/h";
                break;
            }
            case 6008: {
                bufferText = new BigDecimal((float) value / 100).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "Km/h";
                break;
            }
            // The color comes from the unclamped value: above 68 is red, 50 to 68 is blue,
            // otherwise green. The text is then clamped to 0 to 100. So 5500 gives 55 in blue as
            // "55°", and 15000 gives red with "100°".
            case 6009: {
                int highestSpeedYesterday = value / 100;
                if (highestSpeedYesterday > 68) {
                    color = Color.RED;
                } else if (highestSpeedYesterday > 49) {
                    color = Color.BLUE;
                } else {
                    color = Color.GREEN;
                }
                if (highestSpeedYesterday > 100) {
                    highestSpeedYesterday = 100;
                } else if (highestSpeedYesterday < 0) {
                    highestSpeedYesterday = 0;
                }
                bufferText = highestSpeedYesterday + "°";
                break;
            }
            // Clamps to 0 to 120 before rounding to one decimal. So 12345 gives 123.45, shown
            // capped as "120.0Km/h".
            case 6010: {
                float speed = (float) value / 100;
                if (speed > 120) {
                    speed = 120;
                } else if (speed < 0) {
                    speed = 0;
                }
                bufferText = new BigDecimal(speed).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "Km/h";
                break;
            }
            case 6011:
            case 6012: {
                // Clamps to -100 to 1000 amps, so -15000 gives -150, shown as "-100.0A".
                float current = (float) value / 100;
                if (current > 1000) {
                    current = 1000;
                } else if (current < -100) {
                    current = -100;
                }
                bufferText = new BigDecimal(current).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "A";
                break;
            }
            case 6013: {
                // Unlike 6009, the clamp to -10 to 200 happens before the color test. So 30000
                // reads "200°" in red, and 8000 gives 80 in blue.
                int degrees = value / 100;
                if (degrees > 200) {
                    degrees = 200;
                } else if (degrees < -10) {
                    degrees = -10;
                }
                bufferText = degrees + "°";
                if (degrees > 85) {
                    color = Color.RED;
                } else if (degrees > 75) {
                    color = Color.BLUE;
                } else {
                    color = Color.GREEN;
                }
                break;
            }
            case 6015:
            case 6016: {
                // Readings below 20 volts are raised to 20, so 1500 shows "20.0V"; the ceiling is
                // 900.
                float current = (float) value / 100;
                if (current > 900) {
                    current = 900;
                } else if (current < 20) {
                    current = 20;
                }
                bufferText = new BigDecimal(current).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "V";
                break;
            }
            case 6022: {
                // Hours and minutes are clamped separately, and seconds come from value % 60. For
                // 3725: hours 1, minutes 62 - 60 = 2, seconds 5, giving "01:02:05". For 400000:
                // 111 hours capped to 99 and 6666 - 5940 = 726 minutes capped to 59, giving
                // "99:59:40".
                int hours = value / 3600;
                if (hours < 0) {
                    hours = 0;
                } else if (hours > 99) {
                    hours = 99;
                }
                String hourText = (hours < 10 ? "0" : "") + hours;
                int minutes = value / 60 - hours * 60;
                if (minutes < 0) {
                    minutes = 0;
                } else if (minutes > 59) {
                    minutes = 59;
                }
                int seconds = value % 60;
                bufferText = hourText + ":" + (minutes < 10 ? "0" : "") + minutes + ":"
                        + (seconds % 60 < 10 ? "0" + seconds : seconds);
                break;
            }
            case 6023: {
                // 0 selects the cooling-off string; anything else selects cooling-on.
                bufferText = value == 0 ? getString(R.string.cooloff) : getString(R.string.coolon);
                break;
            }
            case 7004:
            case 7005:
            case 7006:
            case 7007:
            case 7008:
            case 7009:
            case 7010:
            case 7011:
            case 7012:
            case 7013:
            case 7014:
            case 8014: {
                // Positive values get a fixed warning text in red, and zero gets the normal string
                // in blue. A negative value matches neither branch and keeps empty text in black.
                if (value > 0) {
                    bufferText = "电压过高";
                    color = Color.RED;
                } else if (value == 0) {
                    bufferText = getString(R.string.normal);
                    color = Color.BLUE;
                }
                break;
            }
            case 7023:
            case 8023: {
                bufferText = value + "mA";
                color = Color.GREEN;
                break;
            }
            case 7024:
            case 8024: {
                bufferText = value + "mA";
                // Above 500 mA is green; 500 or below is red.
                if (value > 500) {
                    color = Color.GREEN;
                } else {
                    color = Color.RED;
                }
                break;
            }
            case 7025:
            case 8025: {
                bufferText = value + "次";
                color = Color.GREEN;
                break;
            }
            case 7026:
            case 8026: {
                bufferText = value + "%";
                // Above 20 percent is green; 20 or below is red.
                if (value > 20) {
                    color = Color.GREEN;
                } else {
                    color = Color.RED;
                }
                break;
            }
            case 7027:
            case 8027: {
                // Built from the int, so the text always ends in ".0". 150 gives "150.0W" in red,
                // since red starts at 100.
                bufferText = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "W";
                if (value < 100) {
                    color = Color.GREEN;
                } else {
                    color = Color.RED;
                }
                break;
            }
            case 7028:
            case 7029:
            case 7030:
            case 7031:
            case 7032:
            case 7033:
            case 7034:
            case 7035:
            case 7036:
            case 7037:
            case 7038:
            case 7039:
            case 7040:
            case 7041:
            case 8028:
            case 8029:
            case 8030:
            case 8031:
            case 8032:
            case 8033:
            case 8034:
            case 8035:
            case 8036:
            case 8037:
            case 8038:
            case 8039:
            case 8040:
            case 8041: {
                // Hundredths of a volt, clamped to 10 at the top, while anything under 1 becomes 0
                // rather than 1. So 370 shows "3.70V" and 50 shows "0.00V"; the color is magenta
                // either way.
                float current = (float) value / 100;
                if (current > 10) {
                    current = 10;
                } else if (current < 1) {
                    current = 0;
                }
                bufferText = new BigDecimal(current).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "V";
                color = Color.MAGENTA;
                break;
            }
            case 7042:
            case 8042: {
                bufferText = new BigDecimal((float) value / 100).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "V";
                break;
            }
            case 7043:
            case 8043: {
                // Clamps to -100 to 100 amps with two decimals, so -12345 gives -123.45, shown as
                // "-100.00A".
                float current = (float) value / 100;
                if (current > 100) {
                    current = 100;
                } else if (current < -100) {
                    current = -100;
                }
                bufferText = new BigDecimal(current).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "A";
                break;
            }
            case 7044:
            case 7045:
            case 7046:
            case 7047:
            case 8044:
            case 8045:
            case 8046:
            case 8047: {
                // The clamp to -20 to 100 overwrites value, but the raw number was already stored
                // by setBleValue, so only text and color use the clamped figure. 55 gives "55°" in
                // blue, and anything above 59 is red.
                if (value > 100) {
                    value = 100;
                } else if (value < -20) {
                    value = -20;
                }
                bufferText = value + "°";
                if (value > 59) {
                    color = Color.RED;
                } else if (value > 49) {
                    color = Color.BLUE;
                } else {
                    color = Color.GREEN;
                }
                break;
            }
            default:
                break;
        }
        // Text and color are set together even for keys without a case, which resets their color
        // to black.
        items.get(key).setValue(bufferText);
        items.get(key).setColor(color);
        markChanged(key);
    }

    /**
     * Its static field is created the first time getInstance touches this class, giving a lazily
     * built singleton without locking.
     */
    private static class InstanceHolder {
        private static final WheelState instance = new WheelState();
    }
}
