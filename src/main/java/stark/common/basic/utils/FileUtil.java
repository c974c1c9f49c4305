package stark.common.basic.utils;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;

public class FileUtil {

    /**
     * A new file path in the folder dir of the app's files, named by the current time, ending in ext.
     */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(BaseNoModelActivity.getTopActivity().getFilesDir(), dir);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + ext).getAbsolutePath();
    }
}
