package com.weldabex.dlc.fragment.carmanager;

import com.app.hubert.guide.core.b;

import unnamed.GuideChangeListener;

class Frgm2GuideStepListener implements GuideChangeListener {

    final CarManagerOneFrgm2 owner;

    Frgm2GuideStepListener(CarManagerOneFrgm2 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onGuideShowed(b controller) {
    }

    @Override
    public void onGuideRemoved(b controller) {
        // Built lazily from the owner's homeDataList at the moment the guide is removed.
        if (owner.editHomeDataFragment == null) {
            owner.editHomeDataFragment = EditHomeDataFragment.newInstance(owner.homeDataList);
        }
        // Shows the edit dialog only once: isGuideEnabled is cleared before show(), and isAdded()
        // blocks a second show while the dialog is still attached.
        if (owner.editHomeDataFragment != null
                && !owner.editHomeDataFragment.isAdded()
                && owner.isGuideEnabled) {

            owner.isGuideEnabled = false;
            owner.editHomeDataFragment.show(
                    owner.getActivity().getSupportFragmentManager(), "CARMODE"
            );
            owner.editHomeDataFragment.setDismissListener(
                    new Frgm2GuideDismissStub(this)
            );
        }
    }
}
