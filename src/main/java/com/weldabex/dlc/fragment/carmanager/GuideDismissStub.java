package com.weldabex.dlc.fragment.carmanager;

/**
 * Dismiss listener that does nothing on close; it only keeps the guide listener that attached it.
 */
class GuideDismissStub implements EditRealDataFragment.DismissListener {

    final GuideStepListener owner;

    GuideDismissStub(GuideStepListener listener) {
        this.owner = listener;
    }

    @Override
    public void onDismissed() {
    }
}
