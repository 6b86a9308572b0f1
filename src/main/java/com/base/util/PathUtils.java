package com.base.util;

import java.nio.file.Paths;

public final class PathUtils {

    /** One spelling per file: "/sdcard//DCIM/./a.jpg" and "/sdcard/DCIM/a.jpg" give the same path. */
    public static String normalizePath(String path) {
        return Paths.get(path).normalize().toString();
    }
}
