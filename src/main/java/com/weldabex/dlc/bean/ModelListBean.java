/*
 * Holds six string lists and moves them across Android Parcel boundaries: wheelBarrow, scooter and
 * bike, plus three lists with the same names and an Img suffix. writeToParcel writes the lists in
 * a fixed order. The protected constructor, reached through CREATOR, and readFromParcel both read
 * them back in that same order. Changing one of these orders without the others would put each
 * list into the wrong field.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ModelListBean implements Parcelable {

    private ArrayList<String> wheelBarrow;
    private ArrayList<String> scooter;
    private ArrayList<String> bike;
    private ArrayList<String> wheelBarrowImg;
    private ArrayList<String> scooterImg;
    private ArrayList<String> bikeImg;

    public ModelListBean(ArrayList<String> wheelBarrow, ArrayList<String> scooter, ArrayList<String> bike, ArrayList<String> wheelBarrowImg, ArrayList<String> scooterImg, ArrayList<String> bikeImg) {
        this.wheelBarrow = wheelBarrow;
        this.scooter = scooter;
        this.bike = bike;
        this.wheelBarrowImg = wheelBarrowImg;
        this.scooterImg = scooterImg;
        this.bikeImg = bikeImg;
    }

    public ModelListBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes. A list written as null comes back as null
     * from createStringArrayList, not as an empty list.
     */
    protected ModelListBean(Parcel in) {
        wheelBarrow = in.createStringArrayList();
        scooter = in.createStringArrayList();
        bike = in.createStringArrayList();
        wheelBarrowImg = in.createStringArrayList();
        scooterImg = in.createStringArrayList();
        bikeImg = in.createStringArrayList();
    }

    /**
     * Android needs this public static CREATOR field to rebuild the object from a Parcel. newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<ModelListBean> CREATOR = new Creator<ModelListBean>() {
        @Override
        public ModelListBean createFromParcel(Parcel in) {
            return new ModelListBean(in);
        }

        @Override
        public ModelListBean[] newArray(int size) {
            return new ModelListBean[size];
        }
    };

    public ArrayList<String> getBike() {
        return bike;
    }

    public ArrayList<String> getBikeImg() {
        return bikeImg;
    }

    public ArrayList<String> getScooter() {
        return scooter;
    }

    public ArrayList<String> getScooterImg() {
        return scooterImg;
    }

    public ArrayList<String> getWheelBarrow() {
        return wheelBarrow;
    }

    public ArrayList<String> getWheelBarrowImg() {
        return wheelBarrowImg;
    }

    /**
     * Repeats the constructor's reads into an existing instance and replaces all six lists. It
     * must also stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        wheelBarrow = in.createStringArrayList();
        scooter = in.createStringArrayList();
        bike = in.createStringArrayList();
        wheelBarrowImg = in.createStringArrayList();
        scooterImg = in.createStringArrayList();
        bikeImg = in.createStringArrayList();
    }

    public void setBike(ArrayList<String> bike) {
        this.bike = bike;
    }

    public void setBikeImg(ArrayList<String> bikeImg) {
        this.bikeImg = bikeImg;
    }

    public void setScooter(ArrayList<String> scooter) {
        this.scooter = scooter;
    }

    public void setScooterImg(ArrayList<String> scooterImg) {
        this.scooterImg = scooterImg;
    }

    public void setWheelBarrow(ArrayList<String> wheelBarrow) {
        this.wheelBarrow = wheelBarrow;
    }

    public void setWheelBarrowImg(ArrayList<String> wheelBarrowImg) {
        this.wheelBarrowImg = wheelBarrowImg;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(wheelBarrow);
        parcel.writeStringList(scooter);
        parcel.writeStringList(bike);
        parcel.writeStringList(wheelBarrowImg);
        parcel.writeStringList(scooterImg);
        parcel.writeStringList(bikeImg);
    }
}
