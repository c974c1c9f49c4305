package stark.common.basic.utils;

import com.blankj.utilcode.util.i_2;

import java.io.File;

public class FileUtil {

    /**
     * A new file path in the folder dir of the app's files, named by the current time, ending in ext.
     */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(i_2.o().getFilesDir(), dir);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + ext).getAbsolutePath();
    }
}
