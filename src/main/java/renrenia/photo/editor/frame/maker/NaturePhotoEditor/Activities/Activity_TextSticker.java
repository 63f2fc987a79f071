/*
 * Collects the settings for a text sticker. Three horizontal lists offer fonts, nine colours and
 * backgrounds. Each pick comes back through a listener callback, which stores the choice in a
 * field and also applies it to the EditText as a live preview. Done builds the sticker only from
 * those stored fields, and the result is RESULT_OK even when no sticker is made.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.BaseActivity;
import unnamed.ColorList;
import unnamed.EditorResourceLists;
import unnamed.FontItem;
import unnamed.FontStyleAdapter;
import unnamed.ImageViewHelper;
import unnamed.PickColorAdapter;
import unnamed.StickerTextDrawable;
import unnamed.TextBackgroundAdapter;

/**
 * The user types a text and picks its font, colour and background; Done hands the text sticker
 * to the editor in ImageViewHelper.pendingText.
 */
public class Activity_TextSticker extends BaseActivity implements FontStyleAdapter.FontSelectListener, PickColorAdapter.ColorSelectListener, TextBackgroundAdapter.TextBackgroundListener {

	public EditText editText;
	public ArrayList<FontItem> fonts;
	public ArrayList<Integer> backgrounds;
	/**
	 * These are the defaults if no font or colour is ever picked; textBackground stays null until
	 * a background is picked.
	 */
	public Typeface typeface = Typeface.DEFAULT;
	public int textColor = Color.BLACK;
	public Drawable textBackground;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text_sticker);
		editText = (EditText) findViewById(R.id.editText);
		// These lists are kept because the font and background callbacks receive only a position
		// and look the item up here.
		fonts = EditorResourceLists.getFontItems();
		backgrounds = EditorResourceLists.getTextBackgrounds();

		setupList(R.id.fontList, new FontStyleAdapter(this, fonts));
		setupList(R.id.colorList, new PickColorAdapter(this, new ColorList(Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY)));
		setupList(R.id.bgList, new TextBackgroundAdapter(this, backgrounds));

		findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String text = editText.getText().toString();
				// pendingText is cleared first, so Done with empty text leaves no sticker from an
				// earlier visit behind.
				ImageViewHelper.pendingText = null;
				if (text.length() > 0) {
					ImageViewHelper.pendingText = new StickerTextDrawable(Activity_TextSticker.this, textBackground).setText(text).setTypeface(typeface).setTextColor(textColor).fitText();
				}
				setResult(RESULT_OK);
				finish();
			}
		});
	}

	public final void setupList(int id, RecyclerView.Adapter<?> adapter) {
		RecyclerView list = (RecyclerView) findViewById(id);
		list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		list.setAdapter(adapter);
	}

	@Override
	public void onFontSelected(int position) {
		// A font file named x.ttf loads from assets/fontfile/x.ttf, and a new Typeface is created
		// on every pick.
		typeface = Typeface.createFromAsset(getAssets(), "fontfile" + File.separator + fonts.get(position).getFileName());
		editText.setTypeface(typeface);
	}

	@Override
	public void onColorSelected(int color) {
		textColor = color;
		editText.setTextColor(color);
	}

	@Override
	public void onBackgroundSelected(int position) {
		// The same resource id is used twice: as a Drawable kept for the sticker and as the
		// EditText's preview background.
		textBackground = ContextCompat.getDrawable(this, backgrounds.get(position));
		editText.setBackgroundResource(backgrounds.get(position));
	}
}
