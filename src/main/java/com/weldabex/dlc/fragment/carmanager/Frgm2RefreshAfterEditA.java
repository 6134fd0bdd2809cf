package com.weldabex.dlc.fragment.carmanager;

/**
 * Dismiss listener that has CarManagerOneFrgm2 run rebuildHomeDataList when the edit dialog
 * closes.
 */
class Frgm2RefreshAfterEditA implements EditRealDataFragment.DismissListener {

    final CarManagerOneFrgm2 owner;

    Frgm2RefreshAfterEditA(CarManagerOneFrgm2 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onDismissed() {
        owner.rebuildHomeDataList();
    }
}
