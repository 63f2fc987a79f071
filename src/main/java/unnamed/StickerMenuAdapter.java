/*
 * Lists sticker menu entries in a RecyclerView, each showing an image resource and a caption from
 * a BackgroundItem. The hosting activity must implement StickerSelectionListener. A click on an
 * item's image is handled by a StickerItemClickListener given the adapter and position. Items
 * scale in the first time they appear.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.util.ArrayList;
import java.util.Random;

public class StickerMenuAdapter extends RecyclerView.Adapter<StickerMenuAdapter.StickerViewHolder> {
    public Activity context;
    /**
     * Starts at -1 so position 0 is animated on its first bind. It then holds the highest position
     * animated so far.
     */
    public int lastAnimatedPosition = -1;
    public StickerSelectionListener listener;
    public ArrayList<BackgroundItem> stickers;

    public interface StickerSelectionListener {
        void onStickerSelected(int i);
    }

    public StickerMenuAdapter(Activity activity, ArrayList<BackgroundItem> stickers) {
        this.context = activity;
        this.stickers = stickers;
        // The cast throws ClassCastException during construction if the activity does not
        // implement StickerSelectionListener.
        this.listener = (StickerSelectionListener) activity;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_menu_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        startItemAnimation(holder.itemView, position);
        // Holders are marked non-recyclable, so views that scroll away are not reused for other
        // positions.
        holder.setIsRecyclable(false);
        holder.imageView.setImageResource(this.stickers.get(position).getImageResId());
        // The value of getPath is used as the caption text.
        holder.textView.setText(this.stickers.get(position).getPath());
        holder.imageView.setOnClickListener(new StickerItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.stickers.size();
    }

    // Scales in each item once, the first time its position is shown
    public void startItemAnimation(View view, int position) {
        // Positions at or below the mark are bound without animation. For example, once positions
        // 0 to 5 have been shown, rebinding 3 after scrolling back skips the animation.
        if (position > this.lastAnimatedPosition) {
            // Scales from 0 to full size about the item's own centre.
            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // The duration is random, from 0 to 500 ms inclusive, so items scale in at staggered
            // speeds; a 0 duration shows the item at once.
            anim.setDuration(new Random().nextInt(501));
            view.startAnimation(anim);
            this.lastAnimatedPosition = position;
        }
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public StickerViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.textView = (TextView) view.findViewById(R.id.textView);
        }
    }
}
