package o

private class FaqNavigationAction(
    private val navigation: Navigation,
    private val fastAccess: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Fast-access entry pushes a distinct route so the FAQ can behave differently there.
        navigation.router.navigate(DeepLink(NavAction.PUSH, if (fastAccess) "FAQ_FAST_ACCESS" else "FAQ"))
    }
}
