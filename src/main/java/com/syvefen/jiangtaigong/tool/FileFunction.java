/*
 * Sets up the app's storage folders and offers small file helpers. InitStorage must run before the
 * static path fields are read, since they stay null until then. It picks app-internal storage when
 * external storage is not mounted and the external storage root otherwise, then creates each
 * folder. deleteFileSafely renames a file to the current time in milliseconds, in the same folder,
 * before deleting it; deleteFile uses it while removing folders depth first.
 */
package com.syvefen.jiangtaigong.tool;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 外部存储读写
 */
public class FileFunction {
    /**
     * Null until InitStorage runs; all five sit under one jtg folder in the chosen root.
     */
    public static String MusicPath;
    public static String VideoPath;
    public static String FilePath;
    public static String pdfFilePath;
    public static String VideoPathCache;

    public static void InitStorage(Application application){
        // Any state other than mounted, such as mounted read-only, falls back to app-internal
        // storage.
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            MusicPath=application.getFilesDir().getAbsolutePath()+"/jtg/music";
            VideoPath=application.getFilesDir().getAbsolutePath()+"/jtg/video";
            FilePath=application.getFilesDir().getAbsolutePath()+"/jtg/im_file";
            pdfFilePath=application.getFilesDir().getAbsolutePath()+"/jtg/.pdf_file";
            VideoPathCache=application.getFilesDir().getAbsolutePath()+"/jtg/videoChche";
        }
        else
        {
            MusicPath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/jtg/music";
            VideoPath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/jtg/video";
            VideoPathCache=Environment.getExternalStorageDirectory().getAbsolutePath()+"/jtg/videoChche";
            FilePath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/jtg/im_file";
            pdfFilePath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/jtg/.pdf_file";
        }
        // With storage mounted, MusicPath becomes the external root followed by /jtg/music, and
        // the folders are created in this order.
        CreateDirectory(MusicPath);
        CreateDirectory(VideoPath);
        CreateDirectory(VideoPathCache);
        CreateDirectory(pdfFilePath);
        CreateDirectory(FilePath);
    }

    private static void CreateDirectory(String path){
        File file=new File(path);
        if(!file.exists()){
            // mkdirs also creates any missing parent folders, such as jtg itself.
            file.mkdirs();
        }
    }

    /***
     * 文件是否存在
     */
    public static boolean fileIsExists(String strFile)
    {
        // Returns false both when the path does not exist and when building or checking it throws;
        // a null argument makes new File throw, which lands in the catch.
        try
        {
            File f=new File(strFile);
            if(!f.exists())
            {
                return false;
            }

        }
        catch (Exception e)
        {
            return false;
        }

        return true;
    }

    public static void DeleteFile(String path) {
        // Null or empty paths are skipped, and a path that does not exist is left alone.
        if (notEmpty(path)) {
            File videofile = new File(path);
            if (videofile.exists()) {
                try {
                    videofile.delete();
                }catch (Exception e){}

            }
        }
    }

    public static boolean notEmpty(CharSequence str2) {
        return !TextUtils.isEmpty(str2);
    }

    public static void deleteFile(File file) {
          /*
          * 如果file代表的是一个文件，且文件存在，直接删除
         * 如果file代表的是一个文件夹，且文件夹为空，直接删除
         * 如果文件夹中有子项，遍历子项并递归删除
         * */

        if (file.exists()) {
            if (file.isFile()) {
                deleteFileSafely(file);
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles returns null when the folder cannot be listed; that case and an empty
                // folder both go straight to deletion.
                if (files == null || files.length == 0) {
                    deleteFileSafely(file);
                    return;
                }
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
                // Children are removed first, because a folder must be empty before it can be
                // deleted.
                deleteFileSafely(file);
            }
        }
    }

    public static boolean deleteFileSafely(File file) {
        if (file != null) {
            // For example, /a/b.txt is renamed to /a/ followed by the current milliseconds; the
            // result is whether that renamed path was deleted.
            String tmpPath = file.getParent() + File.separator + System.currentTimeMillis();
            File tmp = new File(tmpPath);
            file.renameTo(tmp);
            return tmp.delete();
        }
        return false;
    }


}
