// Stand-in for FastBle's BleScanState (not served by any registry here).
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE, STATE_SCANNING
}
