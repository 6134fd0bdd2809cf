/*
 * Plain JUnit tests, with no Robolectric runner, that check frame bytes from BleCommandBuilder,
 * ConstantBle and CommandPacketBuilder. crcOf recomputes a frame's CRC over bytes 2 to 17, and
 * carried reads the CRC stored in bytes 18 and 19; an intact frame is one where the two match.
 * Values inside fixed frames are checked low byte first, the opposite order to the carried CRC.
 */
package com.weldabex.dlc.constant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

import unnamed.BleCommandBuilder;
import unnamed.CommandPacketBuilder;

/** The frame rules the vehicle jobs rest on: CRC, frame layout, values read back, a broken frame. */
public class BleFrameTest {

  /** The CRC a frame carries in bytes 18–19 (high byte first), taken over bytes 2–17. */
  private static int crcOf(byte[] frame) {
    // The result is masked to 16 bits so that it compares equal with the unsigned value from
    // carried.
    return BleCommandBuilder.crc16(Arrays.copyOfRange(frame, 2, 18)) & 0xffff;
  }

  private static int carried(byte[] frame) {
    // For example, byte 18 = 0x31 and byte 19 = 0xC3 give 0x31C3.
    return ((frame[18] & 0xff) << 8) | (frame[19] & 0xff);
  }

  @Test
  public void crcFramesCarryTheXmodemCrcOfTheirPayloadAndABrokenFrameFailsIt() {
    // CRC-16/XMODEM check value; both CRC routines of the app agree on it
    byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
    assertEquals(0x31C3, BleCommandBuilder.crc16(check) & 0xffff);
    assertEquals(0x31C3, ConstantBle.evalCRC16(check) & 0xffff);

    // Expects a 20-byte frame with header AA 55 and the command F9 60 at bytes 16 and 17.
    byte[] frame = BleCommandBuilder.buildF960Cmd(0);
    assertEquals(20, frame.length);
    assertEquals((byte) 0xAA, frame[0]);
    assertEquals((byte) 0x55, frame[1]);
    assertEquals((byte) 0xF9, frame[16]);
    assertEquals((byte) 0x60, frame[17]);
    assertEquals(crcOf(frame), carried(frame));

    byte[] broken = frame.clone();
    // Byte 5 lies inside the CRC range, so flipping a single bit there must change the recomputed
    // CRC.
    broken[5] ^= 0x01;
    assertNotEquals(crcOf(broken), carried(broken));
  }

  @Test
  public void fixedFramesCarryValuesLowByteFirst() {
    // 1000 is 0x03E8, so byte 4 holds 0xE8 and byte 5 holds 0x03.
    byte[] frame = BleCommandBuilder.buildCmd9(1000);
    assertArrayEquals(new byte[] {(byte) 0xAA, 0x55, 0x09, 0, (byte) 0xE8, 0x03},
        Arrays.copyOf(frame, 6));
    assertArrayEquals(new byte[] {(byte) 0x8A, 0x14, 0x5A, 0x5A}, Arrays.copyOfRange(frame, 16, 20));
    assertEquals(1000, ConstantBle.byteArrayInt2(frame[4], frame[5]));
    assertEquals(1000, BleCommandBuilder.bytesToShort(frame[4], frame[5]));
    // 0xFF 0xFF is read as a signed 16-bit value, which is -1.
    assertEquals(-1, BleCommandBuilder.bytesToShort((byte) 0xFF, (byte) 0xFF));
  }

  @Test
  public void logInitFrameCarriesTheTimeWriteCommand() {
    byte[] frame = ConstantBle.initLog("20240102030405");
    assertEquals((byte) 0xF9, frame[16]);
    assertEquals((byte) 0x01, frame[17]);
    assertEquals(crcOf(frame), carried(frame));
  }

  @Test
  public void commandPacketsEndWithTheXorOfHeaderCommandAndData() {
    byte[] packet = CommandPacketBuilder.buildCommandPacket((byte) 6, new byte[] {1, 0, 0, 0, 9});
    // The zero data bytes add nothing to the XOR, so the check byte is 0xCC ^ 6 ^ 1 = 0xCB,
    // followed by 0xFE.
    assertArrayEquals(new byte[] {(byte) 0xCC, 6, 1, 0, 0, 0, (byte) (0xCC ^ 6 ^ 1), (byte) 0xFE}, packet);
  }
}
