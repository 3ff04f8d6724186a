package com.ralvetro.android.onlineislem.ui.main.navigation

import android.content.Context
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.NavigationPassageDirections
import com.ralvetro.android.onlineislem.NavigationSolDirections
import com.ralvetro.android.onlineislem.NavigationSysabexDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.CoreLibApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's three modes: each bottom-navigation item opens a destination of its mode's
 * graph, and the directions that deep links and tabs use reach their tab, arguments included.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MainNavigationGraphsTest {

    /** Stands for the fragment navigator: destinations without screens. */
    @Navigator.Name("fragment")
    private class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun controller(graph: Int) = NavController(context).apply {
        navigatorProvider.addNavigator(PlainNavigator())
        this.graph = navInflater.inflate(graph)
    }

    private fun menu(menuRes: Int): Menu = PopupMenu(context, View(context)).apply { inflate(menuRes) }.menu

    private fun NavController.reach(directions: NavDirections): Int {
        navigate(directions)
        return currentDestination!!.id
    }

    @Test
    fun everyTabOfEachModeIsADestinationOfItsGraph() {
        listOf(
            R.navigation.navigation_sysabex to R.menu.menu_nav_sysabex,
            R.navigation.navigation_sol to R.menu.menu_nav_sol,
            R.navigation.navigation_passage to R.menu.menu_nav_passage,
        ).forEach { (graphRes, menuRes) ->
            val navController = controller(graphRes)
            val items = menu(menuRes)
            assertEquals(items.getItem(0).itemId, navController.graph.startDestinationId)
            for (i in 0 until items.size()) {
                val id = items.getItem(i).itemId
                navController.navigate(id)
                assertEquals(id, navController.currentDestination?.id)
            }
        }
    }

    @Test
    fun directionsReachTheirTabsWithTheirArguments() {
        val sysabex = controller(R.navigation.navigation_sysabex)
        assertEquals(R.id.navigation_sysabex_package, sysabex.reach(NavigationSysabexDirections.actionToNavigationSysabexPackage("tl")))
        assertEquals("tl", sysabex.currentBackStackEntry!!.arguments!!.getString("packageTypeUrl"))
        assertEquals(
            R.id.navigation_sysabex_gift_box,
            sysabex.reach(NavigationSysabexDirections.actionToNavigationSysabexGiftBox(defaultTab = "corp", cardId = "c-7"))
        )
        assertEquals("c-7", sysabex.currentBackStackEntry!!.arguments!!.getString("cardId"))

        val sol = controller(R.navigation.navigation_sol)
        assertEquals(R.id.navigation_sol_support, sol.reach(NavigationSolDirections.actionToNavigationSolSupport("ariza")))
        assertEquals(R.id.navigation_sol_home, sol.reach(NavigationSolDirections.actionToNavigationSolHome("", null, "SOLMYACCOUNT")))

        val passage = controller(R.navigation.navigation_passage)
        assertEquals(R.id.navigation_passage_basket, passage.reach(NavigationPassageDirections.actionToNavigationPassageBasket()))
    }

    @Test
    fun everyScreenThatAGraphNamesIsInTheBuild() {
        val graphs = R.navigation::class.java.fields.map { it.getInt(null) }
        val names = mutableListOf<String>()
        graphs.forEach { graph ->
            context.resources.getXml(graph).use { xml ->
                while (xml.next() != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                    if (xml.eventType == org.xmlpull.v1.XmlPullParser.START_TAG && xml.name in setOf("fragment", "dialog")) {
                        xml.getAttributeValue("http://schemas.android.com/apk/res/android", "name")?.let(names::add)
                    }
                }
            }
        }
        assertTrue(names.size > 50)
        assertTrue(names.contains("com.sysabex.passage.home.presentation.PassageHomeFragment"))
        names.forEach { assertTrue(it, androidx.fragment.app.Fragment::class.java.isAssignableFrom(Class.forName(it))) }
    }
}
