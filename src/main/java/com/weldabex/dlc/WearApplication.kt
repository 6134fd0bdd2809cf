package com.weldabex.dlc

import android.app.Application
import android.content.Context

class WearApplication : Application() {
    var instance: WearApplication? = null
    private  var mContext:Context? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        mContext = applicationContext
    }

    /**
     * Throws NullPointerException on any object whose onCreate has not run.
     */
    fun getContext(): Context {
        return mContext!!
    }

    companion object {
        private var wearApplication: WearApplication? = null

        /**
         * Stores and returns a WearApplication built with its constructor, so its onCreate has not
         * run.
         */
        fun getInstance(): WearApplication? {
            if (wearApplication == null) {
                wearApplication = WearApplication()
            }
            return wearApplication
        }
    }
}
