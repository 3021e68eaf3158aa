/*
 * Hands colours, shapes and text styles down the composition: the AgentRenderTheme function
 * provides them through three composition locals, and the same-named object reads them back for
 * components. Reads made outside any provider get the defaults that each local's factory builds.
 */
package com.dordazo.compose.agent.render.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

data class AgentRenderColorScheme(
    val content: Color = Color(0xFF1C1B1F),
    val outline: Color = Color(0xFF79747E),
    val inputBarContainer: Color = Color(0xFFF4F1F8),
)

data class AgentRenderShapes(val medium: Shape = RoundedCornerShape(12.dp))

data class AgentRenderTypography(val inputBarContent: TextStyle = TextStyle())

/**
 * Static locals do not track their readers, so providing a different value recomposes the whole
 * content lambda; they suit values that rarely change.
 */
private val LocalColorScheme = staticCompositionLocalOf { AgentRenderColorScheme() }
private val LocalShapes = staticCompositionLocalOf { AgentRenderShapes() }
private val LocalTypography = staticCompositionLocalOf { AgentRenderTypography() }

@Composable
fun AgentRenderTheme(
    colorScheme: AgentRenderColorScheme = AgentRenderColorScheme(),
    shape: AgentRenderShapes = AgentRenderShapes(),
    typography: AgentRenderTypography = AgentRenderTypography(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme, LocalShapes provides shape, LocalTypography provides typography,
        content = content,
    )
}

object AgentRenderTheme {
    /**
     * The getters are composable because reading current needs an active composition.
     */
    val colorScheme @Composable get() = LocalColorScheme.current
    val shape @Composable get() = LocalShapes.current
    val typography @Composable get() = LocalTypography.current
}
