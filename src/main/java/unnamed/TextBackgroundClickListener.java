package unnamed;

import android.view.View;

/**
 * Reports a tap on a text background card to the adapter's listener.
 */
public class TextBackgroundClickListener implements View.OnClickListener {

    private final TextBackgroundAdapter adapter;
    private final int position;

    public TextBackgroundClickListener(TextBackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is made, and the adapter's listener is read at
        // tap time.
        adapter.listener.onBackgroundSelected(position);
    }
}
