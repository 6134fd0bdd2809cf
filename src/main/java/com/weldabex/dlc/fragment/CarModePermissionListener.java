/*
 * Handles the answer from the location-permission dialog that ProductIntroductionFrgm2 shows. On a
 * "0" result it asks the system for fine and coarse location, then opens car mode the same way
 * openCarMode does when permission is already granted. It shares the fragment's carModeFragment
 * field and creates that dialog only if the field is still empty.
 */
package com.weldabex.dlc.fragment;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import androidx.core.app.ActivityCompat;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.service.BleService;

import com.clj.fastble.BleManager;
import unnamed.PermissionDialog;

class CarModePermissionListener implements PermissionDialog.PermissionDialogListener {
    final ProductIntroductionFrgm2 fragment;

    CarModePermissionListener(ProductIntroductionFrgm2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result) {
        // Any other result does nothing. The request code 1001 has the same value as
        // ProductIntroductionFrgm2.PERMISSION_REQUEST_CODE.
        if (result.equals("0")) {
            // 请求系统的权限窗
            ActivityCompat.requestPermissions(this.fragment.getActivity(), new String[] { ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION }, 1001);
            // 创建车模式的Fragment
            if (this.fragment.carModeFragment == null)
                this.fragment.carModeFragment = new MainCarFrgm2();
            // requestPermissions returns at once, so these steps run before the user answers the
            // system prompt.
            if (this.fragment.carModeFragment != null) {
                // 移除已添加的车模式界面
                if (this.fragment.carModeFragment.isAdded())
                    (this.fragment.getActivity().getSupportFragmentManager().beginTransaction()).remove(this.fragment.carModeFragment).commit();
                // 关闭服务的重连
                BleManager.getInstance().destroy();
                BleService bleService = MainFragmentAty.bleService;
                if (bleService != null)
                    bleService.cancelReconnect();
                // 显示MainCarFrgm2界面
                this.fragment.carModeFragment.show(this.fragment.getActivity().getSupportFragmentManager(), "CARMODE");
            }
        }
    }
}
