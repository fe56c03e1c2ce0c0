/*
 * Checks the text-art resources that CreativeStudio lists. One test checks that the font grid
 * adapter draws each cell in its own font; the other checks that each sticker array holds the
 * expected number of drawables and that they are all different pictures. Fonts are told apart by
 * the measured width of each cell's sample text, and sticker pictures are compared by their full
 * pixel contents.
 */
package com.fennolor.studio.backgrounderaser;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.GridView;
import android.widget.TextView;

import com.fennolor.studio.backgrounderaser.adapter.CardFontStyleAdapter;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TextArtTest {

    /**
     * A bare Activity is enough as the context for the adapter, the assets and the drawables.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void theFontGridHasOneCellPerFontDrawnInThatFont() {
        GridView grid = new GridView(activity);
        grid.setAdapter(new CardFontStyleAdapter(activity, CreativeStudio.fonts));
        assertEquals(CreativeStudio.fonts.length, grid.getAdapter().getCount());
        Set<Float> widths = new HashSet<>();
        for (int i = 0; i < CreativeStudio.fonts.length; i++) {
            TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
            String sample = cell.getText().toString();
            // Copies the cell's paint so the size and other settings match, leaving the typeface
            // as the only difference. The typeface is loaded from the same asset path.
            Paint expected = new Paint(cell.getPaint());
            expected.setTypeface(Typeface.createFromAsset(activity.getAssets(), CreativeStudio.fonts[i]));
            float width = cell.getPaint().measureText(sample);
            assertEquals(expected.measureText(sample), width, 0.01f);
            widths.add(width);
        }
        // All widths being distinct means no two fonts measured alike, so no path repeats and no
        // two cells fall back to the same face.
        assertEquals(CreativeStudio.fonts.length, widths.size());
    }

    @Test
    public void eachStickerSetHasItsCountOfDistinctDrawablesThatLoad() {
        int[][] sets = {CreativeStudio.stickers, CreativeStudio.heartStickers, CreativeStudio.coupleStickers,
                CreativeStudio.featherStickers, CreativeStudio.emojiStickers};
        int[] counts = {83, 105, 35, 74, 69};
        for (int s = 0; s < sets.length; s++) {
            // IntBuffer's equals and hashCode compare the remaining contents, so two ids with
            // identical pixels collapse into one set entry and the size falls short.
            Set<IntBuffer> pictures = new HashSet<>();
            for (int id : sets[s]) {
                // The cast fails if any sticker id is not a bitmap drawable.
                Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(activity, id)).getBitmap();
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                pictures.add(IntBuffer.wrap(pixels));
            }
            // Both counts must hold: the array length and the number of distinct pictures.
            assertEquals(counts[s], sets[s].length);
            assertEquals(counts[s], pictures.size());
        }
    }
}
