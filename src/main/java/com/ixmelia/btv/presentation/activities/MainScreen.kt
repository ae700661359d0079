/*
 * Hosts the app's root navigation and applies the chosen language. MainScreen collects the view
 * model's UI state and wraps its Scaffold in LocalizationWrapper, keyed on the state's language
 * code. The Scaffold shows a bottom bar only while the current route matches a bottom bar item.
 * The nav host starts at the splash destination and receives the same view model as a dependency.
 * LocalizationWrapper gives its content a Resources object from a context built for that language.
 */
package com.ixmelia.btv.presentation.activities

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.SplashScreenDestination
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.utils.currentDestinationAsState
import com.ixmelia.btv.presentation.components.BottomNavItem
import com.ixmelia.btv.presentation.theme.getLocalizedContext
import kotlinx.collections.immutable.toPersistentList

@Composable
fun MainScreen(viewModel: MainViewModel) {
    val navController = rememberNavController()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val destination = navController.currentDestinationAsState()
    // The list is converted to a persistent list once and rebuilt only if BottomNavItem.items
    // yields a different value.
    val bottomBarItems by remember(BottomNavItem.items) {
        mutableStateOf(BottomNavItem.items.toPersistentList())
    }
    // This is recomputed only when the current route changes, so the bar shows exactly while the
    // route equals some item's route. A null route hides the bar unless an item route is itself
    // null.
    val showBottomBar by remember(destination.value?.route) {
        mutableStateOf(bottomBarItems.map { it.route }.contains(destination.value?.route))
    }
    // The enum constant's name is lowercased, so a constant named EN becomes "en".
    val languageCode = uiState.languageCode.name.lowercase()
    LocalizationWrapper(languageCode = languageCode) {
        // Rebuild the scaffold whenever the language changes
        key(uiState.languageCode) {
            Scaffold(modifier = Modifier.fillMaxSize(),
                bottomBar = {
                    if (showBottomBar) {
                        NavigationBar {
                            // The index is ignored, and items keep the list order.
                            bottomBarItems.forEachIndexed { _, item ->
                                val selected = destination.value?.route == item.route
                                NavigationBarItem(selected = selected,
                                    onClick = {
                                        if (destination.value?.route != item.route) {
                                            navController.navigate(item.route) {
                                                // This pops the whole graph, start destination
                                                // included, so after a tab switch the back stack
                                                // holds only the new tab. Back then leaves the
                                                // screen instead of returning to a previous tab.
                                                popUpTo(navController.graph.id) { inclusive = true }
                                                // This prevents a second copy when the target is
                                                // already on top.
                                                launchSingleTop = true
                                            }
                                        }
                                    },
                                    icon = {
                                        Icon(
                                            painter = painterResource(id = item.drawableId),
                                            contentDescription = stringResource(id = item.titleResId)
                                        )
                                    },
                                    label = {
                                        Text(text = stringResource(id = item.titleResId))
                                    })
                            }
                        }
                    }
                }) { innerPadding ->
                DestinationsNavHost(
                    navGraph = NavGraphs.root,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    navController = navController,
                    start = SplashScreenDestination,
                    dependenciesContainerBuilder = {
                        dependency(viewModel)
                    }
                )
            }
        }
    }
}

@Composable
fun LocalizationWrapper(languageCode: String, content: @Composable () -> Unit) {
    val context = LocalContext.current

    // The localized context is rebuilt only when languageCode changes. Otherwise the same instance
    // is reused across recompositions.
    val localizedContext = remember(languageCode) {
        getLocalizedContext(context, languageCode)
    }

    val localizedResources = localizedContext.resources

    // Composables below this point that read LocalResources get the localized resources, while
    // LocalContext is left unchanged.
    CompositionLocalProvider(
        LocalResources provides localizedResources
    ) {
        content()
    }
}
