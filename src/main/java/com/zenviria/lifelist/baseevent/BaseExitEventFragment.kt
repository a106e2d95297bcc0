/*
 * Registers the fragment on the activity-scoped event bus before the superclass's onViewCreated
 * runs, and unregisters it after onDestroyView, so registration spans the view's lifetime.
 */
package com.zenviria.lifelist.baseevent

import android.os.Bundle
import android.view.View

import com.zenviria.base.BaseFragment
import com.zenviria.lifelist.eventbusactivityscope.EventBusActivityScope

abstract class BaseExitEventFragment : BaseFragment(){

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBusActivityScope.getDefault(_mActivity).register(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusActivityScope.getDefault(_mActivity).unregister(this)
    }
}
