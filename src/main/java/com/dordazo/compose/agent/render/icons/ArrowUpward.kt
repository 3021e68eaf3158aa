// Placeholder art: a solid triangle pointing up; Icon's tint colours it.
package com.dordazo.compose.agent.render.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The viewport matches the 24dp size, so one path unit is one dp.
 */
val arrowUpward = ImageVector.Builder("arrowUpward", 24.dp, 24.dp, 24f, 24f)
    .path(fill = SolidColor(Color.Black)) {
        // The apex sits at the top centre (12, 4), and the base spans x 4 to 20 at y 19.
        moveTo(12f, 4f)
        lineTo(20f, 19f)
        lineTo(4f, 19f)
        close()
    }.build()
