package com.sr.clean.ui.main.bean;

/**
 * A folder of junk under a FirstJunkInfo: its path, the files in it and their size.
 */
public class SecondJunkInfo {
    private String filePath;
    /**
     * Number of files under filePath that garbageSize covers.
     */
    private int filesCount;
    private long garbageSize;

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public int getFilesCount() { return filesCount; }
    public void setFilesCount(int filesCount) { this.filesCount = filesCount; }
    public long getGarbageSize() { return garbageSize; }
    public void setGarbageSize(long garbageSize) { this.garbageSize = garbageSize; }
}
