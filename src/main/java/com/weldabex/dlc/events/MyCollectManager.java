/*
 * Lazily creates and returns one shared instance of a class that holds no other state.
 */
package com.weldabex.dlc.events;

public class MyCollectManager {

    private static  MyCollectManager collectManager;

    private MyCollectManager() {

    }

    public static MyCollectManager getInstance(){
        if (collectManager == null){
            collectManager = new MyCollectManager();
        }
        return collectManager;
    }

}
