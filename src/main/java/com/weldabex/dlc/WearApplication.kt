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
        wearApplication = this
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
         * Returns the running WearApplication once its onCreate has run; before that, stores and
         * returns one built with its constructor, whose onCreate has not run.
         */
        fun getInstance(): WearApplication? {
            if (wearApplication == null) {
                wearApplication = WearApplication()
            }
            return wearApplication
        }
    }
}
