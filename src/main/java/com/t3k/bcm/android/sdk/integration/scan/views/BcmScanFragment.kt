/*
 * Scan fragment that, once attached, registers its host activity as the IBcmFlowDelegate; the
 * companion creates instances from global and scan configs and lists the permissions the scan
 * needs.
 */
package com.t3k.bcm.android.sdk.integration.scan.views

import android.Manifest
import android.content.Context
import com.t3k.bcm.android.sdk.integration.scan.IBcmFlowDelegate
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmGlobalConfig
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmScanConfig
import com.t3k.bcm.android.sdk.scan.ScanFragment

open class BcmScanFragment : ScanFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host activity that does not implement IBcmFlowDelegate fails at attach time, with
            // a message naming that activity.
            setFlowDelegate(activity as IBcmFlowDelegate)
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement IBcmFlowDelegate")
        }
    }

    companion object {
        /**
         * The getter builds a new array on every read, so callers may change it freely.
         */
        val requiredPermissions: Array<String>
            get() = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.FLASHLIGHT,
                Manifest.permission.INTERNET
            )

        fun newInstance(
            globalConfig: BcmGlobalConfig,
            scanConfig: BcmScanConfig
        ): BcmScanFragment = ScanFragment.newInstance(globalConfig, scanConfig)
    }
}
