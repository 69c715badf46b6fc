/*
 * Callbacks OutstandingPresenterImpl uses to deliver the outstanding reply or signal failure,
 * added to BaseView's hooks.
 */
package com.renbevel.rcdealer.main.fragment.outstanding;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.outstanding.GetOutstanding;

public interface OutstandingView extends BaseView {
    void onFailer();

    void getOutstanding(GetOutstanding outstanding);
}
