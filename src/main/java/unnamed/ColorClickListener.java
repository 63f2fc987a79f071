/*
 * Each swatch view gets its own listener holding that swatch.
 */
package unnamed;

import android.view.View;

/**
 * Reports the tapped swatch's colour to the adapter's listener.
 */
public class ColorClickListener implements View.OnClickListener {

    private final PickColorAdapter adapter;
    private final ColorItem colorItem;

    public ColorClickListener(PickColorAdapter adapter, ColorItem colorItem) {
        this.adapter = adapter;
        this.colorItem = colorItem;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is read at tap time, so a listener set after binding still gets
        // the colour.
        adapter.listener.onColorSelected(colorItem.getColor());
    }
}
