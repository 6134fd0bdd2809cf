/*
 * Connects the editor dialog's dismissal back to the fragment by calling refreshRealDataList on
 * it.
 */
package com.weldabex.dlc.fragment.carmanager;

class EditFinishedListener implements EditRealDataFragment.DismissListener {
    final CarManagerTwoFrgm2 frgm;

    EditFinishedListener(CarManagerTwoFrgm2 frgm) {
        this.frgm = frgm;
    }

    @Override
    public void onDismissed() {
        this.frgm.refreshRealDataList();
    }
}
