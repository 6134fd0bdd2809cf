/*
 * When a second guide overlay is removed, opens the home-card edit dialog for CarManagerOneFrgm.
 * This shares the owner's editHomeFragment and firstRun flag with GuideStepListener, so whichever
 * listener runs first while firstRun is set shows the dialog, and the other then does nothing. The
 * dialog is created from homeDataList if absent, and a no-op dismiss listener is attached.
 */
package com.weldabex.dlc.fragment.carmanager;

import com.app.hubert.guide.core.Controller;

import com.app.hubert.guide.listener.OnGuideChangedListener;

class SecondGuideStepListener implements OnGuideChangedListener {

    final CarManagerOneFrgm owner;

    SecondGuideStepListener(CarManagerOneFrgm fragment) {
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
                    owner.getActivity().getSupportFragmentManager(), "CARMODE"
            );
            owner.editHomeFragment.setDismissListener(
                    new SecondGuideDismissStub(this)
            );
        }
    }
}
