/*
 * Static catalogues for the editor, each built as a new list on every call, so callers can change
 * what they receive without affecting other callers. Most methods pair drawable resource ids or
 * asset file names with captions or ids in a fixed display order, for stickers, fonts, art, text
 * backgrounds and effects. loadAssetBitmaps instead reads bitmaps from an assets folder.
 * getEffectItems builds filter objects and decodes the filter_1 to filter_9 bitmaps every time it
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class EditorResourceLists  {

    /**
     * Eleven entries, each pairing a drawable id with its caption, where the list index is the
     * display position. stanimal and sthorse also appear in getStickerItems with the same
     * captions.
     */
    public static ArrayList<BackgroundItem> getNatureStickers(){

        ArrayList<BackgroundItem> stickersItems ;
        stickersItems = new ArrayList<>();

        stickersItems.add(new BackgroundItem(R.drawable.stappwise , "BG"));

        stickersItems.add(new BackgroundItem(R.drawable.stnature , "Green"));

        stickersItems.add(new BackgroundItem(R.drawable.stgarden , "Natural"));

        stickersItems.add(new BackgroundItem(R.drawable.stwater , "Sea"));

        stickersItems.add(new BackgroundItem(R.drawable.stgirl_friend , "Beauty"));

        stickersItems.add(new BackgroundItem(R.drawable.stlove ,  "LoveU"));

        stickersItems.add(new BackgroundItem(R.drawable.sthorse , "Ride"));

        stickersItems.add(new BackgroundItem(R.drawable.stmiss_you , "Missme"));

        stickersItems.add(new BackgroundItem(R.drawable.stnight , "Moon"));

        stickersItems.add(new BackgroundItem(R.drawable.stanimal , "King"));

        stickersItems.add(new BackgroundItem(R.drawable.stsunset , "Sun"));

        return stickersItems;
    }

    /**
     * 23 entries, each a display name followed by an asset file name, mixing .ttf and .otf files.
     * File numbers do not follow position throughout: the 19th entry, Binz, uses ffont20.ttf.
     */
    public static ArrayList<FontItem> getFontItems(){
        ArrayList<FontItem> fontItems;
        fontItems = new ArrayList<>();

        fontItems.add(new FontItem("Akadora", "ffont1.ttf"));

        fontItems.add(new FontItem("Atelas", "ffont2.ttf"));

        fontItems.add(new FontItem("Beatles", "ffont3.ttf"));

        fontItems.add(new FontItem("Blkchry", "ffont4.ttf"));

        fontItems.add(new FontItem("Corbel", "ffont5.ttf"));

        fontItems.add(new FontItem("Damion", "ffont6.ttf"));

        fontItems.add(new FontItem("Great Vibes", "ffont7.otf"));

        fontItems.add(new FontItem("Greenpil", "ffont8.otf"));

        fontItems.add(new FontItem("Grinched", "ffont9.ttf"));

        fontItems.add(new FontItem("Indie Flower", "ffont10.ttf"));

        fontItems.add(new FontItem("Libertango", "ffont11.ttf"));

        fontItems.add(new FontItem("Lobster", "ffont12.ttf"));

        fontItems.add(new FontItem("Niconne", "ffont13.ttf"));

        fontItems.add(new FontItem("Parry Hotter", "ffont14.ttf"));

        fontItems.add(new FontItem("Playball", "ffont15.ttf"));

        fontItems.add(new FontItem("Strato", "ffont16.ttf"));

        fontItems.add(new FontItem("Satisfy", "ffont17.ttf"));

        fontItems.add(new FontItem("Laine", "ffont18.otf"));

        fontItems.add(new FontItem("Binz", "ffont20.ttf"));

        fontItems.add(new FontItem("Blunt", "ffont21.ttf"));

        fontItems.add(new FontItem("Jester", "ffont22.ttf"));

        fontItems.add(new FontItem("Waltograph", "ffont23.ttf"));
        fontItems.add(new FontItem("Windsong", "ffont24.ttf"));


        return fontItems;
    }

    /**
     * Nine ids with the none drawable at index 0. The art drawables are not in numeric order, so
     * position 1 is art4 and position 7 is art1, and code keyed on position must follow this
     * order.
     */
    public static ArrayList<Integer> getArtIcons(){

        ArrayList<Integer> iconIds = new ArrayList<>();

        iconIds.add(R.drawable.none);

        iconIds.add(R.drawable.art4);

        iconIds.add(R.drawable.art6);

        iconIds.add(R.drawable.art7);

        iconIds.add(R.drawable.art8);

        iconIds.add(R.drawable.art3);

        iconIds.add(R.drawable.art5);

        iconIds.add(R.drawable.art1);

        iconIds.add(R.drawable.art2);

        return iconIds;
    }

    /**
     * Twelve entries, starting with a generic sticker image, in display order.
     */
    public static ArrayList<BackgroundItem> getStickerItems(){

        ArrayList<BackgroundItem> stickersItems ;
        stickersItems = new ArrayList<>();


        stickersItems.add(new BackgroundItem(R.drawable.sticker , "Sticker"));

        stickersItems.add(new BackgroundItem(R.drawable.stanimal , "King"));

        stickersItems.add(new BackgroundItem(R.drawable.sthorse , "Ride"));

        stickersItems.add(new BackgroundItem(R.drawable.stbike , "Bike"));

        stickersItems.add(new BackgroundItem(R.drawable.stcar , "Motor"));

        stickersItems.add(new BackgroundItem(R.drawable.stbirthday , "Cake"));

        stickersItems.add(new BackgroundItem(R.drawable.stguitar , "Music"));

        stickersItems.add(new BackgroundItem(R.drawable.stplane , "AirPlane"));

        stickersItems.add(new BackgroundItem(R.drawable.stpeacock , "Bird"));

        stickersItems.add(new BackgroundItem(R.drawable.stfire ,  "FireWall"));

        stickersItems.add(new BackgroundItem(R.drawable.sttattoo , "Style"));

        stickersItems.add(new BackgroundItem(R.drawable.ststatus , "Story"));

        return stickersItems;
    }

    /**
     * 21 ids where position i holds textbg_i, from textbg_0 to textbg_20.
     */
    public static ArrayList<Integer> getTextBackgrounds(){

        ArrayList<Integer> list;

        list = new ArrayList<>();

        list.add(R.drawable.textbg_0);
        list.add(R.drawable.textbg_1);
        list.add(R.drawable.textbg_2);
        list.add(R.drawable.textbg_3);
        list.add(R.drawable.textbg_4);
        list.add(R.drawable.textbg_5);
        list.add(R.drawable.textbg_6);
        list.add(R.drawable.textbg_7);
        list.add(R.drawable.textbg_8);
        list.add(R.drawable.textbg_9);
        list.add(R.drawable.textbg_10);
        list.add(R.drawable.textbg_11);
        list.add(R.drawable.textbg_12);
        list.add(R.drawable.textbg_13);
        list.add(R.drawable.textbg_14);
        list.add(R.drawable.textbg_15);
        list.add(R.drawable.textbg_16);
        list.add(R.drawable.textbg_17);
        list.add(R.drawable.textbg_18);
        list.add(R.drawable.textbg_19);
        list.add(R.drawable.textbg_20);

        return list;
    }


    /**
     * Lists assetPath, keeps names that begin with prefix, and decodes each in the order list
     * returns them. Each stream is closed by try-with-resources. A file that decodeStream cannot
     * decode adds a null entry. Any exception, including one from list or open, ends the scan and
     * returns the bitmaps decoded so far, which may be none.
     */
    public static ArrayList<Bitmap> loadAssetBitmaps(Activity context, String prefix, String assetPath) {
        ArrayList<Bitmap> result = new ArrayList<>();
        try {
            String files[] = context.getAssets().list(assetPath);
            for(int i = 0; i < files.length; i++) {
                if(files[i].startsWith(prefix)){
                    // The asset path is joined with File.separator, so assetPath is given without
                    // a trailing separator.
                    try (InputStream in = context.getAssets().open(assetPath + File.separator + files[i])) {
                        result.add(BitmapFactory.decodeStream(in));
                    }
                }
            }
        } catch (Exception e) {
        }
        return result;
    }



    /**
     * Ids come from id++, so each equals the item's list index. The six effect objects get ids 0
     * to 5 and the nine LutImageFilter items get 6 to 14.
     */
    public static ArrayList<EffectItem> getEffectItems(Activity activity){
        //add all preset effects
        ArrayList<EffectItem> filters = new ArrayList<>();
        int id = 0;
        filters.add(new EffectItem(id++, new SketchEffect(activity),R.drawable.effect_0));
        filters.add(new EffectItem(id++, new NegativeEffect(activity),R.drawable.effect_1));
        filters.add(new EffectItem(id++, new PosterEffect(activity),R.drawable.effect_2));
        filters.add(new EffectItem(id++, new VintageEffect(activity),R.drawable.effect_3));
        filters.add(new EffectItem(id++, new MosaicEffect(activity),R.drawable.effect_4));
        filters.add(new EffectItem(id++, new EmbossEffect(activity),R.drawable.effect_5));


        // Each LutImageFilter receives its own decoded bitmap through setBitmap before being
        // wrapped. filter_n pairs with thumbnail effect_(n+5), so filter_1 becomes id 6 with
        // effect_6.
        ImageFilter current = new LutImageFilter();
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),R.drawable.filter_1);
        current.setBitmap(bitmap);
        filters.add(new EffectItem(id++, current,R.drawable.effect_6));

        ImageFilter two = new LutImageFilter();
        Bitmap bitmap2 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.filter_2);
        two.setBitmap(bitmap2);
        filters.add(new EffectItem(id++, two,R.drawable.effect_7));

        ImageFilter three = new LutImageFilter();
        Bitmap bitmap3 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.filter_3);
        three.setBitmap(bitmap3);
        filters.add(new EffectItem(id++, three,R.drawable.effect_8));

        ImageFilter four = new LutImageFilter();
        Bitmap bitmap4 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.filter_4);
        four.setBitmap(bitmap4);
        filters.add(new EffectItem(id++, four,R.drawable.effect_9));

        ImageFilter five = new LutImageFilter();
        Bitmap bitmap5 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.filter_5);
        five.setBitmap(bitmap5);
        filters.add(new EffectItem(id++, five,R.drawable.effect_10));


        ImageFilter six = new LutImageFilter();
        Bitmap bitmap6 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.filter_6);
        six.setBitmap(bitmap6);
        filters.add(new EffectItem(id++, six,R.drawable.effect_11));

        ImageFilter seven = new LutImageFilter();
        Bitmap bitmap7 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.filter_7);
        seven.setBitmap(bitmap7);
        filters.add(new EffectItem(id++, seven,R.drawable.effect_12));

        ImageFilter eight = new LutImageFilter();
        Bitmap bitmap8 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.filter_8);
        eight.setBitmap(bitmap8);
        filters.add(new EffectItem(id++, eight,R.drawable.effect_13));

        ImageFilter nine = new LutImageFilter();
        Bitmap bitmap9 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.filter_9);
        nine.setBitmap(bitmap9);
        filters.add(new EffectItem(id++, nine,R.drawable.effect_14));


        return filters;
    }
}
