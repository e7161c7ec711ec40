/*
 * Bundles what an image decoder needs: the header parsers, the byte-array and bitmap pools, and
 * the content resolver. These are held in final fields that the constructor sets once, and the
 * list is stored as the reference passed in.
 */
package image.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.List;

public final class ImageReaderContext {

    /**
     * Shared adapter with type 0, which matches no case in any of its type switches.
     * getSettingValue and release take their default branches, and parseParameters parses AES-CMAC
     * parameters.
     */
    public static final ProtoKeyAdapter NOOP = new ProtoKeyAdapter(0, null);
    public final ArrayPool arrayPool;
    public final BitmapPool bitmapPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> imageHeaderParsers;

    public ImageReaderContext(List<ImageHeaderParser> imageHeaderParsers, ArrayPool arrayPool, BitmapPool bitmapPool, ContentResolver contentResolver) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.imageHeaderParsers = imageHeaderParsers;
    }
}
