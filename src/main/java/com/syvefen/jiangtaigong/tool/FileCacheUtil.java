package com.syvefen.jiangtaigong.tool;

import java.io.File;

/**
 * Size and clean-up of cache folders.
 */
public class FileCacheUtil {

    /**
     * Total size in bytes of all files below the folder; 0 when it does not exist.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File item : fileList) {
            if (item.isDirectory()) {
                size = size + getFolderSize(item);
            } else {
                size = size + item.length();
            }
        }
        return size;
    }

    /**
     * Deletes everything inside the folder, sub-folders included, but keeps the folder itself.
     */
    public static void deleteFilesByDirectory(File directory) {
        File[] fileList = directory.listFiles();
        if (fileList == null) {
            return;
        }
        for (File item : fileList) {
            if (item.isDirectory()) {
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }
}
