/*
 * Builds image URL strings by appending a resource id or a file path to ConstantOther prefix
 * constants.
 */
package com.weldabex.dlc.fresco;

import com.weldabex.dlc.constant.ConstantOther;

public class FrescoUtil {
    public static String getResUrl(int resId){
        return ConstantOther.DEFUALT_URL_RES+resId;
    }

    public static String getFileUrl(String path){
        return ConstantOther.DEFUALT_FILE_URL+path;
    }

}
