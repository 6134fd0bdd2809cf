/*
 * Assembles the command frames sent to a device, and converts small groups of bytes to numbers and
 * back, all in static methods with no instance state. Most commands are 20-byte arrays beginning
 * 0xAA 0x55. Plain ones put parameters in bytes 2–15, a command byte at 16 and the constant 0x14
 * 0x5A 0x5A at 17–19. Checked ones pass a 16-byte payload to buildFrameWithCrc (CRC-16, high byte
 * first) or buildFrameWithCrcLE (byte sum, low byte first), which place it at bytes 2–17 and the
 * check value at 18–19. Image transfers split data into chunks chosen by a packet index, describe
 * each chunk in a 16-byte header holding the chunk's CRC, a count and the index, frame that header
 * with a second CRC and append the raw chunk after byte 20. The device-code and binding builders
 * also write the static fields, and some light and lock builders read stored preferences, so their
 * output depends on more than their arguments.
 */
package unnamed;


import com.weldabex.dlc.util.PreferenceUtil;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class BleCommandBuilder {

    /**
     * Written by the code-based builders before they test the code: buildBinding sets it true,
     * while buildDeviceCodeCmd and buildBindCodeCmd set it false. It therefore shows which of them
     * ran last, even when that call returned an all-zero frame.
     */
    public static boolean macMode = true;
    /**
     * Reset to false by the same three builders, which also store their code argument unchanged in
     * lastDeviceCode. No method in this class sets it to true.
     */
    public static boolean pendingFlag;
    // 上一次设备编码
    public static String lastDeviceCode = "";

    /**
     * Joins two bytes little-endian into a signed short, with b1 as the masked low byte and b2 as
     * the high byte. b2 is sign-extended by the shift, but the cast keeps only 16 bits. So (0x34,
     * 0x12) gives 0x1234 and (0xFF, 0xFF) gives -1. shortToBytes is the inverse.
     */
    public static short bytesToShort(byte b1, byte b2) {
        return (short) ((b2 << 8) | (b1 & 0xff));
    }

    /**
     * Fixed query with command 0x6D and no parameters. Bytes 18–19 hold the constant 0x5A 0x5A
     * rather than a check value, as in every plain frame here. buildCmd6D returns the same bytes.
     */
    public static byte[] buildStatusQuery() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x6D;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Builds a checked time frame. Code 1 writes: pwd must give 14 characters once every '-' is
     * removed and its ends are trimmed, and its six two-digit fields after the first two digits
     * become payload bytes 0–5. A null, empty or wrongly sized pwd yields an empty array. Any
     * other code reads, with a zero payload and 0xB1 in byte 15.
     */
    public static byte[] buildBmsTimeCmd(int mode, int code, String pwd) {
        byte[] data = new byte[16];
        if (code == 1) {
            if (!TextUtils.isEmpty(pwd)) {
                String pwd2 = pwd.replace("-", "");
                pwd2 = pwd2.trim();
                if (pwd2.length() != 14) return new byte[0];
                // Worked example: "2024-05-06-12-30-45" becomes "20240506123045", so bytes 0–5 are
                // 24, 5, 6, 12, 30, 45 and the leading "20" is dropped. Spaces or colons inside
                // the string fail the length check, whereas buildTimeStringCmd2 strips them. A
                // non-digit pair makes Integer.parseInt throw NumberFormatException.
                data[0] = (byte) (Integer.parseInt(pwd2.substring(2, 4)));
                data[1] = (byte) (Integer.parseInt(pwd2.substring(4, 6)));
                data[2] = (byte) (Integer.parseInt(pwd2.substring(6, 8)));
                data[3] = (byte) (Integer.parseInt(pwd2.substring(8, 10)));
                data[4] = (byte) (Integer.parseInt(pwd2.substring(10, 12)));
                data[5] = (byte) (Integer.parseInt(pwd2.substring(12, 14)));
            } else {
                return new byte[0];
            }
            // 0xB2 marks the write. buildTimeStringCmd uses the same byte for modes other than 0
            // and 1.
            data[15] = (byte) 0xb2;
        } else {
            data[15] = (byte) (0xb1);
        }
        // Only mode 1 selects 0xE3; every other value, including 0 and negatives, selects 0xE4.
        // The same two-way pick recurs in the builders below that take a mode or code argument.
        if (mode == 1) {
            data[14] = (byte) 0xe3;
        } else {
            data[14] = (byte) 0xe4;
        }
        byte[] data1 = buildFrameWithCrc(data);
        new StringBuilder().append("readOrWriteBmsTime: crcByte：").append(ThemeUtils.bytesToHex(data1));
        return data1;
    }

    /**
     * Builds one transfer packet of a large image: a 20-byte checked frame describing a chunk,
     * followed by the chunk itself. Each chunk is addressed by 36 consecutive index values (index
     * / 36), so the index sent in bytes 12–13 counts sub-steps while the chunk offset is
     * packLength * (index / 36). b1 and b2 are copied into header bytes 8–9.
     */
    public static byte[] buildBigFirmwarePacket(int index, int packLength, byte[] firmware, byte b1, byte b2) {
        byte[] crcByte = new byte[16];

        // The index is stored low byte first in header bytes 12–13. Bits above 15 are lost, so
        // index 65536 is sent as 0.
        byte indexLow = (byte) (index & 255);
        byte indexHigh = (byte) (index >> 8);
        crcByte[12] = indexLow;
        crcByte[13] = indexHigh;

        crcByte[8] = b1;
        crcByte[9] = b2;
        // 总包数
        int ceil = (int) Math.ceil((double) firmware.length / packLength);
        // 当前需要发送的包索引
        int packIndex = (index / 36);
        String str = "  发送    S20Handler0  updateFirmwareBigForS20Detail()  index: " + index;

        // Byte offset of the chunk. When it passes the end of the image, the method returns the
        // bare 16-byte header, with only index and b1/b2 set, no 0xAA 0x55 frame and no chunk. The
        // result is then 16 bytes long instead of 20 plus the chunk.
        int length = packLength * packIndex;
        if (length > firmware.length) {
            new StringBuilder().append("updateFirmwareBigForS20Detail() returned:  data == ").append(TextFormatUtils.bytesToSpacedHex(crcByte));
            return crcByte;
        }
        byte[] bytes = null;
        // A full chunk is sent unless this is the last chunk (ceil - 1) or one past it. Worked
        // example, 1000-byte image with packLength 240: ceil = 5. Indexes 0–35 send bytes 0–239
        // with count 240 / 12 = 20. Indexes 144–179 (chunk 4) send bytes 960–999. From index 180
        // the offset 1200 exceeds 1000, so the bare header is returned.
        if (packIndex != ceil - 1 && packIndex != ceil) {
            bytes = new byte[packLength];
            System.arraycopy(firmware, length, bytes, 0, bytes.length);
            short len = (short) (packLength / 12);
            // 发送包数 长度低位
            crcByte[2] = (byte) (len & 255);
            // 发送包数 长度高位
            crcByte[3] = (byte) (len >> 8);
        } else {
            // The last chunk takes whatever remains. In the example, chunk 4 is 40 bytes and its
            // count is 40 / 12 = 3, because integer division drops the partial group. When the
            // image length is an exact multiple of packLength, chunk index ceil lands exactly on
            // the end, so a zero-length chunk is sent with count 0 and chunk CRC 0.
            bytes = new byte[firmware.length - length];
            System.arraycopy(firmware, length, bytes, 0, bytes.length);
            short len = (short) (bytes.length / 12);
            // 发送包数 长度低位
            crcByte[2] = (byte) (len & 255);
            // 发送包数 长度高位
            crcByte[3] = (byte) (len >> 8);
        }
        // The chunk's CRC goes high byte first into header bytes 0–1, while the count in 2–3 and
        // the index in 12–13 go low byte first; the two orders differ within one header.
        short crc16 = crc16(bytes);
        int crcLow = crc16 & 255;
        // crc高位
        crcByte[0] = (byte) (crc16 >> 8);
        // crc低位
        crcByte[1] = (byte) crcLow;
        // 命令符
        crcByte[14] = (byte) 0x7a;
        crcByte[15] = (byte) 0x31;
        // A second CRC, taken over the completed 16-byte header only, so it also covers the chunk
        // CRC. The appended chunk bytes are checked only through that inner value.
        short crc = crc16(crcByte);
        byte[] data = new byte[20];

        System.arraycopy(crcByte, 0, data, 2, 16);
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[18] = (byte) (crc >> 8);
        data[19] = (byte) (crc & 255);

        // The final packet is the 20-byte frame followed by the chunk, so its length is the chunk
        // length plus 20; for example, 260 bytes for a full 240-byte chunk.
        byte[] data2 = new byte[bytes.length + 20];
        System.arraycopy(data, 0, data2, 0, 20);
        System.arraycopy(bytes, 0, data2, 20, bytes.length);

        new StringBuilder().append("updateFirmwareBigForS20Detail() returned:  dataFinal == ").append(TextFormatUtils.bytesToSpacedHex(data2)).toString();
        return data2;
    }

    /**
     * Reads a little-endian unsigned pair: (0x34, 0x12) gives 0x1234 = 4660 and (0xFF, 0xFF) gives
     * 65535, where bytesToShort would give -1.
     */
    public static int bytesToUnsignedShort(byte byte1, byte byte2) {
        return (byte1 & 0xFF) + ((byte2 & 0xFF) * 256);
    }

    /**
     * Plain frame with command 0x6C and one switch value.
     */
    public static byte[] buildPowerCmd(int bright) {
        byte[] data = new byte[20];
        data[0] = (byte) (0xaa);
        data[1] = (byte) (0x55);
        // Byte 2 is inverted: bright > 0 sends 0, and zero or negative sends 1. The on/off
        // builders with commands 0x5D, 0x7C, 0x7D, 0x7F, 0x56, 0x69 and 0x7E use the same
        // inversion.
        data[2] = (byte) (bright > 0 ? 0 : 1);
        data[16] = (byte) (0x6c);
        data[17] = (byte) (0x14);
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Checked frame whose payload is zero except bytes 14–15, which land at frame bytes 16–17:
     * 0x74 for mode 1 (0x75 otherwise), then 0xE3. buildModeCmd2, 3, 4, 6, 7 and 8 and the
     * lettered mode builders differ only in that last byte. buildModeCmd5 and 9 pick 0xE3/0xE4
     * instead, and buildModeCmdA6 picks 0x76/0x77.
     */
    public static byte[] buildModeCmd(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xe3);
        return buildFrameWithCrc(data);
    }

    /**
     * @param index       包下标
     * @param packLength  每个包长度
     * @param firmware    总数据包
     */
    public static byte[] buildCarFirmwarePacket(int index, int packLength, byte[] firmware) {
        // Same packet layout as buildBigFirmwarePacket, but with 27 indexes per chunk, a count of
        // bytes / 16, command 0x70 0x41 and nothing in header bytes 8–9. Worked example, 1000-byte
        // image with packLength 432: ceil = 3. Indexes 0–26 send bytes 0–431 with count 27, and
        // indexes 27–53 send bytes 432–863. Indexes 54–80 send the last 136 bytes with count 8.
        // Index 81 gives offset 1296 and the bare header.
        byte[] crcByte = new byte[16];
        // index低位
        crcByte[12] = (byte) (index & 255);
        // index高位
        crcByte[13] = (byte) (index >> 8);

        String str = "updateFirmwareCarBigDetail:   index = " + index;

        // 数据包总数
        int ceil = (int) Math.ceil((double) firmware.length / packLength);
        // 得到当前批次包索引
        int batchIndex = (index / 27);

        byte[] bytes = null;
        int length = packLength * batchIndex;
        // An offset exactly equal to the image length passes this test, so an image whose size is
        // a multiple of packLength ends with a zero-length chunk before the bare header is
        // returned.
        if (length <= firmware.length) {
            if (batchIndex != ceil - 1 && batchIndex != ceil) {
                bytes = new byte[packLength];
                System.arraycopy(firmware, length, bytes, 0, bytes.length);
                short count = (short) (packLength / 16);
                // 长度低位
                crcByte[2] = (byte) (count & 255);
                // 长度高位
                crcByte[3] = (byte) (count >> 8);
            } else {
                bytes = new byte[firmware.length - length];
                System.arraycopy(firmware, length, bytes, 0, bytes.length);
                short count = (short) (bytes.length / 16);
                // 长度低位
                crcByte[2] = (byte) (count & 255);
                // 长度高位
                crcByte[3] = (byte) (count >> 8);
            }
            short crc16 = crc16(bytes);
            int crcLow = crc16 & 255;
            // crc高位
            crcByte[0] = (byte) (crc16 >> 8);
            // crc低位
            crcByte[1] = (byte) crcLow;
            // 命令符
            crcByte[14] = (byte) 0x70;
            crcByte[15] = (byte) 0x41;
            short crc = crc16(crcByte);
            byte[] data = new byte[20];


            System.arraycopy(crcByte, 0, data, 2, 16);
            data[0] = (byte) 0xAA;
            data[1] = (byte) 0x55;
            data[18] = (byte) (crc >> 8);
            data[19] = (byte) (crc & 255);

            byte[] arr_byte = new byte[bytes.length + 20];
            System.arraycopy(data, 0, arr_byte, 0, 20);
            System.arraycopy(bytes, 0, arr_byte, 20, bytes.length);

            HexFormatter.toHexString(arr_byte);
            return arr_byte;
        } else {
            // Out of range: the unframed 16-byte header, holding only the index in bytes 12–13.
            return crcByte;
        }
    }

    /**
     * Little-endian, but each byte is used signed, so a byte of 0xFF contributes -1 times its
     * weight. (0x01, 0x02, 0, 0) gives 513, while (0xFF, 0, 0, 0) gives -1 rather than 255. The
     * sum is computed in int and only then widened to long. bytesToLongUnsigned masks each byte
     * instead.
     */
    public static long bytesToLongSigned(byte b1, byte b2, byte b3, byte b4) {
        return b1 + b2 * 256 + b3 * 65536 + b4 * 16777216;
    }

    /**
     * Plain query with command 0x5B and no parameters.
     */
    public static byte[] buildQueryCmd2() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x5b;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildModeCmd2(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xe5);
        return buildFrameWithCrc(data);
    }

    /**
     * Font-library transfer packet with the same layout as buildCarFirmwarePacket, but with 9
     * indexes per chunk, a count of bytes / 48 and command 0xFB 0x51. With packLength 432, a full
     * chunk has count 9.
     */
    public static byte[] buildFontLibPacket(int index, int packLength, byte[] fontData) {
        byte[] header = new byte[16];
        // Casting to char keeps the low 16 bits, so bytes 12–13 hold the index modulo 65536, as
        // the shifts in the other packet builders do.
        char c = (char) index;
        header[12] = (byte) (c & 255);
        header[13] = (byte) (c >> 8);
        String str = "updateFirmwareCarBigDetail:   index = " + index;
        int ceil = (int) Math.ceil((double) fontData.length / packLength);
        int actualIndex = index / 9;
        String str2 = "updateFirmwareFontLibSend51() returned: ceil =" + ceil + ",index = " + index + ",actualIndex = " + actualIndex;
        byte[] chunk = null;
        int offset = actualIndex * packLength;
        // An offset past the end returns the unframed header. An offset exactly at the end yields
        // a zero-length chunk, so when the image size is a multiple of packLength, ceil + 1 chunk
        // positions produce a framed packet.
        if (offset <= fontData.length) {
            if (actualIndex != ceil - 1 && actualIndex != ceil) {
                chunk = new byte[packLength];
                System.arraycopy(fontData, offset, chunk, 0, chunk.length);
                short count = (short) (packLength / 48);
                header[2] = (byte) (count & 255);
                header[3] = (byte) (count >> 8);
            } else {
                chunk = new byte[fontData.length - offset];
                System.arraycopy(fontData, offset, chunk, 0, chunk.length);
                short count = (short) (chunk.length / 48);
                header[2] = (byte) (count & 255);
                header[3] = (byte) (count >> 8);
            }
            short crc16 = crc16(chunk);
            header[0] = (byte) (crc16 >> 8);
            header[1] = (byte) (crc16 & 255);
            // -5 and 81 are the signed forms of 0xFB and 0x51; -86 and 85 below are 0xAA and 0x55.
            header[14] = -5;
            header[15] = 81;
            short headerCrc = crc16(header);
            byte[] frame = new byte[20];
            System.arraycopy(header, 0, frame, 2, 16);
            frame[0] = -86;
            frame[1] = 85;
            frame[18] = (byte) (headerCrc >> 8);
            frame[19] = (byte) (headerCrc & 255);
            byte[] packet = new byte[chunk.length + 20];
            System.arraycopy(frame, 0, packet, 0, 20);
            System.arraycopy(chunk, 0, packet, 20, chunk.length);
            HexFormatter.toHexString(packet);
            return packet;
        }
        // Same out-of-range result as the other packet builders: 16 bytes with only the index set.
        return header;
    }

    /**
     * Unsigned little-endian 32-bit value. Every byte is masked before the long multiply, so
     * (0xFF, 0xFF, 0xFF, 0xFF) gives 4294967295 and (0x01, 0x02, 0, 0) gives 513.
     */
    public static long bytesToLongUnsigned(byte b1, byte b2, byte b3, byte b4) {
        return ((long)(b1 & 0xFF) +
        ((long)(b2 & 0xFF) * 256) +
        ((long)(b3 & 0xFF) * 65536) +
        ((long)(b4 & 0xFF) * 16777216));
    }

    /**
     * Writes four colours as red, green, blue triples into bytes 2–13, section one first, and
     * drops the alpha channel. For example, a colour of 0xFF102030 puts 0x10, 0x20, 0x30 into its
     * three bytes. Command 0x59.
     */
    public static byte[] buildLightColorCmd(int sectionOneColor, int sectionTwoColor, int sectionThreeColor, int sectionFourColor) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte)Color.red(sectionOneColor);
        data[3] = (byte)Color.green(sectionOneColor);
        data[4] = (byte)Color.blue(sectionOneColor);
        data[5] = (byte)Color.red(sectionTwoColor);
        data[6] = (byte)Color.green(sectionTwoColor);
        data[7] = (byte)Color.blue(sectionTwoColor);
        data[8] = (byte)Color.red(sectionThreeColor);
        data[9] = (byte)Color.green(sectionThreeColor);
        data[10] = (byte)Color.blue(sectionThreeColor);
        data[11] = (byte)Color.red(sectionFourColor);
        data[12] = (byte)Color.green(sectionFourColor);
        data[13] = (byte)Color.blue(sectionFourColor);

        data[16] = (byte) 0x59;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildModeCmd3(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xb6);
        return buildFrameWithCrc(data);
    }

    /**
     * Header-only frame: the caller's CRC goes high byte first into payload bytes 0–1, i goes into
     * 12–13 (low 16 bits), and the command is 0x70 0x40 (112, 64); no chunk is appended. With
     * crc16 0 and i 0xFFFF, it equals buildEmptyPacket7040.
     */
    public static byte[] buildMeterFirmwarePacket(short crc16, int i) {
        byte[] data = new byte[16];
        char c = (char) i;
        data[12] = (byte) (c & 255);
        data[13] = (byte) (c >> 8);
        data[0] = (byte) (crc16 >> 8);
        data[1] = (byte) (crc16 & 255);
        data[14] = 112;
        data[15] = 64;
        short crc162 = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = (byte) 0xAA;
        data2[1] = (byte) 0x55;
        data2[18] = (byte) (crc162 >> 8);
        data2[19] = (byte) (crc162 & 255);
        HexFormatter.toHexString(data2);
        return data2;
    }

    /**
     * Reads up to 8 bytes as one integer, each byte taken unsigned. flag true treats byteArray[0]
     * as the lowest byte and false as the highest, so {0x01, 0x02} gives 513 or 258. A null or
     * longer-than-8 array returns 0, the same as an empty or all-zero array. Eight bytes with the
     * top bit set give a negative long.
     */
    public static long bytesToLong(byte[] byteArray, boolean flag) {
        // Error Handling
        if (byteArray == null) {
            return 0;
        }
        // Guard for invalid lengths
        if (byteArray.length > 8) {
            return 0;
        }

        long result = 0;

        // 小端模式
        if (flag) {
            // Walks from the last byte, so the first byte is shifted in last and ends up lowest.
            for (int i = byteArray.length - 1; i >= 0; i--) {
                result <<= 8;
                result |= (byteArray[i] & 0xFF);
            }
            return result;
        }

        for (int i = 0; i < byteArray.length; i++){
            result <<= 8;
            result |= (byteArray[i] & 0xFF);
        }

        return result;
    }

    /**
     * Plain query with command 0x54. buildCmd54 returns the same bytes.
     */
    public static byte[] buildQueryCmd3() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x54;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildModeCmd4(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xa0);
        return buildFrameWithCrc(data);
    }

    /**
     * Header-only frame for a firmware step: caller CRC in payload 0–1, b1 and b2 in 8–9, i in
     * 12–13, and command 0x7A 0x30 (122, 48).
     */
    public static byte[] buildF22FirmwarePacket(short crc16, int i, byte b1, byte b2) {
        byte[] data = new byte[16];
        data[1] = (byte) (crc16 & 255);
        data[0] = (byte) (crc16 >> 8);
        data[8] = b1;
        data[9] = b2;
        char c = (char) i;
        data[12] = (byte) (c & 255);
        data[13] = (byte) (c >> 8);
        data[14] = 122;
        data[15] = 48;
        short crc162 = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = (byte) 0xAA;
        data2[1] = (byte) 0x55;
        data2[18] = (byte) (crc162 >> 8);
        data2[19] = (byte) (crc162 & 255);
        new StringBuilder().append("updateFirmwareForF22() returned:  data1 == ").append(TextFormatUtils.bytesToSpacedHex(data2)).toString();
        return data2;
    }

    /**
     * Returns eight characters, most significant bit first. Each shift works on the sign-extended
     * int but is masked to one bit, so (byte) 0xA5 gives "10100101" and -1 gives "11111111".
     * Appending a byte prints its decimal value, which here is 0 or 1.
     */
    public static String byteToBinaryString(byte b) {
        StringBuilder s = new StringBuilder();
        s.append((byte) ((b >> 7) & 0x1));
        s.append((byte) ((b >> 6) & 0x1));
        s.append((byte) ((b >> 5) & 0x1));
        s.append((byte) ((b >> 4) & 0x1));
        s.append((byte) ((b >> 3) & 0x1));
        s.append((byte) ((b >> 2) & 0x1));
        s.append((byte) ((b >> 1) & 0x1));
        s.append((byte) ((b >> 0) & 0x1));
        return s.toString();
    }

    /**
     * Plain frame with value truncated to its low 8 bits in byte 2, command 0x53.
     */
    public static byte[] buildIndexCmd(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) value;
        data[16] = (byte) 0x53;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Command 0x96. The trailer is written in reverse order with the same result, and buildCmd96
     * returns identical bytes.
     */
    public static byte[] buildSimpleCmd() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[19] = (byte) 0x5A;
        data[18] = (byte) 0x5A;
        data[17] = (byte) 0x14;
        data[16] = (byte) 0x96;
        return data;
    }

    /**
     * Header-only frame whose payload bytes 2–3 hold the 16-bit unsigned byte sum of binData, high
     * byte first; the count fields in the chunked packets are low byte first. Command 0x1D 0x10
     * (29, 16). Worked example: binData {0xFF, 0xFF, 0x03} sums to 513 = 0x0201, so bytes 2–3 are
     * 0x02, 0x01.
     */
    public static byte[] buildMeterFirmwarePacket2(byte[] binData, short crc16, int i) {
        byte[] data = new byte[16];
        data[1] = (byte) (crc16 & 255);
        data[0] = (byte) (crc16 >> 8);

        data[2] = (byte) (sumBytesShort(binData) >> 8);
        data[3] = (byte) (sumBytesShort(binData) & 255);
        char c = (char) i;
        data[12] = (byte)(c & 255);
        data[13] = (byte)(c >> 8);
        data[14] = 29;
        data[15] = 16;
        short crc = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = -86;
        data2[1] = 85;
        data2[18] = (byte) (crc >> 8);
        data2[19] = (byte) (crc & 255);
        new StringBuilder().append("  updateFirmwareForMeter()  data: ").append(HexFormatter.toHexString(data2)).toString();
        return data2;
    }

    /**
     * Password change with sub-command 0x03 in byte 2. The first six bytes of oldPsw go to bytes
     * 3–8 and those of psw to 9–14, under command 0xA5. getBytes uses the platform default
     * charset. A string that encodes to fewer than six bytes throws
     * ArrayIndexOutOfBoundsException, and extra bytes are ignored.
     */
    public static byte[] buildChangePasswordCmd(String oldPsw, String psw) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x03;
        byte[] oldByte = oldPsw.getBytes();
        for (int i1 = 0; i1 < 6; i1++) {
            data[3 + i1] = oldByte[i1];
        }

        byte[] newByte = psw.getBytes();
        for (int i2 = 0; i2 < 6; i2++) {
            data[9 + i2] = newByte[i2];
        }

        data[16] = (byte) 0xa5;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append(" changePsd    data: ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    /**
     * Plain query with command 0x51. buildCmd51 returns the same bytes.
     */
    public static byte[] buildQueryCmd4() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x51;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Command 0x80, identical to buildCmd80.
     */
    public static byte[] buildSimpleCmd2() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[19] = (byte) 0x5A;
        data[18] = (byte) 0x5A;
        data[17] = (byte) 0x14;
        data[16] = (byte) 0x80;
        return data;
    }

    /**
     * Same as buildMeterFirmwarePacket2, but with command 0x1D 0x20 (29, 32).
     */
    public static byte[] buildMeter20FirmwarePacket(byte[] binData, short crc16, int i) {
        byte[] data = new byte[16];
        data[1] = (byte) (crc16 & 255);
        data[0] = (byte) (crc16 >> 8);

        data[2] = (byte) (sumBytesShort(binData) >> 8);
        data[3] = (byte) (sumBytesShort(binData) & 255);
        char c = (char) i;
        data[12] = (byte)(c & 255);
        data[13] = (byte)(c >> 8);
        data[14] = 29;
        data[15] = 32;
        short crc = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = -86;
        data2[1] = 85;
        data2[18] = (byte) (crc >> 8);
        data2[19] = (byte) (crc & 255);
        new StringBuilder().append("  updateFirmwareForMeter20()  data1: ").append(HexFormatter.toHexString(data2)).toString();
        return data2;
    }

    /**
     * True when bytes 2 through 12 (eleven bytes) are all 0xFF; bytes from 13 up are not checked.
     * data must hold at least 13 bytes, or indexing throws.
     */
    public static boolean isAllFF(byte[] data) {
        for (int i = 2; i < 13; i++) {
            if ((data[i] & 0xFF) != 0xFF) {
                return false;
            }
        }
        return true;
    }

    /**
     * Plain frame with value in byte 2 and command 0x50, the same command buildLightModeCmd uses.
     */
    public static byte[] buildIndexCmd2(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) value;
        data[16] = (byte) 0x50;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Version query. Byte 2 and command byte 16 depend on floatingDeviceCode. "2" gives 0x08 and
     * 0x8B, and any other non-empty code gives 0x0A and 0x8A. A null or empty code gives 0x0A with
     * 0x8B, a mix that matches neither of the other cases.
     */
    public static byte[] buildVersionCmd(String floatingDeviceCode) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        if (!TextUtils.isEmpty(floatingDeviceCode)) {
            data[2] = (byte) 0x0a;
            if (floatingDeviceCode.equals("2")) {
                data[2] = (byte) 0x08;
            }
        } else {
            data[2] = (byte) 0x0a;
        }
        if (!TextUtils.isEmpty(floatingDeviceCode)) {
            data[16] = (byte) 0x8a;
            if (floatingDeviceCode.equals("2")) {
                data[16] = (byte) 0x8b;
            }
        } else {
            data[16] = (byte) 0x8b;
        }
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Same as buildMeterFirmwarePacket2, but with command 0x1D 0x30 (29, 48).
     */
    public static byte[] buildMeter20BigFirmwarePacket(byte[] binData, short crc16, int i) {
        byte[] data = new byte[16];
        data[1] = (byte) (crc16 & 255);
        data[0] = (byte) (crc16 >> 8);

        data[2] = (byte) (sumBytesShort(binData) >> 8);
        data[3] = (byte) (sumBytesShort(binData) & 255);
        char c = (char) i;
        data[12] = (byte)(c & 255);
        data[13] = (byte)(c >> 8);
        data[14] = 29;
        data[15] = 48;
        short crc = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = -86;
        data2[1] = 85;
        data2[18] = (byte) (crc >> 8);
        data2[19] = (byte) (crc & 255);
        new StringBuilder().append("  updateFirmwareForMeter20Big()  data1: ").append(HexFormatter.toHexString(data2)).toString();
        return data2;
    }

    /**
     * True when bytes 2 through 14 are all zero; bytes from 15 up, including the command byte, are
     * not checked. The array must hold at least 15 bytes.
     */
    public static boolean isBmsLogEmpty(byte[] bytes) {
        new StringBuilder().append("  555555555     2222222222    getBmsLog: ").append(ThemeUtils.bytesToHex(bytes));
        for (int i = 2; i < 15; i++) {
            if ((bytes[i] & 0xFF) != 0x00) {
                return false;
            }
        }
        return true;
    }

    /**
     * Byte 2 ends up holding flag, because the 0x14 written first is replaced. Byte 3 is 1 when
     * onOff > 0, without inversion. buildOnOffCmd3 uses the same command 0x73 with the opposite
     * mapping.
     */
    public static byte[] buildOnOffCmd(int flag, int onOff) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x14;
        data[2] = (byte)flag;
        data[3] = (byte) (onOff > 0 ? 1 : 0);
        data[16] = (byte) 0x73;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Checked frame with mode in payload byte 0, 0xE3 or 0xE4 for code, and 0xBE.
     */
    public static byte[] buildSystemTimeCmd(int mode, int code) {
        byte[] data = new byte[16];
        data[0] = (byte) mode;
        if (code == 1) {
            data[14] = (byte) 0xe3;
        } else {
            data[14] = (byte) 0xe4;
        }
        data[15] = (byte) 0xbe;
        new StringBuilder().append("readSystemTime: getCrcByte(data)：").append(ThemeUtils.bytesToHex(buildFrameWithCrc(data)));
        return buildFrameWithCrc(data);
    }

    /**
     * Sends one 12-byte slice of binData in payload bytes 0–11, covered by the frame CRC, with
     * command 0x1D 0x21 (29, 33). The slice starts at index * 12, except that index ==
     * packageTotal steps back one slice. With packageTotal 5, index 4 and index 5 both read bytes
     * 48–59. binData must hold at least start + 12 bytes.
     */
    public static byte[] buildMeterDetailPacket(int index, byte[] binData, int packageTotal) {
        byte[] data = new byte[16];
        char c2 = (char) index;
        data[12] = (byte)(c2 & 255);
        data[13] = (byte)(c2 >> 8);
        data[14] = 29;
        data[15] = 33;
        int index2 = index * 12;
        if (index == packageTotal) {
            index2 -= 12;
        }
        System.arraycopy(binData, index2, data, 0, 12);
        short crc16 = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = -86;
        data2[1] = 85;
        data2[18] = (byte) (crc16 >> 8);
        data2[19] = (byte) (crc16 & 255);
        new StringBuilder().append("  updateFirmwareForMeterDetail()   returned:data =  ").append(HexFormatter.toHexString(data2)).toString();
        return data2;
    }

    /**
     * Recomputes the CRC-16 of bytes 2–17 of a 20-byte frame and compares it with high and low, in
     * the order buildFrameWithCrc writes them. A null frame or any length other than 20 gives
     * false. For example, a payload of fifteen zeros followed by 0x01 has CRC 0x1021, so high 0x10
     * and low 0x21 match.
     */
    public static boolean matchesHeader(byte[] frame, byte high, byte low) {
        boolean matched = false;
        if (frame != null && frame.length == 20) {
            byte[] body = new byte[16];
            System.arraycopy(frame, 2, body, 0, 16);
            short crc16 = crc16(body);
            if ((high == ((byte) (crc16 >> 8))) && low == ((byte) (crc16 & 255))) {
                matched = true;
            }
            if (matched) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Byte 2 is 0 when onOff > 0 and 1 otherwise, under command 0x5D. Only in the 0 case are bytes
     * 10–15 filled with random digits by fillRandomDigits.
     */
    public static byte[] buildOnOffCmd2(int onOff) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) (onOff > 0 ? 0 : 1);
        data[16] = (byte) 0x5d;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        if (data[2] <= 0) {
            data = fillRandomDigits(data);
        }
        return data;
    }

    /**
     * Date frame with command 0xF9 0x01 and mode in payload byte 0. For mode 1, date must give 14
     * characters once '-' is removed and its ends are trimmed. The year goes low byte first into
     * 2–3, and month, day, hour, minute and second go into 4–8. For example, "20240506123045"
     * gives 0xE8, 0x07, 5, 6, 12, 30, 45.
     */
    public static byte[] buildDateCmd(int mode, String date) {
        byte[] data = new byte[16];
        // date is processed before the mode test, so it must be non-null even when mode is not 1.
        // For other modes the time fields stay zero; with mode 1, a bad length or empty string
        // returns an empty array.
        String date2 = date.replace("-", "");
        date2 = date2.trim();
        if (mode == 1) {
            if (!TextUtils.isEmpty(date2)) {
                if (date2.length() != 14) return new byte[0];
                data[2] = (byte) (Integer.parseInt(date2.substring(0, 4)));
                data[3] = (byte) (Integer.parseInt(date2.substring(0, 4)) >> 8);
                data[4] = (byte) (Integer.parseInt(date2.substring(4, 6)));
                data[5] = (byte) (Integer.parseInt(date2.substring(6, 8)));
                data[6] = (byte) (Integer.parseInt(date2.substring(8, 10)));
                data[7] = (byte) (Integer.parseInt(date2.substring(10, 12)));
                data[8] = (byte) (Integer.parseInt(date2.substring(12, 14)));
            } else {
                return new byte[0];
            }
        }
        data[0] = (byte) mode;
        data[14] = (byte) 0xf9;
        data[15] = (byte) 0x01;
        return buildFrameWithCrc(data);
    }

    /**
     * Header-only frame with the caller's CRC, maxIndex in 12–13 and command 0x7A 0x10 (122, 16).
     * buildS20FinishCmd is the same with 0x7A 0x12.
     */
    public static byte[] buildS20FinishPacket(short crc16, int maxIndex) {
           byte[] data = new byte[16];
           data[1] = (byte) (crc16 & 255);
           data[0] = (byte) (crc16 >> 8);
           char c2 = (char) maxIndex;
           data[12] = (byte)(c2 & 255);
           data[13] = (byte)(c2 >> 8);
           data[14] = 122;
           data[15] = 16;
           short crc162 = crc16(data);
           byte[] data2 = new byte[20];
           System.arraycopy(data, 0, data2, 2, 16);
           data2[0] = (byte) 0xaa;
           data2[1] = 0x55;
           data2[18] = (byte) (crc162 >> 8);
           data2[19] = (byte) (crc162 & 255);
           new StringBuilder().append("updateFirmwareForS20() returned:  data1 == ").append(TextFormatUtils.bytesToSpacedHex(data2)).toString();
           return data2;
       }

    /**
     * Picks 0xE3/0xE4 rather than 0x74/0x75, with command byte 0xB3.
     */
    public static byte[] buildModeCmd5(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0xe3;
        } else {
            data[14] = (byte) 0xe4;
        }
        data[15] = (byte) (0xb3);
        return buildFrameWithCrc(data);
    }

    /**
     * Command 0x47 with random digits in bytes 10–15 from fillRandomDigits, so two calls usually
     * give different frames.
     */
    public static byte[] buildRandomCodeCmd() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x47;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return fillRandomDigits(data);
    }

    public static byte[] buildModeCmd6(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xd5);
        return buildFrameWithCrc(data);
    }

    /**
     * Like buildMeterDetailPacket with command 0x7A 0x11, but without the step-back. Frame index reads
     * firmware bytes index*12 to index*12 + 11, so firmware needs at least (index + 1) * 12 bytes or the loop
     * throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] buildS20DetailPacket(int index, byte[] firmware, int packageTotal) {
           byte[] data = new byte[16];
           char c2 = (char) index;
           data[12] = (byte)(c2 & 255);
           data[13] = (byte)(c2 >> 8);
           data[14] = 122;
           data[15] = 17;
           for (int j = 0; j < 12; j++) {
               data[j] = firmware[(index * 12) + j];
           }
           short crc = crc16(data);
           byte[] frame = new byte[20];
           System.arraycopy(data, 0, frame, 2, 16);
           frame[0] = (byte) 0xaa;
           frame[1] = 0x55;
           frame[18] = (byte) (crc >> 8);
           frame[19] = (byte) (crc & 255);
           new StringBuilder().append("updateFirmwareForS20Detail() returned:  data1 == ").append(TextFormatUtils.bytesToSpacedHex(frame)).toString();
           return frame;
       }

    /**
     * Payload with a fixed three-byte prefix, mode at byte 8 and command 0xFC 0x3D. It is framed
     * by buildFrameWithCrcLE, so bytes 18–19 hold a byte sum, low byte first, rather than a CRC.
     */
    public static byte[] buildMeterCmd(int mode) {
        byte[] data = new byte[16];
        data[0] = (byte) 0x4e;
        data[1] = (byte) 0x46;
        data[2] = (byte) 0x43;
        data[8] = (byte) mode;
        data[14] = (byte) 0xfc;
        data[15] = (byte) 0x3d;
        return buildFrameWithCrcLE(data);
    }

    public static byte[] buildQueryCmd5() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x5e;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildModeCmd7(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xd7);
        return buildFrameWithCrc(data);
    }

    public static byte[] buildS20FinishCmd(short crc16, int maxIndex) {
           byte[] data = new byte[16];
           data[1] = (byte) (crc16 & 255);
           data[0] = (byte) (crc16 >> 8);
           char c2 = (char) maxIndex;
           data[12] = (byte)(c2 & 255);
           data[13] = (byte)(c2 >> 8);
           data[14] = 122;
           data[15] = 18;
           short crc162 = crc16(data);
           byte[] data2 = new byte[20];
           System.arraycopy(data, 0, data2, 2, 16);
           data2[0] = (byte) 0xaa;
           data2[1] = 0x55;
           data2[18] = (byte) (crc162 >> 8);
           data2[19] = (byte) (crc162 & 255);
           new StringBuilder().append("updateFirmwareForS20Finish() returned:  data1 == ").append(TextFormatUtils.bytesToSpacedHex(data2)).toString();
           return data2;
       }

    /**
     * Sub-command 0x04 with the first six bytes of psw in 3–8 and command 0xA5. The six-byte
     * length rule is the same as in buildChangePasswordCmd.
     */
    public static byte[] buildClearPasswordCmd(String psw) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x04;
        byte[] pwd = psw.getBytes();
        for (int i1 = 0; i1 < 6; i1++) {
            data[3 + i1] = pwd[i1];
        }

        data[16] = (byte) 0xa5;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append(" clearPsd    data: ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    /**
     * Records the code and clears macMode and pendingFlag first, whatever its length. A
     * 17-character code is upper-cased; its first 14 bytes fill 2–15 and the last 3 fill 17–19, so
     * this frame has command 0x44 but no 0x14 0x5A 0x5A trailer. A 4-character code is copied as
     * given into 2–5, with the usual trailer. Any other length returns 20 zeros.
     */
    public static byte[] buildDeviceCodeCmd(String code) {
        macMode = false;
        pendingFlag = false;
        lastDeviceCode = code;

        byte[] buf = new byte[20];
        // 设备编码17位
        if (code.length() == 17) {
            buf[0] =(byte)0xAA;
            buf[1] =(byte)0x55;
            buf[16] =(byte)0x44;
            byte[] codeBytes = code.toUpperCase().getBytes();

            for (int i1 = 0; i1 < 14; i1++) {
                buf[i1 + 2] = codeBytes[i1];
            }

            // i2 + 3 maps code bytes 14–16 to frame bytes 17–19, skipping the command byte at 16.
            for (int i2 = 14; i2 < 17; i2++) {
                buf[i2 + 3] = codeBytes[i2];
            }
        } else if (code.length() == 4) {
            // 设备编码4位
            buf[0] =(byte)0xAA;
            buf[1] =(byte)0x55;
            buf[16] =(byte)0x44;
            buf[17] =(byte)0x14;
            buf[18] =(byte)0x5A;
            buf[19] =(byte)0x5A;
            // The 4-character path does not upper-case, unlike the 17-character path.
            byte[] codeBytes = code.getBytes();
            for (int i1 = 0; i1 < 4; i1++) {
                buf[i1 + 2] = codeBytes[i1];
            }
        }
        return buf;
    }

    public static byte[] buildModeCmd8(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xaf);
        return buildFrameWithCrc(data);
    }

    /**
     * Converts each character to its digit value by subtracting '0', so "1234" sends 1, 2, 3, 4
     * rather than character codes. Three digits go to bytes 3–5, leaving byte 2 zero. Four or more
     * put the first four in 2–5 and ignore the rest. Fewer than three send no digits. Command
     * 0xFB.
     */
    public static byte[] buildNumericCodeCmd(String code) {
        int[] b = new int[code.length()];
        for (int i = 0; i < code.length(); i++) {
            b[i] = code.charAt(i) - '0';
        }

        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        if (code.length() == 3) {
            data[3] = (byte) b[0];
            data[4] = (byte) b[1];
            data[5] = (byte) b[2];
        } else if (code.length() > 3) {
            data[2] = (byte) b[0];
            data[3] = (byte) b[1];
            data[4] = (byte) b[2];
            data[5] = (byte) b[3];
        }
        data[16] = (byte) 0xfb;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        HexFormatter.toHexString(data);
        return data;
    }

    /**
     * CRC-16 with polynomial 0x1021, initial value 0, no reflection and no final XOR, masked to 16
     * bits after each step and returned as 0..65535. A single byte 0x01 gives 0x1021, and an empty
     * array gives 0. crc16 returns the same 16 bits as a signed short.
     */
    public static int crc16Ccitt(byte[] data) {
        int crc = 0x0000;  // 初始值
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;  // 将字节左移 8 位与 CRC 异或
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ 0x1021;  // 多项式 0x1021
                } else {
                    crc = crc << 1;
                }
                crc &= 0xFFFF;  // 保持 16 位
            }
        }
        return crc;
    }

    /**
     * Plain query with command 0x45 and no parameters.
     */
    public static byte[] buildQueryCmd6() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x45;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Same bytes as buildCmd8A10: sub-command 0x10 under command 0x8A.
     */
    public static byte[] buildQueryCmd7() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x10;
        data[16] = (byte) 0x8a;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Header-only frame with the caller's CRC, i in 12–13 and command 0xFB 0x50. With CRC 0 and i
     * 0xFFFF, it equals buildEmptyPacketFB50.
     */
    public static byte[] buildFirmwareCmd(short crc16, int i) {
        byte[] data = new byte[16];
        data[1] = (byte) (crc16 & 255);
        data[0] = (byte) (crc16 >> 8);
        char c2 = (char) i;
        data[12] = (byte)(c2 & 255);
        data[13] = (byte)(c2 >> 8);
        data[14] = -5;
        data[15] = 80;
        short crc162 = crc16(data);

        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = -86;
        data2[1] = 85;
        data2[18] = (byte) (crc162 >> 8);
        data2[19] = (byte) (crc162 & 255);
        HexFormatter.toHexString(data2);
        return data2;
    }

    /**
     * Same CRC as crc16Ccitt, but masked only at the end. Bytes are sign-extended by the shift,
     * yet the extra high bits only move further up and never reach bit 15, so the final mask gives
     * the same 16 bits. Values of 0x8000 and above come back negative; splitting with >> 8 and &
     * 255, as callers here do, still yields the right two bytes.
     */
    public static final short crc16(byte[] bytes) {
        int crc = 0;
        for (int i = 0; i < bytes.length; i++) {
            crc ^= bytes[i] << 8;
            for (int j = 0; j < 8; j++) {
                if ((32768 & crc) != 0) {
                    crc = (crc << 1) ^ 4129;
                } else {
                    crc <<= 1;
                }
            }
        }
        return (short) (65535 & crc);
    }

    /**
     * Type 0, 1 and 2 give commands 0x92, 0x94 and 0x93; any other type leaves byte 16 zero.
     */
    public static byte[] buildStateCmd(int type) {
        byte[] bytes = new byte[20];
        bytes[0] = (byte) 0xAA;
        bytes[1] = (byte) 0x55;
        if (type == 0) {
            bytes[16] = (byte) 0x92;
        } else if (type == 1) {
            bytes[16] = (byte) 0x94;
        } else if (type == 2) {
            bytes[16] = (byte) 0x93;
        }
        bytes[17] = (byte) 0x14;
        bytes[18] = (byte) 0x5A;
        bytes[19] = (byte) 0x5A;
        return bytes;
    }

    /**
     * Checked with buildFrameWithCrcLE (byte sum, low byte first); buildCrcCmd2 builds the same
     * payload but uses the CRC-16, high byte first. Here the sum for mode 1 is 0x74 + 0xA4 =
     * 0x118, so bytes 18–19 are 0x18, 0x01.
     */
    public static byte[] buildCrcCmd(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xa4);
        byte[] data1 = buildFrameWithCrcLE(data);
        HexFormatter.toHexString(data1);
        return data1;
    }

    /**
     * Header-only frame with index 0xFFFF, zero CRC and count, and command 0xFB 0x51 (the
     * font-library packet command); no chunk follows.
     */
    public static byte[] buildEmptyPackageCmd() {
        byte[] data = new byte[16];
        data[12] = (byte) 0xff;
        data[13] = (byte) 0xff;
        data[14] = -5;
        data[15] = 81;
        short crc16 = crc16(data);
        // 打包封装
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = -86;
        data2[1] = 85;
        data2[18] = (byte) (crc16 >> 8);
        data2[19] = (byte) (crc16 & 255);
        HexFormatter.toHexString(data2);
        return data2;
    }

    /**
     * Sums the bytes read unsigned and keeps 16 bits, so {0xFF, 0xFF, 0x03} gives 513 = 0x0201.
     * sumBytesShort computes the same value.
     */
    public static final short checksumSum16(byte[] bytes) {
        int sum = 0;
        for (int i = 0; i < bytes.length; i++) {
            sum += bytes[i] & 255;
        }
        return (short) (65535 & sum);
    }

    /**
     * Byte 2 holds address (low 8 bits) and byte 3 the constant 0xE0, under command 0x87.
     */
    public static byte[] buildAddressCmd(int address) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) address;
        data[3] = (byte) 0xe0;
        data[16] = (byte) 0x87;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Same payload as buildCrcCmd; only the check differs, here CRC-16 high byte first.
     */
    public static byte[] buildCrcCmd2(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xa4);
        byte[] data1 = buildFrameWithCrc(data);
        HexFormatter.toHexString(data1);
        return data1;
    }

    /**
     * Chunked packet like buildBigFirmwarePacket, but the caller supplies packCount, the number of
     * indexes per chunk. The count field is bytes / 12 and the command is 0x1D 0x31. packCount
     * must be non-zero, or the division throws ArithmeticException. For example, in a 1000-byte
     * image with packLength 240 and packCount 20, indexes 40–59 map to chunk 2, bytes 480–719.
     */
    public static byte[] buildMeterBigDetailPacket(int index, int packLength, byte[] firmware, int packCount) {
        byte[] data = new byte[16];
        char c2 = (char) index;
        data[12] = (byte)(c2 & 255);
        data[13] = (byte)(c2 >> 8);
        // 总包数
        int ceil = (int) Math.ceil((double) firmware.length / packLength);
        // 当前需要发送的包索引
        int packIndex = (index / packCount);
        new StringBuilder().append("updateFirmwareBigForS20Detail() returned: ceil =").append(ceil).append(",index = ")
                .append(index).append(",actualIndex = ").append(packIndex);
        int length = packLength * packIndex;
        byte[] bytes = null;
        // If the offset passes the end, the unframed 16-byte header comes back with only the index
        // set.
        if (length <= firmware.length) {
            if (packIndex != ceil - 1 && packIndex != ceil) {
                bytes = new byte[packLength];
                System.arraycopy(firmware, length, bytes, 0, bytes.length);
                short count = (short) (packLength / 12);
                data[2] = (byte) (count & 255);
                data[3] = (byte) (count >> 8);
            } else {
                //最后一包
                bytes = new byte[firmware.length - length];
                System.arraycopy(firmware, length, bytes, 0, bytes.length);
                short count = (short) (bytes.length / 12);
                data[2] = (byte) (count & 255);
                data[3] = (byte) (count >> 8);
            }
            short crc16 = crc16(bytes);
            // crc高位
            data[0] = (byte) (crc16 >> 8);
            // crc低位
            data[1] = (byte) (crc16 & 255);
            //命令符
            data[14] = (byte) 0x1d;
            data[15] = (byte) (0x31);
            short crc162 = crc16(data);
            byte[] data2 = new byte[20];
            System.arraycopy(data, 0, data2, 2, 16);
            data2[0] = -86;
            data2[1] = 85;
            data2[18] = (byte) (crc162 >> 8);
            data2[19] = (byte) (crc162 & 255);
            byte[] dataFinal = new byte[bytes.length + 20];
            System.arraycopy(data2, 0, dataFinal, 0, 20);
            System.arraycopy(bytes, 0, dataFinal, 20, bytes.length);

            new StringBuilder().append("updateMeterBigForS20Detail() returned: ").append(TextFormatUtils.addSpacesEveryTwoChars(HexFormatter.toHexString(dataFinal)));
            return dataFinal;
        }
        return data;
    }

    /**
     * Picks 0xE3/0xE4 rather than 0x74/0x75, with command byte 0xB8.
     */
    public static byte[] buildModeCmd9(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0xe3;
        } else {
            data[14] = (byte) 0xe4;
        }
        data[15] = (byte) (0xb8);
        return buildFrameWithCrc(data);
    }

    /**
     * Six 16-bit values, each low byte first, fill bytes 2–13 in argument order from timeShort to
     * timeSleep; for example, timeShort 300 gives 0x2C, 0x01. Type 0, 1 and 2 select commands
     * 0x82, 0x84 and 0x83; other types leave byte 16 zero.
     */
    public static byte[] buildConfigCmd(int type, int timeShort,
                                        int timeLength, int timeOff, int timeStrong,
                                        int timeWeak,  int timeSleep) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) (timeShort & 0xff);
        data[3] = (byte) ((timeShort >> 8) & 0xff);
        data[4] = (byte) (timeLength & 0xff);
        data[5] = (byte) ((timeLength >> 8) & 0xff);
        data[6] = (byte) (timeOff & 0xff);
        data[7] = (byte) ((timeOff >> 8) & 0xff);
        data[8] = (byte) (timeStrong & 0xff);
        data[9] = (byte) ((timeStrong >> 8) & 0xff);
        data[10] = (byte) (timeWeak & 0xff);
        data[11] = (byte) ((timeWeak >> 8) & 0xff);
        data[12] = (byte) (timeSleep & 0xff);
        data[13] = (byte) ((timeSleep >> 8) & 0xff);
        if (type == 0) {
            data[16] = (byte) 0x82;
        } else if (type == 1) {
            data[16] = (byte) 0x84;
        } else if (type == 2) {
            data[16] = (byte) 0x83;
        }
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Plain query with command 0x65 and no parameters.
     */
    public static byte[] buildQueryCmd8() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x65;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Command 0x95 with 0xFF in byte 3 only; buildFixedCmd2, 3 and 4 put it in byte 4, 5 and 2.
     * buildSpeedCmd, buildCmd9501, buildCmd9502 and buildVoiceListCmd share the same command.
     */
    public static byte[] buildFixedCmd() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x00;
        data[3] = (byte) 0xff;
        data[4] = (byte) 0x00;
        data[5] = (byte) 0x00;
        data[16] = (byte) 0x95;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Payload bytes 0–1 carry type, high byte then low. When shiftFlag is non-zero, byte 0 becomes
     * the high byte with bit 0 set, shifted up four bits and cut to 8 bits. Type 0x0203 gives
     * 0x30, 0x03, and type 0x1005 gives 0x11 << 4 = 0x110, sent as 0x10. Command 0xA1, with
     * 0xE3/0xE4 for code.
     */
    public static byte[] buildStatusCmd(int type, int code, int shiftFlag) {
        byte[] data = new byte[16];
        if (shiftFlag == 0) {
            data[0] = (byte) (type >> 8);
        } else {
            data[0] = (byte) (((type >> 8) | 1) << 4);
        }
        data[1] = (byte) (type);
        if (code == 1) {
            data[14] = (byte) 0xe3;
        } else {
            data[14] = (byte) 0xe4;
        }
        data[15] = (byte) 0xa1;
        byte[] data1 = buildFrameWithCrc(data);
        new StringBuilder().append("  555555555   getBmsLog: ").append(ThemeUtils.bytesToHex(data1));
        return data1;
    }

    public static byte[] buildFixedCmd2() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x00;
        data[3] = (byte) 0x00;
        data[4] = (byte) 0xff;
        data[5] = (byte) 0x00;
        data[16] = (byte) 0x95;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Plain query with command 0x66 and no parameters.
     */
    public static byte[] buildQueryCmd9() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x66;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Byte 3 is inverted (onOff > 0 sends 0), the opposite of buildOnOffCmd, which shares command
     * 0x73.
     */
    public static byte[] buildOnOffCmd3(int value, int onOff) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) value;
        data[3] = (byte) (onOff > 0 ? 0 : 1);
        data[16] = (byte) 0x73;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Read-time frame with a zero payload. Type 0 gives 0xBA, 1 gives 0xBC, and others give 0xB1,
     * the same read byte buildBmsTimeCmd uses. mode picks 0xE3/0xE4.
     */
    public static byte[] buildReadTimeCmd(int type, int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0xe3;
        } else {
            data[14] = (byte) 0xe4;
        }
        if (type == 0) {
            data[15] = (byte) 0xba;
        } else if (type == 1) {
            data[15] = (byte) 0xbc;
        } else {
            data[15] = (byte) 0xb1;
        }
        return buildFrameWithCrc(data);
    }

    public static byte[] buildFixedCmd3() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x00;
        data[3] = (byte) 0x00;
        data[4] = (byte) 0x00;
        data[5] = (byte) 0xff;
        data[16] = (byte) 0x95;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Plain query with command 0xF6; buildCodeCmd2 adds a value in byte 2 under the same command.
     */
    public static byte[] buildQueryCmd10() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0xf6;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Plain query with command 0x4A and no parameters.
     */
    public static byte[] buildQueryCmd11() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x4a;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }


    /**
     * Only the header and the given command byte are set. Bytes 17–19 stay zero, so there is no
     * 0x14 0x5A 0x5A trailer.
     */
    public static byte[] buildCodeCmd(byte b) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = b;
        return data;
    }


    /**
     * type goes in byte 2, and onOff goes in byte 3 only when type is 1; command 0x48. With type
     * 0, the bytes equal buildQueryCmd12.
     */
    public static byte[] buildNearAwakeningCmd(int type, int onOff) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) type;
        if (type == 1) {
            data[3] = (byte) onOff;
        }
        data[16] = (byte) 0x48;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append(" nearAwakeningOrder    data: ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    public static byte[] buildCodeCmd2(int b) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) b;
        data[16] = (byte) 0xf6;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildFixedCmd4() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0xff;
        data[3] = (byte) 0x00;
        data[4] = (byte) 0x00;
        data[5] = (byte) 0x00;
        data[16] = (byte) 0x95;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Returns a new four-byte array in argument order, with no reordering.
     */
    public static byte[] packFourBytes(byte b1, byte b2, byte b3, byte b4) {
        byte[] bytes = new byte[4];
        bytes[0] = b1;
        bytes[1] = b2;
        bytes[2] = b3;
        bytes[3] = b4;
        return bytes;
    }

    public static byte[] buildQueryCmd12() {
        byte[] dataFinal = new byte[20];
        dataFinal[0] = (byte) 0xaa;
        dataFinal[1] = (byte) 0x55;
        dataFinal[16] = (byte) 0x48;
        dataFinal[17] = (byte) 0x14;
        dataFinal[18] = (byte) 0x5a;
        dataFinal[19] = (byte) 0x5a;
        return dataFinal;
    }

    /**
     * Plain frame with b in byte 2 under command 0x8B.
     */
    public static byte[] buildCodeCmd3(int b) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) b;
        data[16] = (byte) 0x8b;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Plain query with command 0x40 and no parameters.
     */
    public static byte[] buildQueryCmd13() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x40;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Copies the payload to frame bytes 2 onward and stores its CRC-16 high byte first at 18–19.
     * The CRC covers srcData only. Callers in this class pass 16 bytes, so it equals the CRC of
     * frame bytes 2–17 that matchesHeader recomputes. A payload longer than 18 bytes makes
     * arraycopy throw.
     */
    public static byte[] buildFrameWithCrc(byte[] srcData) {
        int crc16 = crc16(srcData);
        byte[] data = new byte[20];
        System.arraycopy(srcData, 0, data, 2, srcData.length);
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[18] = (byte) (crc16 >> 8);
        data[19] = (byte) (crc16 & 0xff);
        return data;
    }

    /**
     * Inverted on/off byte under command 0x7C.
     */
    public static byte[] buildOnOffCmd4(int onOff) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) (onOff > 0 ? 0 : 1);
        data[16] = (byte) 0x7c;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * type in byte 2 and valueTwo, low byte first, in 4–5, under command 0x8B. For type 11, bytes
     * 6–7 hold the complement of the sum of bytes 4 and 5 taken as signed. valueTwo 0x0102 gives 2
     * + 1 = 3, and ~3 = 0xFFFC is sent as 0xFC, 0xFF. valueTwo 0x80 gives -128, and ~-128 = 127 is
     * sent as 0x7F, 0x00.
     */
    public static byte[] buildCmdWithValue(int type, int valueTwo) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) type;
        data[4] = (byte) (valueTwo & 0xFF);
        data[5] = (byte) ((valueTwo >> 8) & 0xFF);
        if (type == 11) {
            int result = data[4] + data[5];
            result = ~result;
            data[6] = (byte) (result & 0xFF);
            data[7] = (byte) ((result >> 8) & 0xFF);
        }
        data[16] = (byte) 0x8b;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Payload byte 0 is 0xE0, followed by 0xE3/0xE4 for type and 0xFF in byte 15.
     */
    public static byte[] buildSwitchCmd(int type) {
        byte[] data = new byte[16];
        data[0] = (byte) 0xe0;
        if (type == 1) {
            data[14] = (byte) 0xe3;
        } else {
            data[14] = (byte) 0xe4;
        }
        data[15] = (byte) (0xff);
        return buildFrameWithCrc(data);
    }

    /**
     * Unlike buildFrameWithCrc, no 0xAA 0x55 header is added: srcData is copied from byte 0, and
     * its CRC-16 goes high byte first at 18–19, replacing whatever srcData had there.
     */
    public static byte[] buildFrameWithCrcTail(byte[] srcData) {
        int crc16 = crc16(srcData);
        byte[] data = new byte[20];
        System.arraycopy(srcData, 0, data, 0, srcData.length);
        data[18] = (byte) (crc16 >> 8);
        data[19] = (byte) (crc16 & 0xff);
        return data;
    }

    /**
     * Sub-command 0x66 under command 0x8B.
     */
    public static byte[] buildPhotosensitiveGetCmd() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x66;
        data[16] = (byte) 0x8b;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append("photosensitiveGet: ").append(new Gson().toJson(data)).toString();
        return data;
    }

    /**
     * Payload bytes 0–5 are the bytes of a fixed six-character string, followed by 0x74/0x75 and
     * 0x01, framed with the CRC-16.
     */
    public static byte[] buildBmsCmd(int mode) {
        byte[] data = new byte[16];
        byte[] cmd = "654321".getBytes();
        data[0] = cmd[0];
        data[1] = cmd[1];
        data[2] = cmd[2];
        data[3] = cmd[3];
        data[4] = cmd[4];
        data[5] = cmd[5];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) 0x01;
        byte[] data1 = buildFrameWithCrc(data);
        new StringBuilder().append("  666666666666666   getBmsLog: ").append(ThemeUtils.bytesToHex(data1));
        return data1;
    }

    /**
     * Sub-command 0x09 with value, low byte first, in 4–5 under command 0x8A; buildCmd8B09 uses
     * the same layout under 0x8B.
     */
    public static byte[] buildCmd9(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x09;
        data[4] = (byte) value;
        data[5] = (byte) (value >> 8);
        data[16] = (byte) 0x8a;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Bytes 2, 5 and 16–17 are overwritten; byte 4 keeps the payload's byte 2 (the caller's
     * mode). The CRC is taken over the final bytes 2–17, as in buildFrameWithCrc. Byte 17 carries
     * flag in place of the payload's command byte.
     */
    private static byte[] buildFrameWithFlags(byte[] srcData, int mode, byte flag) {
        byte[] data = new byte[20];
        System.arraycopy(srcData, 0, data, 2, srcData.length);
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x01;
        data[5] = (byte) 0x00;
        if (mode == 1) {
            data[16] = (byte) 0xe3;
        } else {
            data[16] = (byte) 0xe4;
        }
        data[17] = flag;
        int crc16 = crc16(Arrays.copyOfRange(data, 2, 18));
        data[18] = (byte) (crc16 >> 8);
        data[19] = (byte) (crc16 & 0xff);
        return data;
    }

    /**
     * Sub-command 0x67 with b1–b4 in bytes 4–7, under command 0x8B.
     */
    public static byte[] buildPhotosensitiveSendCmd(byte b1, byte b2, byte b3, byte b4) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x67;
        data[4] = b1;
        data[5] = b2;
        data[6] = b3;
        data[7] = b4;
        data[16] = (byte) 0x8b;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append("photosensitiveSend: ").append(new Gson().toJson(data)).toString();
        return data;
    }

    /**
     * Header and trailer only; command byte 16 stays zero.
     */
    public static byte[] buildQueryCmd14() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Bytes 4–7 take minute, second, minute1, second1, so each minute comes before its second, the
     * reverse of the argument order. Bytes 14–15 are 0x01 0xF5 under command 0x54;
     * buildReadLightTimeCmd sends 0x00 0xF5 with no values.
     */
    public static byte[] buildLightTimeCmd(int second, int minute, int second1, int minute1) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[4] = (byte) minute;
        data[5] = (byte) second;
        data[6] = (byte) minute1;
        data[7] = (byte) second1;
        data[14] = (byte) 0x1;
        data[15] = (byte) 0xF5;
        data[16] = (byte) 0x54;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append(" 写入灯光开关的时间数据    data: ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    /**
     * Uses a byte-sum check instead of a CRC, stored low byte first (18 low, 19 high), the reverse
     * of buildFrameWithCrc. Worked example: payload bytes 0xFC and 0x3D with zeros elsewhere sum
     * to 0x139, giving 0x39 at byte 18 and 0x01 at byte 19.
     */
    public static byte[] buildFrameWithCrcLE(byte[] srcData) {
        short crc16 = checksumSum16(srcData);
        byte[] data = new byte[20];
        System.arraycopy(srcData, 0, data, 2, srcData.length);
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[19] = (byte) (crc16 >> 8);
        data[18] = (byte) (crc16 & 0xff);
        return data;
    }

    /**
     * Command 0x3F with sub-command 0 in byte 2; buildCmd3F01 uses sub-command 1 with a value.
     */
    public static byte[] buildQueryCmd15() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x00;
        data[16] = (byte) 0x3F;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * index in payload byte 0, 0xE3/0xE4 for mode, and command byte 0xB7.
     */
    public static byte[] buildIndexCmdB7(int index, int mode) {
        byte[] data = new byte[16];
        data[0] = (byte) index;
        if (mode == 1) {
            data[14] = (byte) 0xe3;
        } else {
            data[14] = (byte) 0xe4;
        }
        data[15] = (byte) (0xb7);
        return buildFrameWithCrc(data);
    }

    /**
     * Byte 2 comes from the stored "light_mode" preference (0 when unset), read on every call.
     * index and mode follow in bytes 3–4 under command 0x50.
     */
    public static byte[] buildLightModeCmd(int index, int mode) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xaa;
        data[1] = (byte) 0x55;
        data[2] = (byte) PreferenceUtil.getInt("light_mode", 0);
        data[3] = (byte) index;
        data[4] = (byte) mode;
        data[16] = (byte) 0x50;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5a;
        data[19] = (byte) 0x5a;
        return data;
    }

    /**
     * Command 0x95 with sub-command 0x02.
     */
    public static byte[] buildCmd9502() {
        byte[] dataFinal = new byte[20];
        dataFinal[0] = (byte) 0xaa;
        dataFinal[1] = (byte) 0x55;
        dataFinal[2] = (byte) 0x02;
        dataFinal[16] = (byte) 0x95;
        dataFinal[17] = (byte) 0x14;
        dataFinal[18] = (byte) 0x5a;
        dataFinal[19] = (byte) 0x5a;
        return dataFinal;
    }

    /**
     * Sub-command 0x01 and value, low byte first, in 4–5 under command 0x3F.
     */
    public static byte[] buildCmd3F01(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xaa;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x01;
        data[4] = (byte) (value & 0xff);
        data[5] = (byte) ((value >> 8) & 0xff);
        data[16] = (byte) 0x3f;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5a;
        data[19] = (byte) 0x5a;
        return data;
    }

    /**
     * Like the write branch of buildTimeStringCmd2, but nothing is stripped and no length is
     * checked. timestamp must have at least 14 characters, with digits in positions 2–13, parsed
     * by Byte.parseByte, which throws NumberFormatException otherwise. Mode 0, 1 and other values
     * give 0xB9, 0xBB and 0xB2.
     */
    public static byte[] buildTimeStringCmd(String timestamp, int mode, int code) {
        byte[] data = new byte[16];
        data[0] = Byte.parseByte(timestamp.substring(2, 4));
        data[1] = Byte.parseByte(timestamp.substring(4, 6));
        data[2] = Byte.parseByte(timestamp.substring(6, 8));
        data[3] = Byte.parseByte(timestamp.substring(8, 10));
        data[4] = Byte.parseByte(timestamp.substring(10, 12));
        data[5] = Byte.parseByte(timestamp.substring(12, 14));
        if (code == 1) {
            data[14] = (byte) 0xe3;
        } else {
            data[14] = (byte) 0xe4;
        }
        if (mode == 0) {
            data[15] = (byte) 0xb9;
        } else if (mode == 1) {
            data[15] = (byte) 0xbb;
        } else {
            data[15] = (byte) 0xb2;
        }
        return buildFrameWithCrc(data);
    }

    /**
     * value in byte 4, with 0x01 0xF2 in bytes 14–15 under command 0x54; buildReadF2Cmd sends 0x00
     * 0xF2.
     */
    public static byte[] buildWriteF2Cmd(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[4] = (byte) value;
        data[14] = (byte) 0x1;
        data[15] = (byte) 0xF2;
        data[16] = (byte) 0x54;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Bytes 14 and 16–19 depart from the usual layout: 0x01, then 0x7A, 0x01, 0x81, 0x07, with no
     * 0x14 0x5A 0x5A trailer.
     */
    public static byte[] buildFixedCmd5() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[19] = (byte) 0x07;
        data[18] = (byte) 0x81;
        data[17] = (byte) 0x01;
        data[16] = (byte) 0x7a;
        data[14] = (byte) 0x01;
        return data;
    }

    /**
     * battery and electrical as 16-bit values, low byte first, in payload 2–5 under 0xF9 0x23;
     * buildEmptyF923Cmd sends the same command with zeros.
     */
    public static byte[] buildF923Cmd(int battery, int electrical) {
        byte[] data = new byte[16];
        data[2] = (byte) battery;
        data[3] = (byte) (battery >> 8);
        data[4] = (byte) electrical;
        data[5] = (byte) (electrical >> 8);
        data[14] = (byte) 0xF9;
        data[15] = (byte) 0x23;
        byte[] data1 = buildFrameWithCrc(data);
        HexFormatter.toHexString(data1);
        return data1;
    }

    /**
     * @param floatingDeviceCode     设备编码输入4位数或17位数的设备编码
     */
    public static byte[] buildBindCodeCmd(String floatingDeviceCode) {
        // Static state is updated before the length test, so a code of any other length still
        // replaces lastDeviceCode and clears both flags.
        macMode = false;
        pendingFlag = false;
        lastDeviceCode = floatingDeviceCode;

        byte[] bindCmd = new byte[20];
        // Command 0x42. A 4-character code keeps its case and gets the usual trailer. A
        // 17-character code is upper-cased and split 14 + 3 around the command byte, as in
        // buildDeviceCodeCmd, leaving no trailer. Other lengths give 20 zeros.
        if (floatingDeviceCode.length() == 4) {
            bindCmd[0] = (byte) 0xAA;
            bindCmd[1] = (byte) 0x55;
            bindCmd[16] = (byte) 0x42;
            bindCmd[17] = (byte) 0x14;
            bindCmd[18] = (byte) 0x5A;
            bindCmd[19] = (byte) 0x5A;
            byte[] codeBytes = floatingDeviceCode.getBytes();
            for (int i1 = 0; i1 < 4; i1++) {
                bindCmd[i1 + 2] = codeBytes[i1];
            }
        } else if (floatingDeviceCode.length() == 17) {
            bindCmd[0] = (byte) 0xAA;
            bindCmd[1] = (byte) 0x55;
            bindCmd[16] = (byte) 0x42;
            byte[] codeBytes = floatingDeviceCode.toUpperCase().getBytes();

            for (int i1 = 0; i1 < 14; i1++) {
                bindCmd[i1 + 2] = codeBytes[i1];
            }

            for (int i2 = 14; i2 < 17; i2++) {
                bindCmd[i2 + 3] = codeBytes[i2];
            }
        }
        return bindCmd;
    }

    /**
     * Same sub-command 0x03 and command 0xA5 as buildChangePasswordCmd, but with only one password
     * in 3–8, leaving 9–14 zero.
     */
    public static byte[] buildSetPasswordCmd(String psw) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x03;

        byte[] pwd = psw.getBytes();
        for (int i1 = 0; i1 < 6; i1++) {
            data[3 + i1] = pwd[i1];
        }

        data[16] = (byte) 0xa5;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append(" setPsd    data: ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    /**
     * Sub-command 0x03 with value in byte 4 under command 0x1B; buildCmd1B puts a byte in byte 2
     * instead.
     */
    public static byte[] buildCmd1B03(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x03;
        data[4] = (byte) value;
        data[16] = (byte) 0x1B;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Only a 4-character code produces a frame; any other length returns zeros, although the
     * static fields are still set with macMode true. Name bytes start at byte 6. Only the first 10
     * bytes are sent, so they stay clear of the command at 16.
     */
    public static byte[] buildBinding(String name, String newCode) {

        macMode = true;
        pendingFlag = false;
        lastDeviceCode = newCode;

        byte[] bindCmd = new byte[20];

        if (newCode.length() == 4) {
            bindCmd[0] = (byte) 0xAA;
            bindCmd[1] = (byte) 0x55;
            bindCmd[16] = (byte) 0x41;
            bindCmd[17] = (byte) 0x14;
            bindCmd[18] = (byte) 0x5A;
            bindCmd[19] = (byte) 0x5A;
            byte[] codeBytes = newCode.getBytes();
            for (int i1 = 0; i1 < 4; i1++) {
                bindCmd[i1 + 2] = codeBytes[i1];
            }

            byte[] nameBytes = name.getBytes();
            for (int i2 = 0; i2 < nameBytes.length && i2 < 10; i2++) {
                bindCmd[i2 + 6] = nameBytes[i2];
            }
        }
        return bindCmd;
    }

    /**
     * Accepts only 17 characters: upper-cased bytes 0–13 go to frame bytes 2–15 and bytes 14–16 go
     * to 17–19. Mode 1 gives command 0xE1, and any other mode gives 0xE2. Other lengths return
     * zeros. Unlike buildDeviceCodeCmd, it leaves the static fields alone.
     */
    public static byte[] buildDeviceCodeModeCmd(String deviceCode, int mode) {
        byte[] data = new byte[20];
        if (deviceCode.length() == 17) {
            data[0] = (byte) 0xAA;
            data[1] = (byte) 0x55;
            if (mode == 1) {
                data[16] = (byte) 0xe1;
            } else {
                data[16] = (byte) 0xe2;
            }
            byte[] bytes = deviceCode.toUpperCase().getBytes();
            // 14位
            System.arraycopy(bytes, 0, data, 2, 14);
            // 3位
            System.arraycopy(bytes, 14, data, 17, 3);
        }
        return data;
    }

    /**
     * type's low byte goes to payload byte 0; type 0 selects 0xF9 0x60, and any other type selects
     * 0xF9 0x61.
     */
    public static byte[] buildF960Cmd(int type) {
        byte[] data = new byte[16];
        data[0] = (byte) (type & 0xFF);
        data[14] = (byte) 0xF9;
        if (type == 0) {
            data[15] = (byte) 0x60;
        } else {
            data[15] = (byte) 0x61;
        }

        return buildFrameWithCrc(data);
    }

    /**
     * A fixed three-byte prefix, 0x01 in byte 3 and seven values truncated to bytes in 4–10, then
     * 0xFC with 0 in byte 15, framed by the byte-sum check.
     */
    public static byte[] buildRgbWriteCmd(int temp, int tempTwo, int tempThree, int tempFour, int tempFive, int tempSix, int tempSeven) {
        byte[] data = new byte[16];
        data[0] = (byte) 0x52;
        data[1] = (byte) 0x47;
        data[2] = (byte) 0x42;
        data[3] = (byte) 0x1;
        data[4] = (byte) temp;
        data[5] = (byte) tempTwo;
        data[6] = (byte) tempThree;
        data[7] = (byte) tempFour;
        data[8] = (byte) tempFive;
        data[9] = (byte) tempSix;
        data[10] = (byte) tempSeven;
        data[14] = (byte) 0xfc;
        byte[] bytesCrc = buildFrameWithCrcLE(data);
        HexFormatter.toHexString(bytesCrc);
        return buildFrameWithCrcLE(data);
    }

    /**
     * mode goes to payload byte 2, which buildFrameWithFlags places at frame byte 4. code selects
     * 0xE3/0xE4, and the flag byte is 0xBF.
     */
    public static byte[] buildFlagFrameCmdBF(int mode, int code) {
        byte[] data = new byte[16];
        data[2] = (byte) mode;
        return buildFrameWithFlags(data, code, (byte) 0xbf);
    }

    /**
     * Writes three random digits 0–9 as digit characters at bytes 11, 13 and 15, with three check
     * digits at 10, 12 and 14, and returns the same array. The +10 leaves the first check equal to
     * the sum modulo 10. Worked example: digits 3, 7, 9 give sum 19, check1 9, sum2 28, check2 (28
     * + 9) % 10 = 7 and last (28 + 7 + 5) % 10 = 0, so bytes 10–15 read 9, 3, 7, 7, 0, 9.
     */
    private static byte[] fillRandomDigits(byte[] data) {
        // 三个随机数字及其校验位
        int first = (int) (Math.random() * 10.0d);
        int second = (int) (Math.random() * 10.0d);
        int third = (int) (Math.random() * 10.0d);
        // String.valueOf(d).getBytes()[0] gives the character of the single digit, for example '3'
        // rather than the value 3.
        data[11] = String.valueOf(first).getBytes()[0];
        data[13] = String.valueOf(second).getBytes()[0];
        data[15] = String.valueOf(third).getBytes()[0];
        int sum = first + second + third;
        int check1 = (sum + 10) % 10;
        data[10] = String.valueOf(check1).getBytes()[0];
        int sum2 = sum + check1;
        int check2 = (sum2 + 9) % 10;
        data[12] = String.valueOf(check2).getBytes()[0];
        data[14] = String.valueOf(((sum2 + check2) + 5) % 10).getBytes()[0];
        return data;
    }

    public static byte[] buildEmptyF923Cmd() {
        byte[] data = new byte[16];
        data[14] = (byte) 0xF9;
        data[15] = (byte) 0x23;
        return buildFrameWithCrc(data);
    }

    /**
     * Sub-command 0x10 under 0x8A, identical to buildQueryCmd7.
     */
    public static byte[] buildCmd8A10() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x10;
        data[16] = (byte) 0x8A;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Sub-command 0x07 with 0xCE in byte 3, voltage low byte first in 4–5, and the complement of
     * each of those bytes in 6–7. Voltage 300 gives 0x2C, 0x01, 0xD3, 0xFE.
     */
    public static byte[] buildVoltageCmd(int voltage) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x07;
        data[3] = (byte) 0xcE;
        data[4] = (byte) (voltage & 0xFF);
        data[5] = (byte) ((voltage >> 8) & 0xFF);
        data[6] = (byte) ((~data[4]) & 0xFF);
        data[7] = (byte) ((~data[5]) & 0xFF);
        data[16] = (byte) 0x8A;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;

        Logger.d("sendVoltage6", voltage + "---" + ThemeUtils.bytesToHex(data));
        return data;
    }

    /**
     * Sub-command 0x01 with speed and type in bytes 4–5, under command 0x95.
     */
    public static byte[] buildSpeedCmd(int speed, int type) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x01;
        data[4] = (byte) speed;
        data[5] = (byte) type;
        data[16] = (byte) 0x95;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append("---  data : ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    /**
     * Works like fillRandomDigits, but with three offsets read from the "two_lock_encrypt"
     * preference. When it is empty, the offsets are 1, 4 and 5. Otherwise it must hold at least
     * three comma-separated integers, each reduced by 48, so "49,52,53" also gives 1, 4, 5. With
     * those offsets the checks match fillRandomDigits: digits 3, 7, 9 give 9, 7 and 0.
     */
    public static byte[] fillLockCode(byte[] data) {
        String enMi = PreferenceUtil.getString("two_lock_encrypt", "");
        new StringBuilder().append("lockmi").append(enMi).toString();
        boolean isTwo = "".equals(enMi);
        int two = 1;
        int four = 4;
        int five = 5;
        if (!isTwo) {
            String[] map = enMi.split(",");
            int two_2 = Integer.valueOf(map[0]).intValue() - 48;
            four = Integer.valueOf(map[1]).intValue() - 48;
            five = Integer.valueOf(map[2]).intValue() - 48;
            two = two_2;
        }
        // 三个随机数字及其校验位
        int first = (int) (Math.random() * 10.0d);
        int second = (int) (Math.random() * 10.0d);
        int third = (int) (Math.random() * 10.0d);
        data[11] = String.valueOf(first).getBytes()[0];
        data[13] = String.valueOf(second).getBytes()[0];
        data[15] = String.valueOf(third).getBytes()[0];
        int sum = first + second + third;
        // Each check folds in the offsets: check1 adds all three, check2 adds the second and
        // third, and the last check adds only the third.
        int check1 = (sum + two + four + five) % 10;
        data[10] = String.valueOf(check1).getBytes()[0];
        int sum2 = sum + check1;
        int check2 = (four + sum2 + five) % 10;
        data[12] = String.valueOf(check2).getBytes()[0];
        data[14] = String.valueOf(((sum2 + check2) + five) % 10).getBytes()[0];
        return data;
    }

    /**
     * Plain command 0x9B with no parameters.
     */
    public static byte[] buildCmd9B() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x9B;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildModeCmdE7(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xe7);
        return buildFrameWithCrc(data);
    }

    /**
     * Like buildVersionCmd, with value added low byte first in 4–5. Byte 2 is 0x09 for "2", null
     * or empty, and 0x0B for any other code. The command byte follows buildVersionCmd's rule: 0x8B
     * for "2" or empty, and 0x8A otherwise.
     */
    public static byte[] buildVersionCmdWithValue(String carType, int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        if (!TextUtils.isEmpty(carType)) {
            data[2] = (byte) 0x0b;
            if (carType.equals("2")) {
                data[2] = (byte) 0x09;
            }
        } else {
            data[2] = (byte) 0x09;
        }
        data[4] = (byte) (value & 0xff);
        data[5] = (byte) ((value >> 8) & 0xff);
        if (!TextUtils.isEmpty(carType)) {
            data[16] = (byte) 0x8a;
            if (carType.equals("2")) {
                data[16] = (byte) 0x8b;
            }
        } else {
            data[16] = (byte) 0x8b;
        }
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append(carType).append("---").append(ThemeUtils.bytesToHex(data)).toString();
        return data;
    }


    /**
     * Same CRC as crc16Ccitt, written with an index loop; both return equal values for the same
     * input.
     */
    public static int crc16Ccitt2(byte[] data) {
        int crc = 0x0000;  // 初始值
        for (int i = 0; i < data.length; i++) {
            byte b = data[i];
            crc ^= (b & 0xFF) << 8;  // 将字节左移 8 位与 CRC 异或
            for (int j = 0; j < 8; j++) {
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ 0x1021;  // 多项式 0x1021
                } else {
                    crc = crc << 1;
                }
                crc &= 0xFFFF;  // 保持 16 位
            }
        }
        return crc;
    }

    /**
     * Sub-command 0x0C under command 0x8A.
     */
    public static byte[] buildCmd8A0C() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x0c;
        data[16] = (byte) 0x8a;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Same prefix and byte-sum framing as buildMeterCmd, with type at payload byte 8 and command
     * 0xFC 0x1D.
     */
    public static byte[] buildNfcCmd1D(int type) {
        byte[] data = new byte[16];
        data[0] = (byte) 0x4E;
        data[1] = (byte) 0x46;
        data[2] = (byte) 0x43;
        data[8] = (byte) type;
        data[14] = (byte) 0xfc;
        data[15] = (byte) 0x1d;
        return buildFrameWithCrcLE(data);
    }

    /**
     * Sub-command 0x05 under 0xA5, the command that the password and awakening builders also use
     * with their own sub-commands.
     */
    public static byte[] buildReadHummerCmd() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x05;
        data[16] = (byte) 0xA5;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append("readHummer: ").append(new Gson().toJson(data)).toString();
        return data;
    }

    /**
     * Plain command 0x67 with no parameters.
     */
    public static byte[] buildCmd67() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x67;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Plain command 0x98 with no parameters.
     */
    public static byte[] buildCmd98() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x98;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Read counterpart of buildRgbWriteCmd: the same prefix, no values, byte 3 left 0, and command
     * 0xFC 0x00.
     */
    public static byte[] buildRgbReadCmd() {
        byte[] data = new byte[16];
        data[0] = (byte) 0x52;
        data[1] = (byte) 0x47;
        data[2] = (byte) 0x42;
        data[14] = (byte) 0xfc;
        data[15] = (byte) 0x00;
        byte[] data1 = buildFrameWithCrcLE(data);
        HexFormatter.toHexString(data1);
        return data1;
    }

    /**
     * Uses 0x76/0x77 in byte 14 instead of the 0x74/0x75 of the other mode builders, with command
     * byte 0xA6.
     */
    public static byte[] buildModeCmdA6(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x76;
        } else {
            data[14] = (byte) 0x77;
        }
        data[15] = (byte) (0xa6);
        return buildFrameWithCrc(data);
    }

    /**
     * Sub-command 0x09 and level, low byte first, in 4–5 under command 0x8B.
     */
    public static byte[] buildCmd8B09(int level) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x09;
        data[4] = (byte) (level & 0xff);
        data[5] = (byte) ((level >> 8) & 0xff);
        data[16] = (byte) 0x8b;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Only a 6-character phone produces a frame: it is upper-cased into bytes 10–15. first to
     * fourth go into bytes 2, 4, 6 and 8, each truncated to 8 bits with a zero byte after it.
     * Command 0x85. Other lengths return 20 zeros.
     */
    public static byte[] buildCodeValuesCmd(String phone, int first, int second, int third, int fourth) {
        byte[] data = new byte[20];
        if (phone.length() == 6) {
            byte[] bytes = phone.toUpperCase().getBytes();
            for (int i = 0; i < 6; i++) {
                data[i + 10] = bytes[i];
            }
            data[0] = (byte) 0xAA;
            data[1] = (byte) 0x55;
            data[2] = (byte) first;
            data[3] = (byte) 0;

            data[4] = (byte) second;
            data[5] = (byte) 0;

            data[6] = (byte) third;
            data[7] = (byte) 0;

            data[8] = (byte) fourth;
            data[9] = (byte) 0;
            data[16] = (byte) 0x85;
            data[17] = (byte) 0x14;
            data[18] = (byte) 0x5A;
            data[19] = (byte) 0x5A;
        }
        return data;
    }

    /**
     * Sub-command 0x06 under command 0x8A.
     */
    public static byte[] buildCmd8A06() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x06;
        data[16] = (byte) 0x8a;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildModeCmdD9(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xd9);
        return buildFrameWithCrc(data);
    }

    /**
     * Little-endian split, the inverse of bytesToShort: 0x1234 gives {0x34, 0x12}.
     */
    public static byte[] shortToBytes(short value) {
        byte[] bytes = new byte[2];//声明一个长度为2个长度的字节数组
        bytes[0] = (byte) (value & 0xFF); //取出低八位
        bytes[1] = (byte) ((value >> 8) & 0xFF); //把高八位右移到低八位，然后取出
        return bytes;
    }

    /**
     * Up to 14 values, each cut to 8 bits, fill bytes 2–15 in list order. Later entries are
     * dropped, and a shorter list leaves zeros. Command 0x95.
     */
    public static byte[] buildVoiceListCmd(List<Integer> arrayList) {
        byte[] data = new byte[20];
        new StringBuilder().append("auditionListVoice() returned: ").append(Integer.valueOf(arrayList.size())).toString();
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        for (int i = 0; i < arrayList.size() && i < 14; i++) {
            data[i + 2] = (byte) arrayList.get(i).intValue();
        }
        data[16] = (byte) 0x95;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Two 16-bit values, low byte first, in payload 2–5 under 0xF9 0xA3.
     */
    public static byte[] buildF9A3Cmd(int first, int second) {
        byte[] data = new byte[16];
        data[2] = (byte) first;
        data[3] = (byte) (first >> 8);
        data[4] = (byte) second;
        data[5] = (byte) (second >> 8);
        data[14] = (byte) 0xF9;
        data[15] = (byte) 0xA3;
        return buildFrameWithCrc(data);
    }

    /**
     * Sub-command 0x08 under 0x8A.
     */
    public static byte[] buildCmd8A08() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x08;
        data[16] = (byte) 0x8A;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Plain command 0x63 with no parameters.
     */
    public static byte[] buildCmd63() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x63;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Sub-command 0x01 with index in byte 3 under command 0x95.
     */
    public static byte[] buildCmd9501(int index) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x01;
        data[3] = (byte) index;
        data[16] = (byte) 0x95;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * type 0 selects 0xF9 0xE0 and other types 0xF9 0xE1, with type's low byte in payload byte 0.
     */
    public static byte[] buildF9E0Cmd(int type) {
        byte[] data = new byte[16];
        data[0] = (byte) (type & 0xFF);

        data[14] = (byte) 0xF9;
        if (type == 0) {
            data[15] = (byte) 0xE0;
        } else {
            data[15] = (byte) 0xE1;
        }

        return buildFrameWithCrc(data);
    }

    public static byte[] buildModeCmdDB(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xdb);
        return buildFrameWithCrc(data);
    }

    /**
     * Same 14 + 3 split as buildDeviceCodeCmd, under command 0x60, for 17 characters only; it does
     * not touch the static fields.
     */
    public static byte[] buildDeviceCodeCmd60(String code) {
        byte[] data = new byte[20];
        if (code.length() == 17) {
            data[0] = (byte) 0xAA;
            data[1] = (byte) 0x55;
            data[16] = (byte) 0x60;
            byte[] bytes = code.toUpperCase().getBytes();
            for (int i1 = 0; i1 < 14; i1++) {
                data[i1 + 2] = bytes[i1];
            }

            for (int i2 = 14; i2 < 17; i2++) {
                data[i2 + 3] = bytes[i2];
            }
        }
        return data;
    }

    /**
     * type in byte 2, with byteOne in byte 3 only for type 1, under command 0x71.
     */
    public static byte[] buildAwakeningDistanceCmd(int type, int byteOne) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xaa;
        data[1] = (byte) 0x55;
        data[2] = (byte) type;
        if (type == 1) {
            data[3] = (byte) byteOne;
        }
        data[16] = (byte) 0x71;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5a;
        data[19] = (byte) 0x5a;
        new StringBuilder().append(" awakeningDistanceOrder    data: ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    /**
     * 0xF9 0xA3 with an all-zero payload.
     */
    public static byte[] buildEmptyF9A3Cmd() {
        byte[] data = new byte[16];
        data[14] = (byte) 0xF9;
        data[15] = (byte) 0xA3;
        return buildFrameWithCrc(data);
    }

    /**
     * 0xBB in byte 2 under command 0xFB, the command buildNumericCodeCmd also uses.
     */
    public static byte[] buildReadFontLibCmd() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0xBB;
        data[16] = (byte) 0xfb;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append("---   readFontLib()   data: ").append(ThemeUtils.bytesToHex(data)).toString();
        return data;
    }

    /**
     * Command 0x61 with the 17-character split; buildDeviceCodeCmd61Alt returns identical bytes.
     */
    public static byte[] buildDeviceCodeCmd61(String code) {
        byte[] data = new byte[20];
        if (code.length() == 17) {
            data[0] = (byte) 0xAA;
            data[1] = (byte) 0x55;
            data[16] = (byte) 0x61;
            byte[] bytes = code.toUpperCase().getBytes();
            for (int i1 = 0; i1 < 14; i1++) {
                data[i1 + 2] = bytes[i1];
            }

            for (int i2 = 14; i2 < 17; i2++) {
                data[i2 + 3] = bytes[i2];
            }

            return data;
        }
        return data;
    }

    /**
     * Sub-command 0x02 under 0xA5.
     */
    public static byte[] buildAwakeningDistanceUserCmd() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xaa;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x02;
        data[16] = (byte) 0xa5;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5a;
        data[19] = (byte) 0x5a;
        new StringBuilder().append(" awakeningDistanceOrder_userDefined    data: ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    /**
     * Adds the absolute value of each signed byte, so 0x80 counts 128 and 0xFF counts 1: {0xFF,
     * 0x80, 0x05} gives 134. The total is masked to 16 bits. This differs from sumBytesShort,
     * which reads 0xFF as 255.
     */
    public static long sumAbsBytes(byte[] bytes) {
        long sum = 0;
        for (byte b : bytes) {
            sum += (Math.abs(b));
        }
        return sum & 0xFFFF;
    }

    public static byte[] buildModeCmdDD(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xdd);
        return buildFrameWithCrc(data);
    }

    /**
     * Produces the same bytes as buildDeviceCodeCmd61 for every input.
     */
    public static byte[] buildDeviceCodeCmd61Alt(String code) {
        byte[] data = new byte[20];
        if (code.length() == 17) {
            data[0] = (byte) 0xAA;
            data[1] = (byte) 0x55;
            data[16] = (byte) 0x61;
            byte[] bytes = code.toUpperCase().getBytes();
            for (int i1 = 0; i1 < 14; i1++) {
                data[i1 + 2] = bytes[i1];
            }

            for (int i2 = 14; i2 < 17; i2++) {
                data[i2 + 3] = bytes[i2];
            }

            return data;
        }
        return data;
    }

    /**
     * type in byte 2 and, only for type 1, byteOne in byte 4 (not byte 3 as in
     * buildAwakeningDistanceCmd), under command 0xA5.
     */
    public static byte[] buildAwakeningShutdownCmd(int type, int byteOne) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xaa;
        data[1] = (byte) 0x55;
        data[2] = (byte) type;
        if (type == 1) {
            data[4] = (byte) byteOne;
        }
        data[16] = (byte) 0xa5;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5a;
        data[19] = (byte) 0x5a;
        new StringBuilder().append(" awakeningShutdownTimeOrder    data: ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    /**
     * Formats with one decimal through DecimalFormat, which rounds half-even by default, then
     * parses the text back. 2.36 gives 2.4, and 0.5 gives ".5", which parses as 0.5. In a locale
     * whose decimal separator is a comma, the parse fails, the exception is swallowed, and d is
     * returned unrounded.
     */
    public static double roundOneDecimal(double d) {
        try {
            d = Double.valueOf(new DecimalFormat("#.0").format(d));
        } catch (Exception e) {
        }
        return d;
    }

    /**
     * Sub-command 0x0E under 0x8A.
     */
    public static byte[] buildReadHummerCmd2() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x0E;
        data[16] = (byte) 0x8a;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append("readHummer: ").append(new Gson().toJson(data)).toString();
        return data;
    }

    /**
     * Same bytes as buildSimpleCmd.
     */
    public static byte[] buildCmd96() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x96;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildCmd7A() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x7A;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Same prefix and byte-sum framing as buildMeterCmd, with nothing at byte 8 and command 0xFC
     * 0x2D.
     */
    public static byte[] buildNfcCmd2D() {
        byte[] data = new byte[16];
        data[0] = (byte) 0x4E;
        data[1] = (byte) 0x46;
        data[2] = (byte) 0x43;
        data[14] = (byte) 0xfc;
        data[15] = (byte) 0x2d;
        return buildFrameWithCrcLE(data);
    }

    /**
     * Command 0x6A with byte 17 left zero; buildCmd6A sets it to 0x14.
     */
    public static byte[] buildPlainCmd6A() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x6A;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * type in byte 2 under command 0x97.
     */
    public static byte[] buildCmd97(int type) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) type;
        data[16] = (byte) 0x97;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildCmd7B() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x7B;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Sub-command 0x02 under 0x8A.
     */
    public static byte[] buildCmd8A02() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x02;
        data[16] = (byte) 0x8a;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Read form of buildLightTimeCmd: 0x00 0xF5 in bytes 14–15 with no time values.
     */
    public static byte[] buildReadLightTimeCmd() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[14] = (byte) 0x0;
        data[15] = (byte) 0xF5;
        data[16] = (byte) 0x54;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().append(" 读取灯光开关的时间数据    data: ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    /**
     * Same bytes as buildSimpleCmd2.
     */
    public static byte[] buildCmd80() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x80;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildCmd76() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x76;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Sub-command 0x03 with value, low byte first, in 4–5 under 0x8A.
     */
    public static byte[] buildCmd8A03(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x03;
        data[4] = (byte) (value & 0xFF);
        data[5] = (byte) ((value >> 8) & 0xFF);
        data[16] = (byte) 0x8a;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Stored light_mode in byte 2 and 0x0F in byte 3 under command 0x51.
     */
    public static byte[] buildLightModeQuery() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xaa;
        data[1] = (byte) 0x55;
        data[2] = (byte) PreferenceUtil.getInt("light_mode", 0);
        data[3] = (byte) 0x0f;
        data[16] = (byte) 0x51;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5a;
        data[19] = (byte) 0x5a;
        return data;
    }

    /**
     * Inverted on/off byte under command 0x7D.
     */
    public static byte[] buildOnOffCmd7D(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) (value > 0 ? 0 : 1);
        data[16] = (byte) 0x7d;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildCmd77() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x77;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Sub-command 0 under 0x8A; the explicit zero matches the array's default.
     */
    public static byte[] buildCmd8A00() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x00;
        data[16] = (byte) 0x8a;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Command 0x5E without the 0x14 in byte 17, unlike buildQueryCmd5.
     */
    public static byte[] buildPlainCmd5E() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x5e;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildCmd99() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x99;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildCmd74() {
        byte[] dataFinal = new byte[20];
        dataFinal[0] = (byte) 0xaa;
        dataFinal[1] = (byte) 0x55;
        dataFinal[16] = (byte) 0x74;
        dataFinal[17] = (byte) 0x14;
        dataFinal[18] = (byte) 0x5a;
        dataFinal[19] = (byte) 0x5a;
        return dataFinal;
    }

    /**
     * Sub-command 0x01 with value, low byte first, in 4–5 under 0x8A.
     */
    public static byte[] buildCmd8A01(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xaa;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x01;
        data[4] = (byte) (value & 0xff);
        data[5] = (byte) ((value >> 8) & 0xff);
        data[16] = (byte) 0x8a;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5a;
        data[19] = (byte) 0x5a;
        return data;
    }

    public static byte[] buildModeCmdDF(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xdf);
        return buildFrameWithCrc(data);
    }

    /**
     * Only 6 characters are accepted: they are upper-cased into bytes 2–7 under command 0x9A.
     * Other lengths give zeros.
     */
    public static byte[] buildCodeCmd9A(String code) {
        byte[] data = new byte[20];
        if (code.length() == 6) {
            data[0] = (byte) 0xAA;
            data[1] = (byte) 0x55;
            data[16] = (byte) 0x9A;
            data[17] = (byte) 0x14;
            data[18] = (byte) 0x5A;
            data[19] = (byte) 0x5A;
            byte[] bytes = code.toUpperCase().getBytes();
            for (int i1 = 0; i1 < 6; i1++) {
                data[i1 + 2] = bytes[i1];
            }
        }
        return data;
    }

    public static byte[] buildCmd75() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x75;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * True when bytes 2 through 16 are zero, so a frame with any command byte set fails. The array
     * needs at least 17 bytes.
     */
    public static boolean isAllZeroRange(byte[] data) {
        for (int i = 2; i < 17; i++) {
            if ((data[i] & 0xFF) != 0x00) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same bytes as buildQueryCmd4.
     */
    public static byte[] buildCmd51() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[19] = (byte) 0x5A;
        data[18] = (byte) 0x5A;
        data[17] = (byte) 0x14;
        data[16] = (byte) 0x51;
        return data;
    }

    /**
     * Same 16-bit unsigned byte sum as checksumSum16; it fills the sum field of the meter packets.
     */
    public static short sumBytesShort(byte[] bytes) {
        int sum = 0;
        for (byte b : bytes) {
            sum += b & 255;
        }
        return (short) (65535 & sum);
    }

    public static byte[] buildCmd78() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xaa;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x78;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5a;
        data[19] = (byte) 0x5a;
        return data;
    }

    /**
     * Like buildDateCmd with mode 1, but the mode byte is fixed at 0x01 and payload bytes 14–15
     * stay zero, so frame bytes 16–17 carry no command. A null, empty or non-14-character string
     * returns an empty array.
     */
    public static byte[] buildMacTimeCmd(String datetime) {
        if (TextUtils.isEmpty(datetime)) {
            return new byte[0];
        }
        byte[] data = new byte[16];
        String datetime2 = datetime.replace("-", "");
        datetime2 = datetime2.trim();
        if (datetime2.length() != 14) return new byte[0];
        data[0] = (byte) 0x01;
        data[2] = (byte) (Integer.parseInt(datetime2.substring(0, 4)));
        data[3] = (byte) (Integer.parseInt(datetime2.substring(0, 4)) >> 8);
        data[4] = (byte) (Integer.parseInt(datetime2.substring(4, 6)));
        data[5] = (byte) (Integer.parseInt(datetime2.substring(6, 8)));
        data[6] = (byte) (Integer.parseInt(datetime2.substring(8, 10)));
        data[7] = (byte) (Integer.parseInt(datetime2.substring(10, 12)));
        data[8] = (byte) (Integer.parseInt(datetime2.substring(12, 14)));
        return buildFrameWithCrc(data);
    }

    /**
     * Same bytes as buildStatusQuery.
     */
    public static byte[] buildCmd6D() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[19] = (byte) 0x5A;
        data[18] = (byte) 0x5A;
        data[17] = (byte) 0x14;
        data[16] = (byte) 0x6d;
        return data;
    }

    /**
     * Stored light_mode in byte 2 and type in byte 3 under command 0x51.
     */
    public static byte[] buildLightModeCmd2(int type) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xaa;
        data[1] = (byte) 0x55;
        data[2] = (byte) PreferenceUtil.getInt("light_mode", 0);
        data[3] = (byte) type;
        data[16] = (byte) 0x51;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5a;
        data[19] = (byte) 0x5a;
        return data;
    }

    public static byte[] buildCmd79() {
        byte[] dataFinal = new byte[20];
        dataFinal[0] = (byte) 0xAA;
        dataFinal[1] = (byte) 0x55;
        dataFinal[16] = (byte) 0x79;
        dataFinal[17] = (byte) 0x14;
        dataFinal[18] = (byte) 0x5A;
        dataFinal[19] = (byte) 0x5A;
        return dataFinal;
    }

    public static byte[] buildCmd6A() {
        byte[] dataFinal = new byte[20];
        dataFinal[0] = (byte) 0xAA;
        dataFinal[1] = (byte) 0x55;
        dataFinal[16] = (byte) 0x6a;
        dataFinal[17] = (byte) 0x14;
        dataFinal[18] = (byte) 0x5A;
        dataFinal[19] = (byte) 0x5A;
        return dataFinal;
    }

    /**
     * Read form of buildWriteF2Cmd: 0x00 0xF2 in bytes 14–15 with no value.
     */
    public static byte[] buildReadF2Cmd() {
        byte[] dataFinal = new byte[20];
        dataFinal[0] = (byte) 0xaa;
        dataFinal[1] = (byte) 0x55;
        dataFinal[14] = (byte) 0x0;
        dataFinal[15] = (byte) 0xF2;
        dataFinal[16] = (byte) 0x54;
        dataFinal[17] = (byte) 0x14;
        dataFinal[18] = (byte) 0x5a;
        dataFinal[19] = (byte) 0x5a;
        return dataFinal;
    }

    /**
     * Stored light_mode in byte 2, byte 3 left zero, and position and color (low 8 bits each) in
     * 4–5, under command 0x51.
     */
    public static byte[] buildLightingEffectsCmd(int position, int color) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xaa;
        data[1] = (byte) 0x55;
        data[2] = (byte) PreferenceUtil.getInt("light_mode", 0);
        data[4] = (byte) position;
        data[5] = (byte) color;
        data[16] = (byte) 0x51;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5a;
        data[19] = (byte) 0x5a;
        new StringBuilder().append("tryLightingEffects() returned: ").append(HexFormatter.toHexString(data)).toString();
        return data;
    }

    /**
     * Plain command 0x88; buildCmd8800 returns the same bytes, since its explicit zeros match the
     * defaults.
     */
    public static byte[] buildCmd88() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x88;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Inverted on/off byte under command 0x69.
     */
    public static byte[] buildOnOffCmd69(int type) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) (type > 0 ? 0 : 1);
        data[16] = (byte) 0x69;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * value as given in byte 2 under command 0x1B.
     */
    public static byte[] buildCmd1B(byte value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = value;
        data[16] = (byte) 0x1B;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Header-only frame with index 0xFFFF and command 0x70 0x40.
     */
    public static byte[] buildEmptyPacket7040() {
        byte[] data = new byte[16];
        data[12] = (byte) 0xff;
        data[13] = (byte) 0xff;
        //命令符
        data[14] = (byte) 0x70;
        data[15] = (byte) 0x40;
        short crc16 = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = (byte) 0xAA;
        data2[1] = (byte) 0x55;
        // Frame bytes 2–3 hold payload bytes 0–1, which are already zero, so these writes leave
        // the CRC matching.
        data2[2] = (byte) 0x00;
        data2[3] = (byte) 0x00;
        data2[18] = (byte) (crc16 >> 8);
        data2[19] = (byte) (crc16 & 255);
        HexFormatter.toHexString(data2);
        return data2;
    }

    public static byte[] buildCmd8800() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x00;
        data[3] = (byte) 0x00;
        data[16] = (byte) 0x88;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildCmd89() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x89;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildModeCmdE1(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xe1);
        return buildFrameWithCrc(data);
    }

    /**
     * Index 0xFFFF with command 0xFB 0x50, the same frame buildFirmwareCmd gives for CRC 0.
     */
    public static byte[] buildEmptyPacketFB50() {
        byte[] data = new byte[16];
        data[12] = (byte) 0xff;
        data[13] = (byte) 0xff;
        //命令符
        data[14] = (byte) 0xfb;
        data[15] = (byte) 0x50;
        short crc16 = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = (byte) 0xAA;
        data2[1] = (byte) 0x55;
        data2[2] = (byte) 0x00;
        data2[3] = (byte) 0x00;
        data2[18] = (byte) (crc16 >> 8);
        data2[19] = (byte) (crc16 & 255);
        HexFormatter.toHexString(data2);
        return data2;
    }

    public static byte[] buildCmd57() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[16] = (byte) 0x57;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildOnOffCmd7F(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) (value > 0 ? 0 : 1);
        data[16] = (byte) 0x7f;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildModeCmdD1(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xd1);
        return buildFrameWithCrc(data);
    }

    /**
     * Header frame with the layout of buildBigFirmwarePacket's frame: index 0xFFFF, b1 and b2 in
     * payload 8–9, zero chunk CRC and count, and command 0x7A 0x31, with no chunk after it.
     */
    public static byte[] buildEmptyPackageCmd2(byte b1, byte b2) {
        byte[] data = new byte[16];
        data[12] = (byte) 0xff;
        data[13] = (byte) 0xff;
        //命令符
        data[8] = b1;
        data[9] = b2;
        data[14] = (byte) 0x7a;
        data[15] = (byte) 0x31;
        short crc16 = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = (byte) 0xAA;
        data2[1] = (byte) 0x55;
        data2[2] = (byte) 0x00;
        data2[3] = (byte) 0x00;
        // b1 and b2 sit at frame bytes 10–11 and are covered by the CRC, as in
        // buildBigFirmwarePacket's CRC'd header.
        data2[10] = b1;
        data2[11] = b2;
        data2[18] = (byte) (crc16 >> 8);
        data2[19] = (byte) (crc16 & 255);
        new StringBuilder().append("updateEmptyPackage() returned:  data1 == ").append(TextFormatUtils.bytesToSpacedHex(data2)).toString();
        return data2;
    }

    /**
     * Inverted on/off byte under command 0x56.
     */
    public static byte[] buildOnOffCmd56(int value) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) (value > 0 ? 0 : 1);
        data[16] = (byte) 0x56;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    /**
     * Byte 2 is first set to flag and then replaced by the inverted onOff, so it ends as 0 for
     * onOff > 0 and 1 otherwise. coupling is inverted the same way in byte 3. Command 0x81.
     */
    public static byte[] buildLiftUpCmd(int flag, int coupling, int onOff) {
        Logger.d("liftUpOnOffRead", "onOff = " + onOff);
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) flag;
        data[3] = (byte) (coupling > 0 ? 0 : 1);
        data[2] = (byte) (onOff > 0 ? 0 : 1);
        data[16] = (byte) 0x81;
        data[17] = (byte) 0x14;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    public static byte[] buildModeCmdD3(int mode) {
        byte[] data = new byte[16];
        if (mode == 1) {
            data[14] = (byte) 0x74;
        } else {
            data[14] = (byte) 0x75;
        }
        data[15] = (byte) (0xd3);
        return buildFrameWithCrc(data);
    }

    /**
     * Index 0xFFFF with command 0x1D 0x21, the command of buildMeterDetailPacket.
     */
    public static byte[] buildEmptyPacket1D21() {
        byte[] data = new byte[16];
        data[12] = (byte) 0xff;
        data[13] = (byte) 0xff;
        //命令符
        data[14] = (byte) 0x1d;
        data[15] = (byte) 0x21;
        short crc16 = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = (byte) 0xAA;
        data2[1] = (byte) 0x55;
        data2[2] = (byte) 0x00;
        data2[3] = (byte) 0x00;
        data2[18] = (byte) (crc16 >> 8);
        data2[19] = (byte) (crc16 & 255);
        return data2;
    }

    /**
     * Builds a variable-length packet: a 20-byte header followed by the name's UTF-8 bytes. The
     * header holds the name length in byte 6, its crc16Ccitt high byte first in 7–8, lanNum (low 8
     * bits) in 15, 0xEB in 16 and code in 17. Bytes 18–19 hold the 16-bit sum of bytes 2–17, low
     * byte first, as in buildFrameWithCrcLE.
     */
    public static byte[] buildNamePacket(String name, int code, int lanNum) {

        byte[] nameFrame;
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        // The length field is one byte, so names over 255 UTF-8 bytes are rejected with
        // IllegalArgumentException; multi-byte characters count by bytes, not characters.
        if (nameBytes.length > 255) {
            throw new IllegalArgumentException("Name UTF-8 length exceeds 255 bytes");
        }
        int nameCRC16 = crc16Ccitt(nameBytes);
        // This initializer has 18 elements, covering packet bytes 0–17; bytes 18–19 are set from
        // the sum below.
        byte[] data = new byte[]{
                (byte) 0xAA, (byte) 0x55,
                (byte) (0), (byte) 0,
                (byte) (0), (byte) 0,
                (byte) (nameBytes.length & 0xFF),
                (byte) ((nameCRC16 >> 8) & 0xFF),
                (byte) ((nameCRC16) & 0xFF),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0), (byte) (0),
                (byte) lanNum,
                (byte) (0xEB),
                (byte) code,
        };

        // 设置校验和字段为 0
        nameFrame = new byte[nameBytes.length + 20];
        System.arraycopy(data, 0, nameFrame, 0, data.length);
        nameFrame[18] = nameFrame[19] = 0;
        System.arraycopy(nameBytes, 0, nameFrame, 20, nameBytes.length);

        // 计算并更新校验和
        int sum = 0;
        // Worked example: an empty name (length 0, CRC 0) with lanNum 1 and code 2 sums to 1 +
        // 0xEB + 2 = 238. Byte 18 is then 0xEE and byte 19 is 0x00, and the packet is 20 bytes
        // long.
        for (int i = 2; i <= 17; i++) {
            sum += (nameFrame[i] & 255);
        }
        nameFrame[18] = (byte) (sum & 0xFF);
        nameFrame[19] = (byte) (((sum & 0xFFFF) >> 8) & 0xFF);
        HexFormatter.toHexString(nameFrame);
        return nameFrame;

    }

    /**
     * Byte 2 is inverted under 0x7E; buildCmd7E writes mode unchanged under the same command.
     */
    public static byte[] buildOnOffCmd7E(int value) {
        byte[] dataFinal = new byte[20];
        dataFinal[0] = (byte) 0xAA;
        dataFinal[1] = (byte) 0x55;
        dataFinal[2] = (byte) (value > 0 ? 0 : 1);
        dataFinal[16] = (byte) 0x7e;
        dataFinal[17] = (byte) 0x14;
        dataFinal[18] = (byte) 0x5A;
        dataFinal[19] = (byte) 0x5A;
        return dataFinal;
    }

    /**
     * Same bytes as buildQueryCmd3.
     */
    public static byte[] buildCmd54() {
        byte[] dataFinal = new byte[20];
        dataFinal[0] = (byte) 0xAA;
        dataFinal[1] = (byte) 0x55;
        dataFinal[19] = (byte) 0x5A;
        dataFinal[18] = (byte) 0x5A;
        dataFinal[17] = (byte) 0x14;
        dataFinal[16] = (byte) 0x54;
        return dataFinal;
    }

    /**
     * Index 0xFFFF with command 0x1D 0x31, the command of buildMeterBigDetailPacket.
     */
    public static byte[] buildEmptyPacket1D31() {
        byte[] data = new byte[16];
        data[12] = (byte) 0xff;
        data[13] = (byte) 0xff;
        //命令符
        data[14] = (byte) 0x1d;
        data[15] = (byte) 0x31;
        short crc16 = crc16(data);
        byte[] data2 = new byte[20];
        System.arraycopy(data, 0, data2, 2, 16);
        data2[0] = (byte) 0xAA;
        data2[1] = (byte) 0x55;
        data2[2] = (byte) 0x00;
        data2[3] = (byte) 0x00;
        data2[18] = (byte) (crc16 >> 8);
        data2[19] = (byte) (crc16 & 255);
        return data2;
    }

    /**
     * Unsigned value of b: (byte) 0xF0 gives 240. The 0x00 << 8 term adds nothing.
     */
    public static int byteToUnsignedInt(byte b) {
        return ( 0x00 << 8 | (b & 0xff) );
    }

    public static byte[] buildCmd7E(int mode) {
        byte[] dataFinal = new byte[20];
        dataFinal[0] = (byte) 0xaa;
        dataFinal[1] = (byte) 0x55;
        dataFinal[2] = (byte) mode;
        dataFinal[16] = (byte) 0x7e;
        dataFinal[17] = (byte) 0x14;
        dataFinal[18] = (byte) 0x5a;
        dataFinal[19] = (byte) 0x5a;
        return dataFinal;
    }

    /**
     * Mode 1 writes a time; any other mode builds a read frame with a zero payload. For writes,
     * '-', ':' and spaces are stripped, so "2024-05-06 12:30:45" becomes "20240506123045" and
     * bytes 0–5 become 24, 5, 6, 12, 30, 45. Null, empty or a wrong length returns an empty array.
     */
    public static byte[] buildTimeStringCmd2(int code, int mode, int timeType, String dateTime) {
        if (mode == 1) {
            if (!TextUtils.isEmpty(dateTime)) {
                String datetime = dateTime.replace("-", "").replace(":", "").replace(" ", "");
                datetime = datetime.trim();

                if (datetime.length() != 14) return new byte[0];

                byte[] writeData = new byte[16];

                writeData[0] = (byte) (Integer.parseInt(datetime.substring(2, 4)));
                writeData[1] = (byte) (Integer.parseInt(datetime.substring(4, 6)));
                writeData[2] = (byte) (Integer.parseInt(datetime.substring(6, 8)));
                writeData[3] = (byte) (Integer.parseInt(datetime.substring(8, 10)));
                writeData[4] = (byte) (Integer.parseInt(datetime.substring(10, 12)));
                writeData[5] = (byte) (Integer.parseInt(datetime.substring(12, 14)));

                // timeType 1 selects 0xBB to write (0xBC to read below); any other value selects
                // 0xB9 (0xBA to read), matching buildTimeStringCmd and buildReadTimeCmd.
                if (timeType == 1) {
                    writeData[15] = (byte) 0xbb;
                } else {
                    writeData[15] = (byte) 0xb9;
                }

                if (code == 1) {
                    writeData[14] = (byte) 0xe3;
                } else {
                    writeData[14] = (byte) 0xe4;
                }

                return buildFrameWithCrc(writeData);

            } else {
                return new byte[0];
            }

        } else {
            byte[] readData = new byte[16];
            if (timeType == 1) {
                readData[15] = (byte) 0xbc;
            } else {
                readData[15] = (byte) 0xba;
            }

            if (code == 1) {
                readData[14] = (byte) 0xe3;
            } else {
                readData[14] = (byte) 0xe4;
            }
            return buildFrameWithCrc(readData);
        }

    }

    /**
     * Plain command 0x70 with no parameters.
     */
    public static byte[] buildCmd70() {
        byte[] dataFinal = new byte[20];
        dataFinal[0] = (byte) 0xaa;
        dataFinal[1] = (byte) 0x55;
        dataFinal[16] = (byte) 0x70;
        dataFinal[17] = (byte) 0x14;
        dataFinal[18] = (byte) 0x5a;
        dataFinal[19] = (byte) 0x5a;
        HexFormatter.toHexString(dataFinal);
        return dataFinal;
    }



}
