/*
 * Wraps a lock-status payload: whatever BaseBean supplies, plus one LockStatus object in data that
 * holds password text, two int status values and a serial number.
 */
package com.weldabex.dlc.bean;

public class LockStatusBean extends BaseBean{

    private LockStatus data;

    public LockStatus getData() {
        return data;
    }

    public void setData(LockStatus data) {
        this.data = data;
    }

    public static class LockStatus {

        private String lockpwd;
        /**
         * An int, so it reads 0 when it was never set or was absent from the parsed input, and
         * that cannot be told apart from a real 0; status below behaves the same way.
         */
        private int lockstatus;
        private String serialNumber;
        private int status;

        public String getLockpwd() {
            return lockpwd;
        }

        public int getLockstatus() {
            return lockstatus;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setLockpwd(String lockpwd) {
            this.lockpwd = lockpwd;
        }

        public void setLockstatus(int lockstatus) {
            this.lockstatus = lockstatus;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
