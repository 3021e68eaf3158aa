/*
 * Draws a painter tinted with one colour through ColorFilter.tint, so single-colour art such as
 * arrowUpward takes on whatever tint the caller passes.
 */
package com.dordazo.compose.agent.render.foundation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) =
    Image(painter, contentDescription, modifier, colorFilter = ColorFilter.tint(tint))
