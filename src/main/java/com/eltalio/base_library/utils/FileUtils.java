package com.eltalio.base_library.utils;

import com.eltalio.base_library.base.LocalMusicInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    private static final String SINGER_SEPARATOR = "-歌手-";
    private static FileUtils instance;

    public static synchronized FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public void deleteFile(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        file.delete();
    }

    public void delete(String path) {
        if (path != null) deleteFile(new File(path));
    }

    /**
     * The downloaded music in the folder: files named "title-歌手-singer.mp3".
     */
    public List<LocalMusicInfo> getAllFile(String dirPath) {
        List<LocalMusicInfo> list = new ArrayList<>();
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        if (files == null) return list;
        for (File file : files) {
            String name = file.getName();
            int separator = name.indexOf(SINGER_SEPARATOR);
            if (!file.isFile() || separator < 0 || !name.endsWith(".mp3")) continue;
            String title = name.substring(0, separator);
            String singer = name.substring(separator + SINGER_SEPARATOR.length(), name.length() - 4);
            list.add(new LocalMusicInfo(file.getAbsolutePath(), title, singer));
        }
        return list;
    }
}
