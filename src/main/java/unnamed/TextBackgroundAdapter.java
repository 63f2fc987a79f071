/*
 * Shows text background images in a RecyclerView, each entry a drawable resource id. Tapping an
 * item's card creates a TextBackgroundClickListener for that position. The hosting activity must
 * implement TextBackgroundListener.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.util.ArrayList;

public class TextBackgroundAdapter extends RecyclerView.Adapter<TextBackgroundAdapter.TextBackgroundViewHolder> {
    public Activity context;
    public ArrayList<Integer> backgrounds;
    public TextBackgroundListener listener;

    public interface TextBackgroundListener {
        void onBackgroundSelected(int i);
    }

    public TextBackgroundAdapter(Activity activity, ArrayList<Integer> backgrounds) {
        this.context = activity;
        this.backgrounds = backgrounds;
        // The cast throws ClassCastException during construction if the activity does not
        // implement TextBackgroundListener.
        this.listener = (TextBackgroundListener) activity;
    }

    @Override
    public void onBindViewHolder(TextBackgroundViewHolder holder, int position) {
        // intValue unboxes the stored Integer, so a null entry in backgrounds throws here.
        holder.imageView.setImageResource(this.backgrounds.get(position).intValue());
        // The card takes the click, not the image. The position is fixed at bind time, so if items
        // are inserted or removed without a rebind, a tap reports the old position.
        holder.cardView.setOnClickListener(new TextBackgroundClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.backgrounds.size();
    }

    @Override
    public TextBackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextBackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_bg_adapter, parent, false));
    }

    public class TextBackgroundViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView imageView;

        public TextBackgroundViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.cardView = (CardView) view.findViewById(R.id.card);
        }
    }
}
