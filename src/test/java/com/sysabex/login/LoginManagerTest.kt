/*
 * Drives LoginManager, a shared object, through queued commands and login outcomes, and reads its
 * shouldShowLoginDialog and loginState values. The pending queue outlives each test instance, so
 * every test first calls clearPendingCommands. ran records each command's name when it executes,
 * in order, which shows when commands run and how many times.
 */
package com.sysabex.login

import com.ralvetro.core.CoreLibApplication
import com.sysabex.login.command.LoginCommand
import com.sysabex.login.manager.LoginManager
import com.sysabex.login.state.LoginState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Commands that need a signed-in user wait for the login and run once after it succeeds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class LoginManagerTest {

    private val ran = mutableListOf<String>()
    /**
     * The "broken" command records its name and then throws, so the test can see whether a
     * throwing command stops the ones queued after it.
     */
    private fun command(name: String) = object : LoginCommand {
        override fun execute() {
            ran += name
            if (name == "broken") error("fails")
        }
    }

    @Test
    fun commandsWaitForLoginAndRunOnceAfterSuccess() {
        LoginManager.clearPendingCommands()
        LoginManager.executeLoginRequiredCommand(command("favorite"))
        LoginManager.executeLoginRequiredCommand(command("broken"))
        LoginManager.executeLoginRequiredCommand(command("notify"))
        assertTrue(ran.isEmpty())
        // Queuing a command while signed out asks for the login dialog.
        assertTrue(LoginManager.shouldShowLoginDialog.value)

        LoginManager.onLoginStarted()
        // Starting the login hides the dialog again and moves the state to LoginInProgress.
        assertFalse(LoginManager.shouldShowLoginDialog.value)
        assertEquals(LoginState.LoginInProgress, LoginManager.loginState.value)

        LoginManager.onLoginSuccess()
        // All three commands ran in queue order, "notify" included after "broken" threw, so
        // onLoginSuccess carries on past a failing command.
        assertEquals(listOf("favorite", "broken", "notify"), ran)
        assertEquals(LoginState.LoggedIn, LoginManager.loginState.value)
        // A second success runs nothing again, since the queue was emptied by the first one.
        LoginManager.onLoginSuccess()
        assertEquals(3, ran.size)
    }

    @Test
    fun aFailedLoginDropsTheWaitingCommands() {
        LoginManager.clearPendingCommands()
        LoginManager.executeLoginRequiredCommand(command("favorite"))
        // The failure drops the queue, so the later success at 344 finds nothing to run.
        LoginManager.onLoginFailed()
        assertEquals(LoginState.LoginFailed, LoginManager.loginState.value)
        LoginManager.onLoginSuccess()
        assertTrue(ran.isEmpty())
    }
}
