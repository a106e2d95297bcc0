/*
 * Static file helpers for the backup files: write a string to a file, read one back, find files by
 * the end of their name, and rename or delete them. Every method takes plain paths. I/O failures
 * come back as return values rather than exceptions: false, null or an empty list.
 */
package com.zenviria.lifelist.ui.fragment.data;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件工具：备份文件的保存、读取、重命名和删除
 */
public class FileUtils {

    /**
     * 保存数据到 dir/fileName，成功返回 true
     */
    public static boolean saveData(Context context, String dir, String fileName, String data) {
        File folder = new File(dir);
        // The result of mkdirs is ignored; if the folder cannot be made, opening the stream below
        // fails and false is returned.
        folder.mkdirs();
        // An existing file with the same name is overwritten.
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // The data is always written as UTF-8, whatever charset readString is later given.
            out.write(data.getBytes(Charset.forName("utf-8")));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 读取文件内容，失败返回 null
     */
    public static String readString(String path, String charset) {
        try (InputStream in = new FileInputStream(path)) {
            // The buffer is sized from the file length before reading; a missing file already
            // failed when the stream was opened.
            byte[] bytes = new byte[(int) new File(path).length()];
            int read = 0;
            while (read < bytes.length) {
                // read may return fewer bytes than asked, so the loop keeps going until the buffer
                // is full or the stream ends. Only the bytes actually read are decoded.
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            // An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException, so it also yields null.
            return new String(bytes, 0, read, charset);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 目录下（含子目录）所有以 type 结尾的文件路径
     */
    public static List<String> getDataByType(String dir, String type) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        // listFiles returns null for a missing path or a plain file; both give an empty list.
        if (files == null) return paths;
        for (File file : files) {
            if (file.isDirectory()) {
                // Recurses into subdirectories: with type ".txt", both dir/b.txt and dir/c/d.txt
                // are returned. The match is case-sensitive.
                paths.addAll(getDataByType(file.getAbsolutePath(), type));
            } else if (file.getName().endsWith(type)) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /**
     * 同目录下重命名
     */
    public static boolean renameFile(String path, String newName) {
        File file = new File(path);
        // The new name stays in the same parent directory; renameTo reports failure by returning
        // false.
        return file.renameTo(new File(file.getParentFile(), newName));
    }

    public static boolean deleteFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        // Only regular files are deleted; a directory or a missing path returns false.
        return file.isFile() && file.delete();
    }

    /**
     * 删除文件或整个目录
     */
    public static boolean deleteFileOrDirectory(String path) {
        File file = new File(path);
        // Children are deleted first, because File.delete refuses a non-empty directory. For a
        // plain file, listFiles is null and only the file itself is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFileOrDirectory(child.getAbsolutePath());
            }
        }
        return file.delete();
    }
}
