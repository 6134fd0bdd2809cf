package unnamed;

/** Writes bytes as hex text, two upper-case digits a byte, e.g. {0xAA, 0x05} as "AA05". */
public class HexFormatter {
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }
}
