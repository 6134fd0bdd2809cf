/*
 * Builds a fixed eight-byte command frame: header, command, four data bytes, an XOR checksum of
 * those six bytes, then footer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class CommandPacketBuilder {

	private static final byte HEADER = (byte) 0xcc;
	private static final byte FOOTER = (byte) 0xfe;
	
	public static byte[] buildCommandPacket(byte command, byte[] data) {
		// data needs at least four bytes; extra bytes are dropped, and fewer make the data[1] to
		// data[3] reads throw.
		if (data.length > 4) {
			data = java.util.Arrays.copyOf(data, 4); // Truncate the array to 4 bytes
		}

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		outputStream.write(HEADER);
		outputStream.write(command);
		outputStream.write(data[0]);
		outputStream.write(data[1]);
		outputStream.write(data[2]);
		outputStream.write(data[3]);
		outputStream.write(calculateChecksum(outputStream.toByteArray()));
		outputStream.write(FOOTER);
		
		new StringBuilder().append("buildCommandPacket: byte data: ").append(ThemeUtils.formatBytes(outputStream.toByteArray()));

		return outputStream.toByteArray();
	}

	/**
	 * Example: 0xcc followed by 0x01 and four zero bytes XOR to 0xcd; null or empty input gives 0.
	 */
	public static byte calculateChecksum(byte[] data) {
		if (data == null || data.length == 0) {
			return 0x00;
		}

		byte checksum = data[0];
		for (int i = 1; i < data.length; i++) {
			checksum ^= data[i];
		}

		return checksum;
	}
}
