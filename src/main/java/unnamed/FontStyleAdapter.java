/*
 * Lists fonts in a RecyclerView. Each row shows sample text in a typeface loaded from assets under
 * fontfile/ plus the item's file name. Card clicks go through a FontClickListener with the row's
 * position. The activity passed in must implement FontSelectListener, or the constructor throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.io.File;
import java.util.ArrayList;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.FontHolder> {

    public Activity activity;
    public FontSelectListener listener;
    public ArrayList<FontItem> fonts;

    public interface FontSelectListener {
        void onFontSelected(int position);
    }

    public FontStyleAdapter(Activity activity, ArrayList<FontItem> fonts) {
        this.activity = activity;
        this.fonts = fonts;
        this.listener = (FontSelectListener) activity;
    }
    @Override
    public FontStyleAdapter.FontHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_style_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FontStyleAdapter.FontHolder holder, final int position) {
        // For a file name a.ttf the asset path is fontfile/a.ttf; the typeface is read from assets
        // again on every bind.
        Typeface newFont = Typeface.createFromAsset(this.activity.getAssets(), "fontfile" + File.separator + this.fonts.get(position).getFileName());
        holder.fontText.setTypeface(newFont);
        // Clicks are taken on the whole card, not only on the text view.
        holder.card.setOnClickListener(new FontClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    public class FontHolder extends RecyclerView.ViewHolder {
        public TextView fontText;
        public CardView card;
        public FontHolder(View itemView) {
            super(itemView);
            this.fontText=itemView.findViewById(R.id.textView);
            this.card=itemView.findViewById(R.id.card);
        }
    }

}
