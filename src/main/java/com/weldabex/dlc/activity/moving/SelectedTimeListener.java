/*
 * Bridges the closing-date picker back to PublishVoteAty: each selected time string is shown in
 * tvClosingDate1 and stored in closeDate, which validateAndPublish requires before publishing.
 */
package com.weldabex.dlc.activity.moving;

import com.weldabex.dlc.views.timeView.TimeSelector;

class SelectedTimeListener implements TimeSelector.TimeSelectListener {
    final PublishVoteAty activity;
    /**
     * Creates an instance of the class SelectedTimeListener
     *
     * @param publishVotingByCycleAty
     */
    SelectedTimeListener(PublishVoteAty publishVotingByCycleAty){
        this.activity = publishVotingByCycleAty;

    }
    @Override
    public void onTimeSelected(String time) {
        activity.binding.tvClosingDate1.setText(time);
        activity.closeDate = time;

    }
}
