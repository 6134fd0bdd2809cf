// Stand-in for FastBle's BleScanRuleConfig (not served by any registry here): which devices a scan reports and
// for how long it runs. The callers build the default rule: every device, 10 s.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private long scanTimeout = 10000;

    public long getScanTimeout() {
        return scanTimeout;
    }

    public static class Builder {
        public BleScanRuleConfig build() {
            return new BleScanRuleConfig();
        }
    }
}
