package unnamed;

import android.view.View;

/**
 * Reports a tap on a background thumbnail to the adapter's listener.
 */
public class BackgroundClickListener implements View.OnClickListener {

    /**
     * position is fixed when the listener is made; a rebound cell needs a new one.
     */
    private final BackgroundAdapter adapter;
    private final int position;

    public BackgroundClickListener(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClicked(position);
    }
}
