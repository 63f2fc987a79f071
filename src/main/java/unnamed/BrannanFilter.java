/*
 * Builds a multi-texture image filter that recolours each pixel by running it through a chain of
 * lookup textures in a fragment shader. The constructor gives the superclass the shader source and
 * the number of extra textures, then decodes the five lookup bitmaps from drawable resources into
 * textureBitmaps. The order of that array follows the shader's texture comments: process, blowout,
 * contrast, luma, screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

public class BrannanFilter extends MultiTextureFilter {

    /**
     * Per pixel, each RGB channel is first remapped through the process texture at x = channel
     * value, y = 0.5. The colour is then multiplied by a fixed 3x3 matrix. Next, d is the squared
     * distance from the image centre in -1..1 coordinates, and mix(blowout colour, colour,
     * smoothstep(0,1,d)) gives the blowout colour at the centre (d = 0) and the plain colour from
     * d >= 1 out to the corners. After that the channels pass through the contrast texture, the
     * luma weights pick a colour from the luma texture that is averaged 50/50 with the current
     * colour, the screen texture remaps the channels once more, and alpha is set to 1.
     */
    private static final String FRAGMENT_SHADER =
            "precision lowp float;\n" +
                    " varying highp vec2 textureCoordinate;\n" +
                    " \n" +
                    " uniform sampler2D inputImageTexture;\n" +
                    " uniform sampler2D inputImageTexture2;  //process\n" +
                    " uniform sampler2D inputImageTexture3;  //blowout\n" +
                    " uniform sampler2D inputImageTexture4;  //contrast\n" +
                    " uniform sampler2D inputImageTexture5;  //luma\n" +
                    " uniform sampler2D inputImageTexture6;  //screen\n" +
                    " \n" +
                    " mat3 saturateMatrix = mat3(\n" +
                    "                            1.105150,\n" +
                    "                            -0.044850,\n" +
                    "                            -0.046000,\n" +
                    "                            -0.088050,\n" +
                    "                            1.061950,\n" +
                    "                            -0.089200,\n" +
                    "                            -0.017100,\n" +
                    "                            -0.017100,\n" +
                    "                            1.132900);\n" +
                    " \n" +
                    " vec3 luma = vec3(.3, .59, .11);\n" +
                    " \n" +
                    " void main()\n" +
                    " {\n" +
                    "     \n" +
                    "     vec3 texel = texture2D(inputImageTexture, textureCoordinate).rgb;\n" +
                    "     \n" +
                    "     vec2 lookup;\n" +
                    "     lookup.y = 0.5;\n" +
                    "     lookup.x = texel.r;\n" +
                    "     texel.r = texture2D(inputImageTexture2, lookup).r;\n" +
                    "     lookup.x = texel.g;\n" +
                    "     texel.g = texture2D(inputImageTexture2, lookup).g;\n" +
                    "     lookup.x = texel.b;\n" +
                    "     texel.b = texture2D(inputImageTexture2, lookup).b;\n" +
                    "     \n" +
                    "     texel = saturateMatrix * texel;\n" +
                    "     \n" +
                    "     \n" +
                    "     vec2 tc = (2.0 * textureCoordinate) - 1.0;\n" +
                    "     float d = dot(tc, tc);\n" +
                    "     vec3 sampled;\n" +
                    "     lookup.y = 0.5;\n" +
                    "     lookup.x = texel.r;\n" +
                    "     sampled.r = texture2D(inputImageTexture3, lookup).r;\n" +
                    "     lookup.x = texel.g;\n" +
                    "     sampled.g = texture2D(inputImageTexture3, lookup).g;\n" +
                    "     lookup.x = texel.b;\n" +
                    "     sampled.b = texture2D(inputImageTexture3, lookup).b;\n" +
                    "     float value = smoothstep(0.0, 1.0, d);\n" +
                    "     texel = mix(sampled, texel, value);\n" +
                    "     \n" +
                    "     lookup.x = texel.r;\n" +
                    "     texel.r = texture2D(inputImageTexture4, lookup).r;\n" +
                    "     lookup.x = texel.g;\n" +
                    "     texel.g = texture2D(inputImageTexture4, lookup).g;\n" +
                    "     lookup.x = texel.b;\n" +
                    "     texel.b = texture2D(inputImageTexture4, lookup).b;\n" +
                    "     \n" +
                    "     \n" +
                    "     lookup.x = dot(texel, luma);\n" +
                    "     texel = mix(texture2D(inputImageTexture5, lookup).rgb, texel, .5);\n" +
                    "\n" +
                    "     lookup.x = texel.r;\n" +
                    "     texel.r = texture2D(inputImageTexture6, lookup).r;\n" +
                    "     lookup.x = texel.g;\n" +
                    "     texel.g = texture2D(inputImageTexture6, lookup).g;\n" +
                    "     lookup.x = texel.b;\n" +
                    "     texel.b = texture2D(inputImageTexture6, lookup).b;\n" +
                    "     \n" +
                    "     gl_FragColor = vec4(texel, 1.0);\n" +
                    " }";

    /**
     * All five bitmaps are decoded in the constructor, so each new filter does five resource
     * decodes on the calling thread.
     */
    public BrannanFilter(Context context) {
        // 5 is the number of lookup textures the shader samples besides the input image,
        // inputImageTexture2 through inputImageTexture6.
        super(FRAGMENT_SHADER, 5);

        // Each bitmap acts as a one-row lookup table, because the shader samples it only at y =
        // 0.5 with x set to a channel or brightness value between 0 and 1.
        textureBitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.brannan_process);
        textureBitmaps[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.brannan_blowout);
        textureBitmaps[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.brannan_contrast);
        textureBitmaps[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.brannan_luma);
        textureBitmaps[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.brannan_screen);
    }
}
