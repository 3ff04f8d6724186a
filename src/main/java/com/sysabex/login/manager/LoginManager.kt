package com.sysabex.login.manager

import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.TLogger
import com.sysabex.login.command.LoginCommand
import com.sysabex.login.state.LoginState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Executes queue commands when user is logged in.
 */
object LoginManager {
    /**
     * Holds commands that are waiting for a successful login. They run in the order they were
     * added.
     */
    private val pendingCommands = mutableListOf<LoginCommand>()
    private val _shouldShowLoginDialog = MutableStateFlow(false)
    val shouldShowLoginDialog: StateFlow<Boolean> = _shouldShowLoginDialog.asStateFlow()
    private val _loginState = MutableStateFlow<LoginState>(LoginState.NotLoggedIn)
    val loginState: StateFlow<LoginState> = _loginState.asStateFlow()

    /**
     * If user is logged in, command will be executed.
     * Otherwise, it will be added to [pendingCommands] list and the login dialog will be requested.
     */
    fun executeLoginRequiredCommand(command: LoginCommand) {
        // Checks AccountUtils, not loginState, so the two may disagree.
        if (AccountUtils.isLoggedIn()) {
            command.execute()
        } else {
            pendingCommands.add(command)
            _shouldShowLoginDialog.value = true
        }
    }

    /**
     * Executes pending commands after successful login
     */
    fun onLoginSuccess() {
        // Each command runs in its own try block, so one failing command is logged and the rest
        // still run.
        pendingCommands.forEach { command ->
            try {
                command.execute()
            } catch (e: Exception) {
                TLogger.e("LoginManager", "Error executing command: ${e.message}")
            }
        }
        // The dialog flag and state change only after every command has been attempted.
        _shouldShowLoginDialog.value = false
        _loginState.value = LoginState.LoggedIn
        // The list is cleared after the loop, so each queued command runs at most once per
        // success.
        pendingCommands.clear()
    }

    /**
     * Clears pending commands on login failure
     */
    fun onLoginFailed() {
        // After a failure, queued commands are dropped rather than kept for the next attempt.
        pendingCommands.clear()
        _loginState.value = LoginState.LoginFailed
    }

    /**
     * Hides the login dialog and marks login as in progress
     */
    fun onLoginStarted() {
        _shouldShowLoginDialog.value = false
        _loginState.value = LoginState.LoginInProgress
    }

    /**
     * Clears all pending commands manually
     */
    fun clearPendingCommands() {
        // The login state is left unchanged. Only the queue and the dialog request are reset.
        pendingCommands.clear()
        _shouldShowLoginDialog.value = false
    }

    /**
     * Runs the commands queued by [executeLoginRequiredCommand] once, in order, then empties the
     * queue (called by the passage view models when the login state settles).
     */
    fun executePendingAction() {
        val commands = pendingCommands.toList()
        pendingCommands.clear()
        commands.forEach { command ->
            try {
                command.execute()
            } catch (e: Exception) {
                TLogger.e("LoginManager", "Error executing command: ${e.message}")
            }
        }
    }

}
