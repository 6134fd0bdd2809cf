/*
 * Callbacks for moving a channel item, given start and end positions.
 */
package com.weldabex.dlc.adapter;

public interface OnChannelListener {

    void onItemMove(int starPos, int endPos);

    void onMoveToMyChannel(int starPos, int endPos);

    void onMoveToOtherChannel(int starPos, int endPos);
}
