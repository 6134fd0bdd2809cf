package unnamed;

/**
 * The settings screen keeps a field of this type (DeviceSettingActivity.scanner) and calls none of
 * its members; nothing in the code creates one.
 */
public class DeviceScanner {
}
