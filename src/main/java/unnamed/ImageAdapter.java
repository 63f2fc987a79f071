/*
 * Adapter for a list-style view that shows one bitmap per row from bitmaps, using the row position
 * as the item id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Bitmap> bitmaps;

    public ImageAdapter(Context context, ArrayList<Bitmap> bitmaps){
        this.context=context;
        this.bitmaps=bitmaps;
    }

    @Override
    public Object getItem(int i) {
        return bitmaps.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the view passed in is not used.
        view=LayoutInflater.from(this.context).inflate(R.layout.image_adapter, null);

        // ImageCell only groups the image view during this call and is not attached to the row.
        ImageCell imageCell=new ImageCell();
        imageCell.imageView=view.findViewById(R.id.imageView);
        imageCell.imageView.setImageBitmap(this.bitmaps.get(i));
        ImageViewHelper.setupImageView(imageCell.imageView);

        return view;
    }

    public class ImageCell{
        public ImageView imageView;
    }

}
