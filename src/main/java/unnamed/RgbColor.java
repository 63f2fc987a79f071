package unnamed;

/**
 * A colour given by its red, green and blue parts, 0 to 255 each.
 */
public class RgbColor {

    private final int red, green, blue;

    /**
     * Values are stored as given; nothing clamps them to 0 to 255.
     */
    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int red() {
        return red;
    }

    public int green() {
        return green;
    }

    public int blue() {
        return blue;
    }
}
