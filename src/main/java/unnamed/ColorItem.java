package unnamed;

/**
 * One swatch of a ColorList.
 */
public class ColorItem {

    private final int color;

    /**
     * Set only here; ColorItem has no setter.
     */
    public ColorItem(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
