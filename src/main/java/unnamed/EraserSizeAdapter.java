/*
 * Feeds a list-style view with brush size icons, one row per Integer in sizes. Each row is a sixth
 * of the screen wide, and the row at selectedPosition is framed with shape_rectangle.
 * setSelectedPosition only stores the index; a row shows the change the next time getView runs for
 * it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.util.ArrayList;

public class EraserSizeAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Integer> sizes;
    /**
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    public int selectedPosition;

    public EraserSizeAdapter(Context context, ArrayList<Integer> sizes){
        this.context=context;
        this.sizes=sizes;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelectedPosition(int position){
        this.selectedPosition=position;
    }

    @Override
    public int getCount() {
        return sizes.size();
    }

    @Override
    public Object getItem(int i) {
        return sizes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * These fields are overwritten on every getView call and hold only the most recently bound
     * row's views.
     */
    public ImageView imageView;
    public LayoutInflater inflater;
    public int screenWidth;
    public LinearLayout layout;
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.size_adapter, null);
        }

        screenWidth=context.getResources().getDisplayMetrics().widthPixels;
        // Width is recomputed per call from the display: on a screen 1080 pixels wide each row is
        // 180 pixels.
        view.setLayoutParams(new AbsListView.LayoutParams(screenWidth / 6, ViewGroup.LayoutParams.MATCH_PARENT));

        layout=view.findViewById(R.id.ll_main);
        imageView = view
                .findViewById(R.id.img_editing);

        int icon=sizes.get(position);
        ImageLoader.with(this.context).load(icon).into(imageView);

        if(position==this.selectedPosition){
            layout.setBackgroundResource(R.drawable.shape_rectangle);
        }else{
            // Resource 0 removes the background, clearing a highlight left on a reused row.
            layout.setBackgroundResource(0);
        }

        return view;
    }
}
