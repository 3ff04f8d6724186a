/*
 * Hosts the demand and task-status flow of one activity as a Compose navigation graph under a
 * coloured top bar. It reads an optional "uri" extra, takes task ids and a map flag from its query
 * string, and uses them to seed the list screen or to jump straight to crew tracking. Every
 * destination change is reported to the activity's view model, and the top bar draws its icon,
 * title and layout from that view model's uiState. All moves between screens go through
 * safeNavigate, which fills "{name}" placeholders in route patterns, and goBack, which closes the
 * activity once nothing is left to pop.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.BaseSolComposeActivity
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.core.ui.compose.util.lifecycle.DisposableLifecycleEventHandler
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.attachmentfile.TaskStatusDetailAttachmentFileScreen
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailScreen
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list.TaskStatusListScreen
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.TechnicalCrewRatingScreen
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingScreen
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
class SolDemandActivity : Hilt_SolDemandActivity() {

    /**
     * Activity-scoped view model, created lazily on first use and kept across configuration
     * changes; the top bar reads its uiState.
     */
    private val viewModel: SolDemandViewModel by viewModels()

    override fun getScreenName(): String = getString(R.string.gtm_screen_name_sol_demand)

    /**
     * Builds the whole UI in one setContent; the deep-link values are read from the launching
     * intent inside the composition.
     */
    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            val layoutTag = remember { "sol-demand-screen" }
            // Each destination change is passed to the view model with its route pattern (empty
            // when the destination has none) and its arguments bundle.
            val navController = rememberNavController().apply {
                addOnDestinationChangedListener { _, destination, arguments ->
                    viewModel.onDestinationChanged(
                        route = destination.route.orEmpty(),
                        arguments = arguments
                    )
                }
            }

            val uiState = viewModel.uiState.collectAsState()

            // With no "uri" extra, data is null, so every query value below is null and showMap is
            // false; the list then opens with no preset task.
            val data = intent.extras?.getString("uri")?.toUri()
            // Query keys are case-sensitive, so the all-lowercase key is tried when the camel-case
            // key is missing: "?taskid=42" fails the first lookup and yields "42" from the second.
            val taskId = data?.getQueryParameter("taskId") ?: data?.getQueryParameter("taskId".lowercase())
            val technicalTeamTaskId = data?.getQueryParameter("technicalTeamTaskId") ?: data?.getQueryParameter("technicalTeamTaskId".lowercase())
            val taskCategory = data?.getQueryParameter("taskCategory") ?: data?.getQueryParameter("taskCategory".lowercase())
            // Nullable String.toBoolean() is true only for "true" in any letter case; a missing or
            // other value gives false.
            val showMap = data?.getQueryParameter("showMap").toBoolean()

            // The top-bar button closes the activity when opened for the map, so such a user
            // leaves instead of landing on the list; otherwise it steps back through the graph.
            TopBarWithColoredStatusBarLayout(
                topBarColor = Color.C_FF3FB0E8,
                topBarButtonViewId = "$layoutTag-top-bar-button",
                topBarButtonImageId = uiState.value.iconResId,
                topBarButtonOnClick = {
                    if (showMap) finish() else navController.goBack()
                },
                topBarTitleViewId = "$layoutTag-top-bar-title",
                topBarTitle = uiState.value.title,
                topBarContainerOnTheLeft = uiState.value.isTitleOnLeft,
                content = { topBarRef ->
                    // The graph is placed under the top bar and stretched down to the bottom.
                    val navHostRef = createRef()
                    NavHost(
                        modifier = Modifier.constrainAs(navHostRef) {
                            // The graph's top edge follows the top bar's bottom edge, and
                            // fillToConstraints makes its height span exactly the room between
                            // that edge and the parent's bottom.
                            top.linkTo(topBarRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        },
                        navController = navController,
                        startDestination = SolDemandScreens.TaskStatusList.route
                    ) {
                        // The link's taskId and showMap are handed only to the list and tracking
                        // destinations; the other destinations get their values from route
                        // arguments.
                        taskStatusList(navController, taskId, showMap)
                        taskStatusDetail(navController)
                        taskStatusDetailAttachmentFile(navController)
                        technicalCrewTracking(navController, showMap)
                        technicalCrewRating(navController)
                    }

                    // A link that asks for the map opens the crew tracking of its task directly
                    LaunchedEffect(Unit) {
                        // Both the map flag and a crew task id are needed; with either missing the
                        // user stays on the list start destination. LaunchedEffect(Unit) runs this
                        // once when it enters the composition, not on each recomposition.
                        if (showMap && technicalTeamTaskId != null) {
                            // The CRM task id and the category may be null here; exactRoute then
                            // puts empty strings into their placeholders.
                            navController.safeNavigate(
                                route = SolDemandScreens.TechnicalCrewTracking.route,
                                arguments = persistentListOf(
                                    "KEY_CRM_TASK_ID" to taskId,
                                    "KEY_TECHNICAL_TEAM_TASK_ID" to technicalTeamTaskId,
                                    "taskCategory" to taskCategory
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Registers the start destination; its optional taskId argument falls back to the id taken
     * from the launching link.
     */
    private fun NavGraphBuilder.taskStatusList(navController: NavHostController, taskId: String?, showMap: Boolean) {
        tComposable(
            route = SolDemandScreens.TaskStatusList.route,
            arguments = listOf(
                navArgument("taskId") {
                    type = NavType.StringType
                    nullable = true
                    // The default is fixed when the graph is built, so it holds the deep-link id,
                    // or null when the link has none.
                    defaultValue = taskId
                }
            ),
            content = { _ ->
                TaskStatusListScreen(
                    showMap = showMap,
                    onClickDetailedInfo = { detailTaskId, taskStatus, taskCategory, technicalTeamTaskId, btkId, bossOrderId ->
                        navController.safeNavigate(
                            route = SolDemandScreens.TaskStatusDetail.route,
                            arguments = persistentListOf(
                                "taskId" to detailTaskId,
                                "taskStatus" to taskStatus,
                                "taskCategory" to taskCategory,
                                "technicalTeamTaskId" to technicalTeamTaskId,
                                "btkId" to btkId,
                                "bossOrderId" to bossOrderId
                            )
                        )
                    },
                    onClickLiveTrack = { liveTrackTaskId, taskCategory, technicalTeamTaskId ->
                        navController.safeNavigate(
                            route = SolDemandScreens.TechnicalCrewTracking.route,
                            arguments = persistentListOf(
                                "KEY_CRM_TASK_ID" to liveTrackTaskId,
                                "KEY_TECHNICAL_TEAM_TASK_ID" to technicalTeamTaskId,
                                "taskCategory" to taskCategory
                            )
                        )
                    },
                    onClickRate = { rateTaskId, technicalTeamTaskId ->
                        navController.safeNavigate(
                            route = SolDemandScreens.TechnicalCrewRating.route,
                            arguments = persistentListOf(
                                "KEY_CRM_TASK_ID" to rateTaskId,
                                "KEY_TECHNICAL_TEAM_TASK_ID" to technicalTeamTaskId
                            )
                        )
                    },
                    onErrorDialogButtonClicked = {
                        navController.goBack()
                    }
                )
            }
        )
    }

    /**
     * Detail destination: five required string arguments plus bossOrderId, which may be null. It
     * logs an analytics screen view chosen by the task status and links on to attachments,
     * tracking and rating.
     */
    private fun NavGraphBuilder.taskStatusDetail(navController: NavHostController) {
        tComposable(
            route = SolDemandScreens.TaskStatusDetail.route,
            arguments = listOf(
                navArgument("taskId") { type = NavType.StringType },
                navArgument("taskStatus") { type = NavType.StringType },
                navArgument("taskCategory") { type = NavType.StringType },
                navArgument("technicalTeamTaskId") { type = NavType.StringType },
                navArgument("btkId") { type = NavType.StringType },
                navArgument("bossOrderId") {
                    type = NavType.StringType
                    // Only bossOrderId is nullable; the other arguments are declared as required
                    // strings.
                    nullable = true
                }
            )
        ) { entry ->
            val viewModel = hiltViewModel<TaskStatusDetailViewModel>()

            // Inputs are cleared whenever the screen stops.
            DisposableLifecycleEventHandler(
                onStop = {
                    viewModel.resetAllInputs()
                }
            )

            // The status string comes from the route arguments; a null bundle or a missing value
            // leaves eventName null and skips the analytics event.
            val eventName = entry.arguments?.getString("taskStatus")?.let {
                getDetailScreenNameForAnalyticsEvent(it)
            }

            LaunchedEffect(Unit) {
                // The event is sent only for a non-blank name, so a status of ALL, which maps to
                // "", sends nothing.
                if (!eventName.isNullOrBlank() && eventName.isNotEmpty()) {
                    AnalyticsUtil.sendGTMScreenView(eventName)
                }
            }

            // The tracking and rating routes below pass ignore = true, so they navigate without
            // the duplicate-destination check that the list's buttons use.
            return@tComposable TaskStatusDetailScreen(
                viewModel = viewModel,
                onClickOpenAttachmentScreen = { documentName ->
                    navController.safeNavigate(
                        route = SolDemandScreens.TaskStatusDetailAttachmentFile.route,
                        arguments = persistentListOf(
                            "documentName" to documentName
                        )
                    )
                },
                onClickLiveTrackScreen = { taskId, modifiedTaskId, status ->
                    navController.safeNavigate(
                        route = SolDemandScreens.TechnicalCrewTracking.route,
                        arguments = persistentListOf(
                            "KEY_CRM_TASK_ID" to taskId,
                            "KEY_TECHNICAL_TEAM_TASK_ID" to modifiedTaskId,
                            "taskCategory" to status
                        ),
                        ignore = true
                    )
                },
                onClickRateScreen = { taskId, modifiedTaskId ->
                    navController.safeNavigate(
                        route = SolDemandScreens.TechnicalCrewRating.route,
                        arguments = persistentListOf(
                            "KEY_CRM_TASK_ID" to taskId,
                            "KEY_TECHNICAL_TEAM_TASK_ID" to modifiedTaskId
                        ),
                        ignore = true
                    )
                },
                onDialogPositiveButtonClicked = {
                    navController.goBack()
                }
            )
        }
    }

    /**
     * Attachment destination; it takes the document name as a route argument but acts on the
     * detail screen's view model.
     */
    private fun NavGraphBuilder.taskStatusDetailAttachmentFile(navController: NavHostController) {
        tComposable(
            route = SolDemandScreens.TaskStatusDetailAttachmentFile.route,
            arguments = listOf(
                navArgument("documentName") { type = NavType.StringType }
            ),
            content = { _ ->
                // The attachment screen shows the file that the detail screen below it picked, so
                // it shares that entry's view model.
                val detailEntry = remember(navController) {
                    // Looks up the detail entry by its route pattern, which throws if that entry
                    // is not on the back stack, so this screen must be reached from the detail
                    // screen. remember keyed on navController keeps the lookup from repeating on
                    // recomposition.
                    navController.getBackStackEntry(SolDemandScreens.TaskStatusDetail.route)
                }
                val detailViewModel = hiltViewModel<TaskStatusDetailViewModel>(detailEntry)
                TaskStatusDetailAttachmentFileScreen(
                    viewModel = detailViewModel,
                    onRemoveButtonClicked = { index ->
                        detailViewModel.removeAttachedFile(index)
                        navController.goBack()
                    },
                    onDialogPositiveButtonClicked = {
                        navController.goBack()
                    }
                )
            }
        )
    }

    /**
     * Tracking destination with three string arguments; its back action closes the activity when
     * it was opened for the map.
     */
    private fun NavGraphBuilder.technicalCrewTracking(navController: NavHostController, showMap: Boolean) {
        tComposable(
            route = SolDemandScreens.TechnicalCrewTracking.route,
            arguments = listOf(
                navArgument("KEY_CRM_TASK_ID") { type = NavType.StringType },
                navArgument("KEY_TECHNICAL_TEAM_TASK_ID") { type = NavType.StringType },
                navArgument("taskCategory") { type = NavType.StringType }
            )
        ) { _ ->
            navController.reloadCrewInfo()

            TechnicalCrewTrackingScreen(
                onBackButtonClicked = {
                    if (showMap) finish() else navController.goBack()
                }
            )
        }
    }

    /**
     * Rating destination; going back pops one screen, while navigateToDashboard ends the whole
     * activity.
     */
    private fun NavGraphBuilder.technicalCrewRating(navController: NavHostController) {
        tComposable(
            route = SolDemandScreens.TechnicalCrewRating.route,
            arguments = listOf(
                navArgument("KEY_CRM_TASK_ID") { type = NavType.StringType },
                navArgument("KEY_TECHNICAL_TEAM_TASK_ID") { type = NavType.StringType }
            )
        ) { _ ->
            navController.reloadCrewInfo()

            TechnicalCrewRatingScreen(
                goBack = {
                    navController.goBack()
                },
                navigateToDashboard = {
                    finish()
                }
            )
        }
    }

    /**
     * Sets a "KEY_UPDATE_CREW_INFO" flag in the previous entry's SavedStateHandle, only when that
     * entry is the detail screen, so the detail screen can read it after this screen is popped.
     */
    private fun NavHostController.reloadCrewInfo() {
        val backStackEntry = previousBackStackEntry
        // destination.route holds the pattern, not the filled route, so it can be compared
        // directly with the route constant.
        val previousRoute = backStackEntry?.destination?.route.orEmpty()

        if (previousRoute == SolDemandScreens.TaskStatusDetail.route) {
            // Coming from TaskStatusDetailScreen, so need to reload crew info
            backStackEntry?.savedStateHandle?.set("KEY_UPDATE_CREW_INFO", true)
        }
    }

    /**
     * Pops one entry when there is a screen below; on the start destination, where there is no
     * previous entry, it finishes the activity instead.
     */
    private fun NavHostController.goBack() {
        if (previousBackStackEntry != null) {
            popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Fixes multiple clicks to appear multiple pages, so you must pass the args as list
     */
    private fun NavHostController.safeNavigate(
        route: String,
        arguments: ImmutableList<Pair<String, String?>>? = null,
        ignore: Boolean = false
    ) {
        // Turns the route pattern into a concrete route by filling in the given argument values.
        val routePassed = route.exactRoute(arguments)

        if (ignore) {
            navigate(routePassed)
        } else {
            // The current destination's pattern is filled with the same list, so the two strings
            // match whenever the current destination has the same pattern as the target, whatever
            // arguments it was opened with. A second tap on a button that already moved to that
            // destination is then dropped.
            val currentRoute = currentDestination?.route?.exactRoute(arguments)
            if (currentRoute == routePassed) return
            navigate(routePassed)
        }
    }

    /**
     * Replaces each "{key}" with its value, and a null value with an empty string. With a pattern
     * "detail/{taskId}" and [("taskId","7")] the result is "detail/7". Keys absent from the
     * pattern change nothing, and a null list returns the pattern unchanged.
     */
    private fun String.exactRoute(arguments: ImmutableList<Pair<String, String?>>?): String {
        val route = this

        if (arguments != null) {
            var routePassed = route
            // Replacements run in list order, each on the result of the one before it, and each
            // replaces every occurrence of its placeholder.
            arguments.forEach { arg ->
                routePassed = routePassed.replace("{${arg.first}}", arg.second.orEmpty())
            }
            return routePassed
        } else {
            return route
        }
    }

    /**
     * Maps a TaskStatus enum name to its analytics screen name; valueOf throws for a string that
     * names no constant, and ALL maps to an empty name.
     */
    private fun getDetailScreenNameForAnalyticsEvent(taskStatus: String): String {
        return when (TaskStatus.valueOf(taskStatus)) {
            TaskStatus.SOLVED -> getText(R.string.gtm_screen_view_task_status_detail_solved_name).toString()
            TaskStatus.INPROGRESS -> getText(R.string.gtm_screen_view_task_status_detail_inprogress_name).toString()
            TaskStatus.INFOWAITED -> getText(R.string.gtm_screen_view_task_status_detail_infowaited_name).toString()
            TaskStatus.ALL -> ""
        }
    }

    companion object {
        /**
         * The uri is stored under the "uri" extra that populateUI parses; a null uri starts the
         * flow on the plain list with no map jump.
         */
        fun newIntent(context: Context, uri: String?) = Intent(context, SolDemandActivity::class.java).apply {
            putExtra("uri", uri)
        }
    }
}
