package com.weldabex.dlc.service;

/**
 * The firmware download service's binder as the firmware update screens use it: it hides its
 * notification and reports to one registered callback.
 */
public interface ISoftwareUpdateService {
    void HideNoitfication();

    void RegisterCallBack(ISoftwareUpdateServiceCallBack callBack);

    void UnRegisterCallBack(ISoftwareUpdateServiceCallBack callBack);
}
