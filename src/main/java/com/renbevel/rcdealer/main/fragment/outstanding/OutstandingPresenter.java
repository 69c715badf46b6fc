/*
 * Single entry point the outstanding screen calls to start loading its data.
 */
package com.renbevel.rcdealer.main.fragment.outstanding;

public interface OutstandingPresenter {
    void getOutstanding();
}
