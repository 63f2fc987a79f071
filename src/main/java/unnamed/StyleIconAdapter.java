/*
 * Shows one icon cell per drawable id in styleIds and outlines the cell at selectedPosition. Each
 * getView call reuses or inflates a cell, sizes it to one sixth of the screen width, loads the
 * icon into it, and sets or clears the highlight. setSelectedPosition only stores the index, so
 * the highlight moves only when cells are bound again.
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

public class StyleIconAdapter extends BaseAdapter {

    public ArrayList<Integer> styleIds;

    public Context context;

    public LinearLayout mainLayout;

    public int selectedPosition;

    public ImageView currentImage;

    public LayoutInflater inflater;

    public int screenWidth;

    public StyleIconAdapter(Context ctx, ArrayList<Integer> ids) {
        context = ctx;
        styleIds = ids;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public int getCount() {
        return styleIds.size();
    }

    @Override
    public Object getItem(int position) {
        return styleIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it does not stay attached to a drawable if the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.brush_style_adapter, null);
        }

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        AbsListView.LayoutParams params;

        // On a 1080 px wide screen, each cell is 180 px wide and as tall as its parent.
        params = new AbsListView.LayoutParams((screenWidth / 6), ViewGroup.LayoutParams.MATCH_PARENT);

        view.setLayoutParams(params);

        // mainLayout and currentImage are overwritten on each call, so they refer to the most
        // recently bound cell only.
        mainLayout = (LinearLayout) view.findViewById(R.id.ll_main);

        currentImage = (ImageView) view.findViewById(R.id.img_editing);


        int resourceId = styleIds.get(position);

        ImageLoader.with(context).
                loadWithoutPlaceHolder(resourceId).into(currentImage);

        if (position == this.selectedPosition) {
            mainLayout.setBackgroundResource(R.drawable.shape_rectangle);
        } else {
            // Resource 0 removes the background, which a recycled cell may still carry from a
            // previously selected position.
            mainLayout.setBackgroundResource(0);
        }

        return view;
    }
}
