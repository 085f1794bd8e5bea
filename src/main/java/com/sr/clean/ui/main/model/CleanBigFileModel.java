package com.sr.clean.ui.main.model;

import com.sr.clean.base.BaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Model of the big-file screen; it needs neither the activity nor the server.
 */
public class CleanBigFileModel extends BaseModel {

    /** A file counts as big from 10 MB on. */
    public static final long BIG_FILE_SIZE = 10L * 1024 * 1024;

    /**
     * Files under dir of at least BIG_FILE_SIZE bytes, biggest first; hidden folders are skipped.
     */
    public List<File> findBigFiles(File dir) {
        List<File> found = new ArrayList<>();
        collect(dir, found);
        // Long.compare keeps big lengths from overflowing as a subtraction could.
        Collections.sort(found, (a, b) -> Long.compare(b.length(), a.length()));
        return found;
    }

    private void collect(File file, List<File> found) {
        // A hidden name stops the walk there, for a file or a whole folder, the start folder
        // included.
        if (file.getName().startsWith(".")) {
            return;
        }
        if (file.isFile()) {
            if (file.length() >= BIG_FILE_SIZE) {
                found.add(file);
            }
            return;
        }
        File[] children = file.listFiles();
        // listFiles gives null for a folder it can't read; that folder is skipped.
        if (children != null) {
            for (File child : children) {
                collect(child, found);
            }
        }
    }
}
