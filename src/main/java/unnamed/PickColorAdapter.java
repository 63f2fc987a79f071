/*
 * Shows colour swatches from a ColorList in a RecyclerView. Each row's view is filled with the
 * item's colour and given a ColorClickListener carrying that ColorItem. The hosting activity must
 * implement ColorSelectListener, since the constructor casts it and throws ClassCastException
 * otherwise.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

public class PickColorAdapter extends RecyclerView.Adapter<PickColorAdapter.ColorHolder> {

    public Activity activity;
    public ColorList colors;
    public ColorSelectListener listener;

    public interface ColorSelectListener {
        void onColorSelected(int position);
    }

    public PickColorAdapter(Activity activity,ColorList colors){
        this.activity=activity;
        this.colors=colors;
        this.listener= (ColorSelectListener) activity;
    }

    @Override
    public PickColorAdapter.ColorHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ColorHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pick_color_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ColorHolder colorHolder, int i) {
        // The listener receives the ColorItem itself rather than the row position.
        final ColorItem colorItem=colors.getItem(i);
        colorHolder.colorView.setBackgroundColor(colorItem.getColor());
        colorHolder.colorView.setOnClickListener(new ColorClickListener(this,colorItem));
    }

    @Override
    public int getItemCount() {
        return colors.getCount();
    }

    public class ColorHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public ColorHolder(View itemView) {
            super(itemView);
            colorView=itemView.findViewById(R.id.view);
        }
    }

}
