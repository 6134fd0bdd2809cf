package com.weldabex.dlc.service;

/** What the firmware download service reports: start, progress, and the path of the file. */
public interface ISoftwareUpdateServiceCallBack {
    void preparationUI();

    void updateProgressUI(int progress);

    void completedUI(String path);
}
