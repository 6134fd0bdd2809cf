/*
 * Collects string constants used across the wear code in one place, so every reader and writer of
 * a value spells it identically. It holds two slash-prefixed path strings, eight digit strings
 * from "0" to "7", and key names such as speeds, mileage, lights and voltage.
 */
package com.weldabex.dlc.util;

public class WearConstant {
    public static final String wearDataPath ="/weardatapath";
    public static final String dataPath ="/bledata";


    /**
     * These are strings, not ints, so they must be compared with equals against string data, not
     * with ==.
     */
    public static final String state0 ="0";
    public static final String state1 ="1";
    public static final String state2 ="2";
    public static final String state3 ="3";
    public static final String state4 ="4";
    public static final String state5 ="5";
    public static final String state6 ="6";
    public static final String state7 ="7";

    /**
     * Each key's value is identical to its field name. The value, not the Java name, is what any
     * comparison or stored key sees, so renaming a field leaves the key unchanged but editing a
     * value changes the key itself.
     */
    public static final String current_speed ="current_speed";
    public static final String power ="power";
    public static final String average_speed ="average_speed";
    public static final String average_energy_consumption ="average_energy_consumption";
    public static final String remaining_mileage ="remaining_mileage";

    public static final String current_mileage ="current_mileage";
    public static final String restricted_mode ="restricted_mode";
    public static final String maximum_speed ="maximum_speed";
    public static final String instruction_state ="instruction_state";
    public static final String instruction_type ="instruction_type";

    public static final String auto_volume ="auto_volume";
    public static final String magic_lights ="magic_lights";
    public static final String headlights ="headlights";
    public static final String locking ="locking";
    public static final String speed_mileage_unit ="speed_mileage_unit";

    public static final String audio ="audio";
    public static final String voltage ="voltage";
    public static final String currents ="currents";
    public static final String electricity ="electricity";
    public static final String temperature ="temperature";

    public static final String total_energy_consumption ="total_energy_consumption";
    public static final String record_track ="record_track";
    public static final String strobe ="strobe";

}
