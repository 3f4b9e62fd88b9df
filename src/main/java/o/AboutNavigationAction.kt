package o

private class AboutNavigationAction(
    private val navigation: Navigation,
    private val fastAccess: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Fast access pushes ABOUT_FAST_ACCESS; otherwise the authenticated ABOUT_AUTH route.
        navigation.router.navigate(DeepLink(NavAction.PUSH, if (fastAccess) "ABOUT_FAST_ACCESS" else "ABOUT_AUTH"))
    }
}
