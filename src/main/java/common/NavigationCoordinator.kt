package common

/** Gives view models the activity's navigation manager. */
class NavigationCoordinator(val navigator: NavigationManager)
