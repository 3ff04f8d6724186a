package com.sysabex.login.command

/**
 * Queue commands can be stored when user is not logged in.
 * Implement this interface for commands, that require user to be logged in.
 */
interface LoginCommand {
    /**
     * Runs the work that needed a logged-in user. It is called either at once or later, after
     * login succeeds.
     */
    fun execute()
}
