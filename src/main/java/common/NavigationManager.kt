package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries navigation commands from screens and view models to the activity's collector. */
class NavigationManager {
    val commands = Commands()

    fun navigate(command: NavigationCommand) = commands.dispatch(command)

    class Commands(
        private val flow: MutableSharedFlow<NavigationCommand> = MutableSharedFlow(extraBufferCapacity = 64)
    ) : Flow<NavigationCommand> by flow {
        fun dispatch(command: NavigationCommand) {
            flow.tryEmit(command)
        }
    }
}
