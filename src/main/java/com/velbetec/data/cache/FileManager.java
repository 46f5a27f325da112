/*
 * Finds and creates the app's storage folders, and counts or deletes the files inside them, all
 * through one shared instance from getInstance. getMainDirectory picks a root folder named by
 * APP_MAIN_DIRECTORY on external storage when SDcard.isSDcardExist() reports a card, and otherwise
 * under the download cache directory, creating it if it is absent. The getChileFile overloads
 * build one-level subfolders below that root or below a given directory. deleteFiles empties a
 * directory child by child through deleteFile.
 */
package com.velbetec.data.cache;

import android.os.Environment;
import androidx.annotation.NonNull;

import com.velbetec.data.utils.SDcard;

import java.io.File;

/**
 * 文件管理类
 */
public class FileManager {
    private static final String APP_MAIN_DIRECTORY = "59wang";
    private static FileManager mFileManager;
    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static FileManager getInstance(){
        if(mFileManager==null)
            mFileManager=new FileManager();
        return mFileManager;
    }

    /**获取主文件目录**/
    public File getMainDirectory(){
        File file;
        // Both branches append the same folder name, so only the storage root changes.
        if(SDcard.isSDcardExist()){
            file=new File(Environment.getExternalStorageDirectory(),APP_MAIN_DIRECTORY);
        }else {
            file=new File(Environment.getDownloadCacheDirectory(),APP_MAIN_DIRECTORY);
        }
        if(!file.exists()){
            file.mkdirs();
        }
        return file;
    }

    /**获取某个文件目录**/
    public File getChileFile(@NonNull String dirName){
        File file=new File(getMainDirectory(),dirName);
        if(!file.exists()){
            // A single-level mkdir is enough here because getMainDirectory has already created the
            // parent.
            file.mkdir();
        }
        return file;
    }

    /**获取某个文件目录**/
    public File getChileFile(@NonNull File dir,@NonNull String dirName){
        File file=new File(dir,dirName);
        if(!file.exists()){
            file.mkdir();
        }
        return file;
    }
    /**获取文件目录中子文件数量**/
    public int getListFileSize(File file){
        if(file.isDirectory()){
            File[] files=file.listFiles();
            // listFiles gives null when the listing fails, and that case counts as zero children.
            return files==null?0:files.length;
        }
        return 0;

    }
    /**删除文件目录中的子文件**/
    public boolean deleteFiles(File file){
        // Only direct children are deleted and the directory itself stays. File.delete refuses a
        // non-empty subdirectory, so one such child makes the whole call return false.
        if(file.isDirectory()){
            File[] children=file.listFiles();
            if(children==null){
                return false;
            }
            for(File childFile:children){
                // The loop stops at the first failure, so the children after it are left in place.
                if(!deleteFile(childFile)){
                    return false;
                }
            }
            return true;
        }
        // A path that is not a directory is deleted directly.
        return deleteFile(file);
    }
    /***删除文件**/
    public boolean deleteFile(File file){
        return file.delete();
    }
}
