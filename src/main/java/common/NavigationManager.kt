package common

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Carries navigation commands from screens and view models to the activity's collector. A command sent
 * before the collector runs waits for it.
 */
class NavigationManager {
    val commands = Commands()

    fun navigate(command: NavigationCommand) = commands.dispatch(command)

    class Commands(
        private val channel: Channel<NavigationCommand> = Channel(Channel.UNLIMITED)
    ) : Flow<NavigationCommand> by channel.receiveAsFlow() {
        fun dispatch(command: NavigationCommand) {
            channel.trySend(command)
        }
    }
}
