/*
 * Forwards EditRealDataFragment's dismissal to CarManagerTwoFrgm.refreshRealDataList, so the grid
 * shows the edited selection and order.
 */
package com.weldabex.dlc.fragment.carmanager;

class RefreshCallback implements EditRealDataFragment.DismissListener {
    final CarManagerTwoFrgm fragment;

    RefreshCallback(CarManagerTwoFrgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        fragment.refreshRealDataList();
    }

}
