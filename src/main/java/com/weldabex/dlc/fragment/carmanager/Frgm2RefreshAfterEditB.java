package com.weldabex.dlc.fragment.carmanager;

/**
 * Dismiss listener that has CarManagerOneFrgm2 run rebuildHomeDataList when the edit dialog
 * closes.
 */
class Frgm2RefreshAfterEditB implements EditRealDataFragment.DismissListener {

    final CarManagerOneFrgm2 owner;

    Frgm2RefreshAfterEditB(CarManagerOneFrgm2 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onDismissed() {
        owner.rebuildHomeDataList();
    }
}
