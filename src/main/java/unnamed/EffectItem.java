package unnamed;

/**
 * One entry of the filter list: its filter and its thumbnail.
 */
public class EffectItem {

    private final int id;
    private final ImageFilter filter;
    private final int thumbResId;

    public EffectItem(int id, ImageFilter filter, int thumbResId) {
        this.id = id;
        this.filter = filter;
        this.thumbResId = thumbResId;
    }

    /**
     * Returned as is; the list hands it to the cell's view.
     */
    public int getThumbResId() {
        return thumbResId;
    }

    /**
     * The filter to hand to FilterProcessor.setEffect.
     */
    public ImageFilter getFilter() {
        return filter;
    }
}
