package com.weldabex.dlc.fragment.carmanager;

/**
 * Dismiss listener that has CarManagerOneFrgm run reloadHomeData when the edit dialog closes.
 */
class RefreshAfterEditC implements EditRealDataFragment.DismissListener {

    final CarManagerOneFrgm owner;

    RefreshAfterEditC(CarManagerOneFrgm fragment) {
        this.owner = fragment;
    }

    @Override
    public void onDismissed() {
        owner.reloadHomeData();
    }
}
