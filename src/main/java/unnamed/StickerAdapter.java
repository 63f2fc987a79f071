/*
 * Adapter for a list-style view that shows one sticker bitmap per row from stickers, using the row
 * position as the item id.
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

public class StickerAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<Bitmap> stickers;

    public StickerAdapter(Context context, ArrayList<Bitmap> stickers){
        this.context=context;
        this.stickers=stickers;
    }

    @Override
    public Object getItem(int i) {
        return stickers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the view passed in is not used.
        view=LayoutInflater.from(this.context).inflate(R.layout.sticker_adapter, null);

        // StickerCell only groups the image view during this call and is not attached to the row.
        StickerCell stickerCell=new StickerCell();
        stickerCell.imageView=view.findViewById(R.id.imageView);
        stickerCell.imageView.setImageBitmap(this.stickers.get(i));
        ImageViewHelper.setupImageView(stickerCell.imageView);

        return view;
    }

    public class StickerCell{
        public ImageView imageView;
    }

}
