/*
 * Commands go into an unlimited channel, so trySend always finds room and no command is lost while
 * no collector runs. receiveAsFlow hands each command to only one collector. last starts as
 * DEFAULT with the empty route and then keeps the latest command sent.
 */
package common

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import o.NavigationType

/**
 * Carries navigation commands from screens and view models to the activity's collector. A command sent
 * before the collector runs waits for it.
 */
class NavigationManager {
    val commands = Commands()
    /** The last command sent, as the orchestration reads it; setting its value sends a command. */
    val routes = Routes()

    fun navigate(command: NavigationCommand) = commands.dispatch(command)

    inner class Routes {
        var value: NavigationCommand
            get() = commands.last
            set(command) = navigate(command)
    }

    class Commands(
        private val channel: Channel<NavigationCommand> = Channel(Channel.UNLIMITED)
    ) : Flow<NavigationCommand> by channel.receiveAsFlow() {
        var last = NavigationCommand(NavigationType.DEFAULT, "")
            private set

        fun dispatch(command: NavigationCommand) {
            // last is set before sending, so routes.value shows the command even before the
            // collector receives it.
            last = command
            channel.trySend(command)
        }
    }
}
