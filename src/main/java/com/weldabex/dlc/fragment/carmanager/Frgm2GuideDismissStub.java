/*
 * Dismiss listener that does nothing on close; it only keeps the guide listener that attached it.
 */
package com.weldabex.dlc.fragment.carmanager;

class Frgm2GuideDismissStub implements EditRealDataFragment.DismissListener {

    final Frgm2GuideStepListener owner;

    Frgm2GuideDismissStub(Frgm2GuideStepListener listener) {
        this.owner = listener;
    }

    @Override
    public void onDismissed() {
    }
}
