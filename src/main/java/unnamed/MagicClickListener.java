package unnamed;

import android.view.View;

/**
 * Reports a tap on a magic thumbnail to the adapter's listener.
 */
public class MagicClickListener implements View.OnClickListener {

    private final MagicAdapter adapter;
    private final int position;

    /**
     * The position is fixed when the listener is made, and the adapter's listener is read at tap
     * time.
     */
    public MagicClickListener(MagicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onMagicSelected(position);
    }
}
