package com.weldabex.dlc.photo;

/**
 * One picture of the phone's gallery as the picker lists it.
 */
public class ImageItem {
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
