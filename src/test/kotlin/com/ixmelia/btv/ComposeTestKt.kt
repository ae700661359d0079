package com.ixmelia.btv

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText

fun ComposeTestRule.onAllNodesWithTextExists(text: String) =
    onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
