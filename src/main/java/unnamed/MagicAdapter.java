/*
 * Shows effect images in a RecyclerView, where each entry of magics is an image resource id bound
 * straight to the row's ImageView. Each row gets a MagicClickListener for its position. The
 * hosting activity must implement MagicSelectListener. A row pops in with a scale animation only
 * when its position is beyond every position animated before.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.util.ArrayList;
import java.util.Random;

public class MagicAdapter extends RecyclerView.Adapter<MagicAdapter.MagicHolder> {

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;

    public Activity activity;
    public ArrayList<Integer> magics;
    public MagicSelectListener listener;

    public interface MagicSelectListener {
        void onMagicSelected(int position);
    }

    public MagicAdapter(Activity activity, ArrayList<Integer> magics){
        this.activity=activity;
        this.magics=magics;
        // Throws ClassCastException here if the activity does not implement MagicSelectListener.
        this.listener= (MagicSelectListener) this.activity;
    }

    @Override
    public MagicAdapter.MagicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MagicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.magic_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final MagicAdapter.MagicHolder holder, final int position) {
        animateOnce(holder.itemView,position);
        holder.setIsRecyclable(false);
        holder.imageView.setImageResource(this.magics.get(position));
        holder.imageView.setOnClickListener(new MagicClickListener(this, position));
    }

    public class MagicHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public MagicHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    public void animateOnce(View view, int position) {
        // Only positions past this mark animate: binding 0, 1 and 2 animates all three, but
        // rebinding 1 after scrolling back does not.
        if (position > this.lastAnimatedPosition) {
            // Scales from zero to full size on both axes about the view's centre, at 0.5 of its
            // own width and height.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // nextInt(501) gives a duration from 0 to 500 ms inclusive, so rows finish at
            // different times.
            scaleAnimation.setDuration(new Random().nextInt(501));
            view.startAnimation(scaleAnimation);
            this.lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return magics.size();
    }

}
