package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class FileDataBean {
    private String fileName;
    private String fileUrl;

    public FileDataBean() {
    }

    /** url: where the file is; file: its name. */
    public FileDataBean(String url, String file) {
        this.fileUrl = url;
        this.fileName = file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
