/*
 * Declares the navigation graph that the compose-destinations library builds from. NavGraphs.root
 * points at RootGraph, which opens on the splash screen as both start route and default start
 * direction, fades between screens by default and lists five destinations. A screen missing from
 * that list cannot be reached within this graph.
 */
package com.ramcosta.composedestinations.generated

import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MaxLimitScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MoreScreenDestination
import com.ramcosta.composedestinations.generated.destinations.PlayerScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SplashScreenDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object NavGraphs {
  val root = RootGraph
}

/**
 * The app's single graph: it starts at the splash and holds every destination.
 */
object RootGraph : BaseRoute(), DirectionNavHostGraphSpec {
  override val route: String = "root"

  override val startRoute = SplashScreenDestination

  override val defaultStartDirection = SplashScreenDestination

  override val defaultTransitions = DefaultFadingTransitions

  override val destinations: List<TypedDestinationSpec<*>> = listOf(
    SplashScreenDestination,
    HomeScreenDestination,
    MoreScreenDestination,
    PlayerScreenDestination,
    MaxLimitScreenDestination,
  )

  /**
   * Gives logs a readable name in place of the object's default class-and-hash text.
   */
  override fun toString(): String {
    return "RootGraph"
  }
}
