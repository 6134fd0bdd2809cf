package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * The server's configuration of a vehicle model (stored as JSON under "machine_config"): which
 * functions the model has ("1" = has it) and how its batteries are laid out.
 */
public class MachineConfigBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** Model type; "1" has no BMS pages. */
        private String type;
        private String scooter;
        private String wheelbarrow;
        private String gear;
        private String silence;
        private String is_instrument;
        private String charging_ratio;
        private String dual_battery;
        private String battery_num;
        private String battery_pack;
        private String battery_pack1_num;
        private String battery_capacity;
        private ArrayList<String> battery_tempera_1;
        private ArrayList<String> battery_tempera_2;
        private String light_color;
        private String max_speed;
        /** The mileage (km) to ride before the speed limit may be raised (SpeedSettingActivity). */
        private String limit_mileage;
        /** Feedback categories of the model (FeedbackActivity, DeviceSettingActivity). */
        private ArrayList<FirmwareFeedback> firmwareFeedback;
        /** The model's lights: its effect and spectrum modes, and whether it has the mirage light. */
        private Lights lights;

        public String getType() {
            return type;
        }

        public String getScooter() {
            return scooter;
        }

        public String getWheelbarrow() {
            return wheelbarrow;
        }

        public String getGear() {
            return gear;
        }

        public String getSilence() {
            return silence;
        }

        public String getIs_instrument() {
            return is_instrument;
        }

        public String getCharging_ratio() {
            return charging_ratio;
        }

        public String getDual_battery() {
            return dual_battery;
        }

        public String getBattery_num() {
            return battery_num;
        }

        public String getBattery_pack() {
            return battery_pack;
        }

        public String getBattery_pack1_num() {
            return battery_pack1_num;
        }

        public String getBattery_capacity() {
            return battery_capacity;
        }

        public ArrayList<String> getBattery_tempera_1() {
            return battery_tempera_1;
        }

        public ArrayList<String> getBattery_tempera_2() {
            return battery_tempera_2;
        }

        public String getLight_color() {
            return light_color;
        }

        public String getMax_speed() {
            return max_speed;
        }

        public String getLimitMileage() {
            return limit_mileage;
        }

        public ArrayList<FirmwareFeedback> getFirmwareFeedback() {
            return firmwareFeedback;
        }

        public Lights getLights() {
            return lights;
        }

        /**
         * Each mode entry is a one-pair object, mode name to its number (e.g. {"Full Mode": 2}),
         * kept as Gson reads it; ModeSettingActivity parses each entry's text again. mirage "0":
         * the model has no mirage light.
         */
        public static class Lights {
            private ArrayList<Object> magic_lantern_mode;
            private ArrayList<Object> spectrum_mode;
            private String mirage;

            public ArrayList<Object> getMagic_lantern_mode() {
                return magic_lantern_mode;
            }

            public ArrayList<Object> getSpectrum_mode() {
                return spectrum_mode;
            }

            public String getMirage() {
                return mirage;
            }
        }

        /** A feedback category: type 1 motherboard, 2 battery management, 3 meter; its id. */
        public static class FirmwareFeedback {
            private String type;
            private String id;

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }
        }
    }
}
