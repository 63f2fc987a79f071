package unnamed;

/**
 * One entry of the background and sticker category lists: its thumbnail and the asset file name
 * prefix of its images.
 */
public class BackgroundItem {

    private final int imageResId;
    private final String path;

    /**
     * Both values are set once here and have no setters.
     */
    public BackgroundItem(int imageResId, String path) {
        this.imageResId = imageResId;
        this.path = path;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getPath() {
        return path;
    }
}
