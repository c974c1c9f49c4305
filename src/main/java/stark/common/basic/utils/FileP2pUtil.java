/*
 * All three public methods share save(), differing only in the MediaStore collection, the folder
 * and how the bytes are produced, which each passes as a Writer lambda. save() first inserts a row
 * carrying the name and a MIME type guessed from the name's extension, then opens that row's Uri
 * for writing. If the Writer throws IOException the row is deleted, so no empty entry is left
 * behind.
 */
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;

/**
 * Copies the app's private pictures and videos into the shared media folders. Each call returns the
 * new media Uri, or null when it could not be written.
 */
public class FileP2pUtil {

    /**
     * Keeps the source file's name, so a path ending in shots/a.jpg is saved as a.jpg with type
     * image/jpeg.
     */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return save(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES,
                new File(path).getName(), out -> Files.copy(new File(path).toPath(), out));
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return save(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES,
                new File(path).getName(), out -> Files.copy(new File(path).toPath(), out));
    }

    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        // Named by the current time in milliseconds plus .png, e.g. 123456789.png; the quality 100
        // is ignored because PNG is lossless.
        return save(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES,
                System.currentTimeMillis() + ".png", out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
    }

    private interface Writer {
        void write(OutputStream out) throws IOException;
    }

    private static Uri save(Context context, Uri collection, String dir, String name, Writer writer) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The type comes from the extension alone: "a.png" gives "image/png", while an unknown
        // extension gives null.
        values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(name));
        // RELATIVE_PATH exists only from Android 10 (Q); below it no folder is set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        // insert returns null when the provider refuses the row; then nothing is written.
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream before the Uri is returned, so the data is flushed
        // by then.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            writer.write(out);
            return uri;
        } catch (IOException e) {
            // Removes the half-written row so a failed copy leaves no broken media entry.
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
