/*
 * Queries one MediaStore collection for file paths only and wraps each path in a
 * SelectMediaEntity.
 */
package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media through MediaStore, newest first.
 */
public final class MediaLoader {

    /**
     * type 1 = images, 2 = videos.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        // Any type other than 2, not only 1, falls through to images.
        Uri uri = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        // Only DATA is projected, so getString(0) below is the file path; try-with-resources
        // closes the cursor on both return and exception.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // ContentResolver.query can return null, which gives an empty list here.
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(cursor.getString(0));
                list.add(entity);
            }
        }
        // Empty when nothing matched or the query returned null.
        return list;
    }
}
