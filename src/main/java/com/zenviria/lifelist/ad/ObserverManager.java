/*
 * One shared Observable. notifyStatusObserver marks it changed first, because notifyObservers does
 * nothing otherwise, then notifies every registered observer without an argument.
 */
package com.zenviria.lifelist.ad;

import java.util.Observable;

/**
 * 激励视频看完（或点击广告）后通知观察者
 */
public class ObserverManager extends Observable {

    private static final ObserverManager instance = new ObserverManager();

    public static ObserverManager getInstance() {
        return instance;
    }

    public void notifyStatusObserver() {
        setChanged();
        notifyObservers();
    }
}
