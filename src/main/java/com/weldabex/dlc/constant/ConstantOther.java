package com.weldabex.dlc.constant;

/**
 * Prefixes of the image URIs that FrescoUtil builds: an app resource by id, a local file by path.
 */
public class ConstantOther {
    public static final String DEFUALT_URL_RES = "res:///";
    public static final String DEFUALT_FILE_URL = "file://";
}
