package unnamed;

import com.weldabex.dlc.photo.ImageItem;

import java.util.List;

/**
 * One gallery folder (bucket) and its pictures.
 */
public class ImageFolder {
    public int count;
    public String bucketName;
    public List<ImageItem> images;
}
