/*
 * When a guide overlay from the guide library is removed, opens the home-card edit dialog for
 * CarManagerOneFrgm2. onRemoved creates the dialog from the owner's homeDataList if none exists
 * yet. It shows the dialog only when it is not already added and isGuideEnabled is set, clearing
 * that flag first so later removals do not open it again. It then attaches a no-op dismiss
 * listener.
 */
package com.weldabex.dlc.fragment.carmanager;

import com.app.hubert.guide.core.Controller;

import com.app.hubert.guide.listener.OnGuideChangedListener;

class Frgm2GuideStepListener implements OnGuideChangedListener {

    final CarManagerOneFrgm2 owner;

    Frgm2GuideStepListener(CarManagerOneFrgm2 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onShowed(Controller controller) {
    }

    @Override
    public void onRemoved(Controller controller) {
        if (owner.editHomeDataFragment == null) {
            owner.editHomeDataFragment = EditHomeDataFragment.newInstance(owner.homeDataList);
        }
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
