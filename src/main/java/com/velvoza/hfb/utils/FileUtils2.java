package com.velvoza.hfb.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FileUtils2 {

    /**
     * The paths of the png, jpg, jpeg and webp files in dir, sorted by path; null when dir is
     * missing.
     */
    public static List<String> getPictures(String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return null;
        }
        List<String> pictures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg")
                    || name.endsWith(".jpeg") || name.endsWith(".webp"))) {
                pictures.add(file.getPath());
            }
        }
        Collections.sort(pictures);
        return pictures;
    }
}
