/*
 * Supplies cells for a brush color palette. Each cell is an inflated layout whose icon is tinted
 * with a fixed color resource picked by the cell's position. A selection overlay is shown only on
 * the cell whose position equals selectedPosition. Callers change the highlight with
 * setSelectedPosition and then need notifyDataSetChanged for the cells to be rebound. The colors
 * list only decides how many cells exist, because the tint comes from resources and not from the
 * list values.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.util.ArrayList;

public class BrushColorAdapter extends BaseAdapter
{
    public Context context;
    /**
     * Refers to the icon of whichever cell was bound last, since every getView call overwrites it.
     * The same holds for selectionLayout.
     */
    public ImageView imageView;
    public ArrayList<Integer> colors;
    /**
     * Left at its default of 0 until set, so the first color starts out highlighted.
     */
    public int selectedPosition;
    public LayoutInflater inflater;
    public RelativeLayout selectionLayout;

    public BrushColorAdapter( Context context, ArrayList<Integer> colors )
    {
        this.context = context;
        this.colors = colors;

        // Fetched once here and reused to inflate every new cell.
        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    public void setSelectedPosition( int position )
    {
        this.selectedPosition = position;
    }

    @Override
    public int getCount()
    {
        return colors.size();
    }

    @Override
    public Object getItem( int position )
    {
        return colors.get( position );
    }

    @Override
    public long getItemId( int position )
    {
        return position;
    }

    @Override
    public View getView( int position, View view, ViewGroup parent )
    {
        // A recycled view is reused as it is, so the overlay and tint below are set again on every
        // call instead of only on inflation.
        if( view == null )
            view = inflater.inflate( R.layout.brush_color_adapter, null );

        imageView = (ImageView) view.findViewById( R.id.img_editing );
        selectionLayout = (RelativeLayout) view.findViewById( R.id.laySelect );

        // Both branches set visibility because a recycled cell may still show the overlay from the
        // position it held before.
        if( position == selectedPosition )
            selectionLayout.setVisibility( View.VISIBLE );
        else
            selectionLayout.setVisibility( View.GONE );

        // The tint is chosen by position from fifteen color resources, so position 3 gets
        // b_color_4. For positions past 14, this chain applies no new filter.
        if( position == 0 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_1 ) );
        else if( position == 1 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_2 ) );
        else if( position == 2 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_3 ) );
        else if( position == 3 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_4 ) );
        else if( position == 4 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_5 ) );
        else if( position == 5 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_6 ) );
        else if( position == 6 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_7 ) );
        else if( position == 7 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_8 ) );
        else if( position == 8 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_9 ) );
        else if( position == 9 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_10 ) );
        else if( position == 10 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_11 ) );
        else if( position == 11 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_12 ) );
        else if( position == 12 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_13 ) );
        else if( position == 13 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_14 ) );
        else if( position == 14 )
            imageView.setColorFilter( context.getResources().getColor( R.color.b_color_15 ) );

        // Shared styling from ImageViewHelper is applied after the tint has been set.
        ImageViewHelper.styleImageView( imageView );

        return view;
    }
}
