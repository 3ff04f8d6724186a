/*
 * Checks the main screen's navigation resources without showing any fragment. Each graph is
 * inflated into a fresh NavController whose two navigators only create destinations, so navigate()
 * moves the back stack and nothing is drawn. The first two tests walk each mode's bottom menu and
 * its generated directions. The third finds every graph in R.navigation by reflection, builds each
 * screen's class and reads its lazy nav args. The last inflates the main layout in a Robolectric
 * activity. Every call to controller builds a new controller, so no back stack is shared between
 * tests or graphs.
 */
package com.ralvetro.android.onlineislem.ui.main.navigation

import android.content.Context
import android.content.ContextWrapper
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.NavigationPassageDirections
import com.ralvetro.android.onlineislem.NavigationSolDirections
import com.ralvetro.android.onlineislem.NavigationSysabexDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.CoreLibApplication
import com.sysabex.base.HesabimApplication
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's three modes: each bottom-navigation item opens a destination of its mode's
 * graph, and the directions that deep links and tabs use reach their tab, arguments included;
 * every screen of every graph can be created and read its arguments, and the main layout hosts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MainNavigationGraphsTest {

    /** Stands for the fragment navigator: destinations that name their screens but show none. */
    @Navigator.Name("fragment")
    private class PlainNavigator : Navigator<FragmentNavigator.Destination>() {
        /**
         * Only createDestination is overridden, so the inflater gets a
         * FragmentNavigator.Destination whose className the screen test reads back later.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    /**
     * Registered as "dialog" so that the graph's dialog nodes inflate into
     * DialogFragmentNavigator.Destination; the name must match the tag the inflater looks up.
     */
    @Navigator.Name("dialog")
    private class PlainDialogNavigator : Navigator<DialogFragmentNavigator.Destination>() {
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }

    /**
     * The application context is shared by every controller, menu and fragment the tests build.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Both navigators must be added before the graph is assigned, because inflating a fragment or
     * dialog node looks its navigator up by name and fails when none is registered.
     */
    private fun controller(graph: Int) = NavController(context).apply {
        navigatorProvider.addNavigator(PlainNavigator())
        navigatorProvider.addNavigator(PlainDialogNavigator())
        this.graph = navInflater.inflate(graph)
    }

    /**
     * The PopupMenu serves only to inflate the menu resource into a Menu; its anchor view is never
     * shown.
     */
    private fun menu(menuRes: Int): Menu = PopupMenu(context, View(context)).apply { inflate(menuRes) }.menu

    /**
     * Navigates and returns the new top destination's id; the !! throws if the controller has no
     * current destination.
     */
    private fun NavController.reach(directions: NavDirections): Int {
        navigate(directions)
        return currentDestination!!.id
    }

    @Test
    fun everyTabOfEachModeIsADestinationOfItsGraph() {
        // Each pair ties a mode's graph to the bottom menu that is shown for that mode.
        listOf(
            R.navigation.navigation_sysabex to R.menu.menu_nav_sysabex,
            R.navigation.navigation_sol to R.menu.menu_nav_sol,
            R.navigation.navigation_passage to R.menu.menu_nav_passage,
        ).forEach { (graphRes, menuRes) ->
            val navController = controller(graphRes)
            val items = menu(menuRes)
            // The first tab must be the graph's start destination, so the tab selected at launch
            // matches the screen shown.
            assertEquals(items.getItem(0).itemId, navController.graph.startDestinationId)
            for (i in 0 until items.size()) {
                val id = items.getItem(i).itemId
                // Navigating by a menu item's id works only when the same id is a destination of
                // the graph; an unknown id makes navigate throw IllegalArgumentException.
                navController.navigate(id)
                assertEquals(id, navController.currentDestination?.id)
            }
        }
    }

    @Test
    fun directionsReachTheirTabsWithTheirArguments() {
        val sysabex = controller(R.navigation.navigation_sysabex)
        assertEquals(R.id.navigation_sysabex_package, sysabex.reach(NavigationSysabexDirections.actionToNavigationSysabexPackage("tl")))
        // The argument is read back from the new back stack entry, which proves the action passes
        // "tl" on as packageTypeUrl.
        assertEquals("tl", sysabex.currentBackStackEntry!!.arguments!!.getString("packageTypeUrl"))
        assertEquals(
            R.id.navigation_sysabex_gift_box,
            sysabex.reach(NavigationSysabexDirections.actionToNavigationSysabexGiftBox(defaultTab = "corp", cardId = "c-7"))
        )
        assertEquals("c-7", sysabex.currentBackStackEntry!!.arguments!!.getString("cardId"))

        val sol = controller(R.navigation.navigation_sol)
        assertEquals(R.id.navigation_sol_support, sol.reach(NavigationSolDirections.actionToNavigationSolSupport("ariza")))
        // The home action still reaches its tab with an empty string and a null as its first two
        // arguments.
        assertEquals(R.id.navigation_sol_home, sol.reach(NavigationSolDirections.actionToNavigationSolHome("", null, "SOLMYACCOUNT")))

        val passage = controller(R.navigation.navigation_passage)
        assertEquals(R.id.navigation_passage_basket, passage.reach(NavigationPassageDirections.actionToNavigationPassageBasket()))
    }

    @Test
    fun everyScreenOfEveryGraphOpensWithTheArgumentsItsGraphGives() {
        // Each static int field of R.navigation is a graph resource id, and getInt(null) reads it.
        // Iterating a NavGraph yields its direct destinations, so the list holds every top-level
        // screen of every graph.
        val screens = R.navigation::class.java.fields.flatMap { controller(it.getInt(null)).graph }
        // Guards the reflection: if it found no graphs, the loop below would pass without checking
        // anything.
        assertTrue(screens.size > 50)
        // the eSIM screens read the system service from the application
        HesabimApplication.instance = HesabimApplication().also {
            // attachBaseContext is protected on ContextWrapper, so it is called through reflection
            // to give the application instance the test context as its base.
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(it, context)
        }
        screens.forEach { destination ->
            val name = (destination as? FragmentNavigator.Destination)?.className
                ?: (destination as DialogFragmentNavigator.Destination).className
            // what the nav host does: an abstract class fails here
            val fragment = FragmentFactory().instantiate(context.classLoader, name)
            // addInDefaultArgs(null) builds a bundle of the graph's declared defaults only, as a
            // screen would get when opened with no caller arguments.
            fragment.arguments = destination.addInDefaultArgs(null)
            // Walks the class and all its superclasses, because a navArgs() delegate is stored in
            // a field of type NavArgsLazy on whichever class declares it.
            generateSequence<Class<*>>(fragment.javaClass) { it.superclass }
                .flatMap { it.declaredFields.asSequence() }
                .filter { it.type == NavArgsLazy::class.java }
                .map { it.isAccessible = true; it.get(fragment) as NavArgsLazy<*> }
                .forEach { args ->
                    // only an argument that the graph declares without a default may be missing: its callers pass it
                    val error = runCatching { args.value }.exceptionOrNull()
                    // Reading value builds the args class by reflection, so its errors can arrive
                    // wrapped in InvocationTargetException; the wrapped cause holds the useful
                    // message.
                    val missing = ((error as? InvocationTargetException)?.targetException ?: error)?.message
                    // Passes when the args read cleanly, or when the message names a declared
                    // argument with no default, quoted and followed by "is missing". Any other
                    // error, or a missing argument that has a default, fails with the class name.
                    assertTrue("$name: $missing", missing == null ||
                        destination.arguments.any { (key, argument) -> !argument.isDefaultValuePresent && "\"$key\" is missing" in missing.orEmpty() })
                }
        }
    }

    @Test
    fun theMainLayoutsNavHostIsANavHostFragment() {
        // setup() drives the activity to resumed before the layout is set, so the fragment manager
        // can add the host during inflation.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is applied before setContentView so the layout's theme attributes resolve.
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(R.layout.activity_main)
        // The host is found by its view id, which proves the layout itself creates a
        // NavHostFragment at inflation.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is NavHostFragment)
    }
}
