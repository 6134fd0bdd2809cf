package com.weldabex.dlc.util;

/**
 * Lengths share one unit, and hasFinish is true once hasWrittenLen reaches totalLen.
 */
public interface ProgressListener {

    /**
     * 进度：
     * @param hasWrittenLen 已经写入的长度
     * @param totalLen  总长度
     * @param hasFinish 是否写入完成
     */
    public void onProgress(long hasWrittenLen, long totalLen, boolean hasFinish);
}
