/*
 * Supplies cells for a size picker. Each cell is one sixth of the screen width and shows the
 * drawable whose resource id is stored at its position, loaded through ImageLoader. The cell gets
 * a rectangle background when its position matches selectedPosition. Callers set the index with
 * setSelectedPosition and must call notifyDataSetChanged for the background to move.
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

public class SizeAdapter extends BaseAdapter
{
    public Context context;
    public ImageView imageView;
    public ArrayList<Integer> sizes;
    /**
     * selectedPosition starts at 0, so the first cell is highlighted until set. itemWidth only
     * holds the last computed screen width.
     */
    public int selectedPosition, itemWidth;
    public LayoutInflater inflater;
    public LinearLayout sizeLayout;

    public SizeAdapter( Context context, ArrayList<Integer> sizes )
    {
        this.context = context;
        this.sizes = sizes;

        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    public void setSelectedPosition( int position )
    {
        this.selectedPosition = position;
    }

    @Override
    public int getCount()
    {
        return sizes.size();
    }

    @Override
    public Object getItem( int position )
    {
        return sizes.get( position );
    }

    @Override
    public long getItemId( int position )
    {
        return position;
    }

    @Override
    public View getView( int position, View view, ViewGroup parent )
    {
        if( view == null )
            view = inflater.inflate( R.layout.size_adapter, null );

        // Read on each call; on a screen 1080 pixels wide, each cell becomes 1080 / 6 = 180 pixels
        // wide and as tall as its parent.
        itemWidth = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams( new AbsListView.LayoutParams( itemWidth / 6, ViewGroup.LayoutParams.MATCH_PARENT ) );

        sizeLayout = (LinearLayout) view.findViewById( R.id.ll_main );
        imageView = (ImageView) view.findViewById( R.id.img_editing );

        // List values are used as drawable resource ids, not as sizes in pixels.
        int res = sizes.get( position );

        ImageLoader.with( context ).load( res ).into( imageView );

        // Background resource 0 removes the highlight from a recycled cell that was previously the
        // selected one.
        if( position == selectedPosition )
            sizeLayout.setBackgroundResource( R.drawable.shape_rectangle );
        else
            sizeLayout.setBackgroundResource( 0 );

        return view;
    }
}
