package unnamed;

/**
 * A font's display name and its file name under assets/fontfile.
 */
public class FontItem {

    private final String name;
    private final String fileName;

    /**
     * Both values are kept as given; neither is checked for null.
     */
    public FontItem(String name, String fileName) {
        this.name = name;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
