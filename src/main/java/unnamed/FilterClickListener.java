package unnamed;

import android.view.View;

/**
 * Reports a tap on a filter thumbnail to the adapter's listener.
 */
public class FilterClickListener implements View.OnClickListener {

    private final FilterAdapter adapter;
    /**
     * position is fixed when the listener is made; a rebound cell needs a new one.
     */
    private final int position;

    public FilterClickListener(FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onFilterSelected(position);
    }
}
