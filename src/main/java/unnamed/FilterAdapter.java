/*
 * Shows filter thumbnails in a RecyclerView, binding each EffectItem's thumbnail resource and a
 * FilterClickListener for its position. The hosting activity must implement FilterSelectListener.
 * A row pops in with a scale animation only when its position is beyond every position animated
 * before.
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

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;

    public Activity activity;
    public ArrayList<EffectItem> filters;
    public FilterSelectListener listener;

    public interface FilterSelectListener {
        void onFilterSelected(int position);
    }

    public FilterAdapter(Activity activity, ArrayList<EffectItem> filters) {
        this.activity = activity;
        this.filters = filters;
        // Throws ClassCastException here if the activity does not implement FilterSelectListener.
        listener = (FilterSelectListener) this.activity;
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, final int position) {
        animateOnce(holder.itemView, position);
        holder.setIsRecyclable(false);
        holder.imageView.setImageResource(this.filters.get(position).getThumbResId());
        holder.imageView.setOnClickListener(new FilterClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public FilterHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    public void animateOnce(View view, int position) {
        // Only positions past this mark animate: binding 0, 1 and 2 animates all three, but
        // scrolling back and rebinding 1 does not.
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

}
