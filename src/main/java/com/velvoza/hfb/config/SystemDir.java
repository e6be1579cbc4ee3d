package com.velvoza.hfb.config;

import java.io.File;

public final class SystemDir {
    /**
     * Unpacked gift animations: one folder per gift zip_name, its frames under icon/.
     */
    public static final String DIR_GIFT_FILE = new File(System.getProperty("java.io.tmpdir"), "gift").getPath();
}
