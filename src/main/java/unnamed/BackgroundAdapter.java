/*
 * Supplies a RecyclerView with background thumbnails. Each row inflates bg_adapter, shows the
 * item's image resource and passes clicks to a BackgroundClickListener built with this adapter and
 * the row's position. The hosting activity also serves as the ItemClickListener, so it must
 * implement that interface.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ImageHolder> {

    public Activity activity;
    public ArrayList<BackgroundItem> items;
    public ItemClickListener listener;

    public BackgroundAdapter(Activity activity, ArrayList<BackgroundItem> items) {
        this.activity = activity;
        this.items = items;
        // Throws ClassCastException at construction if the activity does not implement
        // ItemClickListener.
        listener = (ItemClickListener) this.activity;
    }
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bg_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, final int position) {
        // Marked non-recyclable, so RecyclerView does not reuse this holder for another position.
        holder.setIsRecyclable(false);
        holder.imageView.setImageResource(this.items.get(position).getImageResId());
        // A new listener is made on each bind and keeps the position fixed at bind time.
        holder.imageView.setOnClickListener(new BackgroundClickListener(this,position));
        ImageViewHelper.setupImageView(holder.imageView);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    public interface ItemClickListener {
        public void onItemClicked(int position);
    }


}
