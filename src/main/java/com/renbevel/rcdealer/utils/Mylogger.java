/*
 * Eagerly created singleton that writes debug logs only while its flag is set; the flag starts
 * false, so nothing logs until setLockLog(true).
 */
package com.renbevel.rcdealer.utils;

import android.util.Log;

public class Mylogger {

    private static Mylogger ourInstance = new Mylogger();
    private boolean lockLog;

    public static Mylogger getInstance() {
        return ourInstance;
    }

    private Mylogger() {
    }

    public void printLog(String TAG, String msg){

        if(lockLog){
            Log.d(TAG, msg);
        }
    }

    public void setLockLog(boolean lockLog) {
        this.lockLog = lockLog;
    }
}
