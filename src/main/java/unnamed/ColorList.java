package unnamed;

import java.util.ArrayList;

/**
 * The swatches PickColorAdapter shows, one per colour given, in order.
 */
public class ColorList {

    private final ArrayList<ColorItem> items = new ArrayList<>();

    /**
     * No colours give an empty list; duplicates stay as separate swatches.
     */
    public ColorList(int... colors) {
        for (int color : colors) {
            items.add(new ColorItem(color));
        }
    }

    /**
     * Out of range i throws, as ArrayList.get does.
     */
    public ColorItem getItem(int i) {
        return items.get(i);
    }

    public int getCount() {
        return items.size();
    }
}
