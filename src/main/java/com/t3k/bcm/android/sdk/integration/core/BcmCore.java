package com.t3k.bcm.android.sdk.integration.core;

import android.content.Context;

import o.CoreBase;
import o.ParameterChecks;

/**
 * This binds the base core to a BcmCoreDelegate, which only logs callbacks.
 */
final class BcmCore extends CoreBase {
    /**
     * Creates a core instance and injects the core delegate.
     */
    public BcmCore(Context context) {
        // The delegate has to be passed to super, so the null check on context can only run after
        // the base constructor.
        super(context, new BcmCoreDelegate());
        ParameterChecks.checkNotNull(context, "context");
    }
}
