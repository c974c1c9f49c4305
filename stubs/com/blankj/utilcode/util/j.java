// Stand-in for the obfuscated file helper of com.blankj.utilcode (not served): e deletes the file or
// directory tree at a path and tells whether it is gone.
package com.blankj.utilcode.util;

import java.io.File;

public final class j {

    public static boolean e(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!delete(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
