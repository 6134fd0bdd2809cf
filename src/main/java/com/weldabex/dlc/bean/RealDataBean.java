/*
 * Holds one live-data tile and makes it Parcelable. writeToParcel and the Parcel constructor must
 * write and read the same fields in the same order: id, name, value, unit, type, then hasShow as
 * one byte. Adding a field means changing both methods at the same spot. The Drawable icon is left
 * out of the parcel, so after a round trip img is null.
 */
package com.weldabex.dlc.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tile of the live-data page: id, name, value, unit, type (0 plain, 1 battery, 2 temperature,
 * 3 the add tile), icon and whether it is shown. The icon is not written to a parcel: a bean
 * read back from one has none.
 */
public class RealDataBean implements Parcelable {

    private int id;
    private String name;
    private String value;
    private String unit;
    private int type;
    /**
     * Not parcelled, so this is null on any instance built from a Parcel.
     */
    private Drawable img;
    private boolean hasShow;

    public RealDataBean(int id, String name, String value, String unit, int type, Drawable img, boolean hasShow) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.type = type;
        this.img = img;
        this.hasShow = hasShow;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads of the same type, such
     * as name and value, would silently exchange the two values rather than fail.
     */
    protected RealDataBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        value = in.readString();
        unit = in.readString();
        type = in.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        hasShow = in.readByte() != 0;
    }

    /**
     * Android finds this by the exact field name CREATOR; without it, unparcelling the bean fails.
     */
    public static final Creator<RealDataBean> CREATOR = new Creator<RealDataBean>() {
        @Override
        public RealDataBean createFromParcel(Parcel in) {
            return new RealDataBean(in);
        }

        @Override
        public RealDataBean[] newArray(int size) {
            return new RealDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(unit);
        dest.writeInt(type);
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Drawable getImg() {
        return img;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
