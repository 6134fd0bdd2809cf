package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the gallery folders the picker loaded, with their selection state, for the whole app
 * run, so every publish screen sees the same picks.
 */
public class ImageFolderLoader {

    private static ImageFolderLoader instance;

    private List<ImageFolder> folders = new ArrayList<>();
    private int selectedCount;

    private ImageFolderLoader() {
    }

    public static synchronized ImageFolderLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageFolderLoader();
        }
        return instance;
    }

    public List<ImageFolder> getFolders() {
        return folders;
    }

    public void setFolders(List<ImageFolder> folders) {
        this.folders = folders;
    }

    public void updateSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}
