/*
 * A dashboard tile's id, name, value, unit and visibility flag. The fields are mutable through
 * setters, and the tile can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle fields in the same order: id, name, value, unit, then the
 * flag. A Parcel carries no field names, so adding a field means changing both methods in step.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A tile of the car tab's dashboard: id, name, value, unit and whether it is shown. */
public class HomeDataBean implements Parcelable {

    private int id;
    private String name;
    private String value;
    private String unit;
    private boolean hasShow;

    public HomeDataBean(int id, String name, String value, String unit, boolean hasShow) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.hasShow = hasShow;
    }

    protected HomeDataBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        value = in.readString();
        unit = in.readString();
        // The flag travels as one byte, written as 1 for true and 0 for false. On reading, any
        // nonzero byte becomes true.
        hasShow = in.readByte() != 0;
    }

    /**
     * CREATOR is the public static field Android looks up to rebuild instances from a Parcel, so
     * it must keep this name and stay static.
     */
    public static final Creator<HomeDataBean> CREATOR = new Creator<HomeDataBean>() {
        @Override
        public HomeDataBean createFromParcel(Parcel in) {
            return new HomeDataBean(in);
        }

        @Override
        public HomeDataBean[] newArray(int size) {
            return new HomeDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the tile holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(unit);
        // This must stay the last write, matching the read order in the Parcel constructor.
        dest.writeByte((byte) (hasShow ? 1 : 0));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
