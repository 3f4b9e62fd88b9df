package common

import androidx.fragment.app.FragmentActivity

/** The app's base activity (a FragmentActivity, as the biometric prompt needs). */
abstract class BaseActivity : FragmentActivity()
