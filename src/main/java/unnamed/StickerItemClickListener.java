package unnamed;

import android.view.View;

/**
 * Reports a tap on a sticker category to the adapter's listener.
 */
public class StickerItemClickListener implements View.OnClickListener {

    private final StickerMenuAdapter adapter;
    private final int position;

    public StickerItemClickListener(StickerMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is made, and the adapter's listener is read at
        // tap time.
        adapter.listener.onStickerSelected(position);
    }
}
