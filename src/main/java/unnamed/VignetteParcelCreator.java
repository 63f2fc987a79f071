/*
 * Rebuilds Vignette.VignetteParcel objects from a Parcel and allocates arrays of them for
 * Android's Parcelable machinery. The second constructor argument is always null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils.Vignette;

public final class VignetteParcelCreator implements Parcelable.Creator<Vignette.VignetteParcel> {
    @Override
    public Vignette.VignetteParcel createFromParcel(Parcel parcel) {
        return new Vignette.VignetteParcel(parcel, null);
    }

    @Override
    public Vignette.VignetteParcel[] newArray(int size) {
        return new Vignette.VignetteParcel[size];
    }
}
