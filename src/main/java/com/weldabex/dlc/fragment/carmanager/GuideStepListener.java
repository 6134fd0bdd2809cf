/*
 * When a guide overlay is removed, opens the home-card edit dialog for CarManagerOneFrgm. The
 * dialog is created from the owner's homeDataList if none exists yet. It is shown only while it is
 * not already added and firstRun is set, and that flag is cleared first so it opens once. A no-op
 * GuideDismissStub is attached as its dismiss listener.
 */
package com.weldabex.dlc.fragment.carmanager;

import com.app.hubert.guide.core.Controller;

import com.app.hubert.guide.listener.OnGuideChangedListener;

class GuideStepListener implements OnGuideChangedListener {

    final CarManagerOneFrgm owner;

    GuideStepListener(CarManagerOneFrgm fragment) {
        this.owner = fragment;
    }

    @Override
    public void onShowed(Controller controller) {
    }

    @Override
    public void onRemoved(Controller controller) {
        if (owner.editHomeFragment == null) {
            owner.editHomeFragment = EditHomeDataFragment.newInstance(owner.homeDataList);
        }
        if (owner.editHomeFragment != null
                && !owner.editHomeFragment.isAdded()
                && owner.firstRun) {

            owner.firstRun = false;
            owner.editHomeFragment.show(
                    owner.getActivity().getSupportFragmentManager(), "CARMODE");
            owner.editHomeFragment.setDismissListener(new GuideDismissStub(this));
        }
    }
}
