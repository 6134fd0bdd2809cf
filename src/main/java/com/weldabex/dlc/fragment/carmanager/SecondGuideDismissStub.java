package com.weldabex.dlc.fragment.carmanager;

/**
 * Dismiss listener that does nothing when the edit dialog closes; it only keeps the guide listener
 * that attached it.
 */
class SecondGuideDismissStub implements EditRealDataFragment.DismissListener {

    final SecondGuideStepListener owner;

    SecondGuideDismissStub(SecondGuideStepListener listener) {
        this.owner = listener;
    }

    @Override
    public void onDismissed() {
    }
}
