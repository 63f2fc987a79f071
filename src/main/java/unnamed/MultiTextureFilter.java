package unnamed;

import android.graphics.Bitmap;

/**
 * A GPU filter: a fragment shader with extra textures, one bitmap per extra sampler
 * (inputImageTexture2 onwards). Subclasses fill textureBitmaps.
 */
public class MultiTextureFilter {

    public final String fragmentShader;
    public final Bitmap[] textureBitmaps;

    public MultiTextureFilter(String fragmentShader, int textureCount) {
        this.fragmentShader = fragmentShader;
        // Every slot starts null until a subclass fills it; the length sets the number of extra
        // samplers.
        this.textureBitmaps = new Bitmap[textureCount];
    }
}
