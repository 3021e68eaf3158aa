/*
 * Runs InputBar in a desktop window with its processing flag held here: sending prints the text
 * and sets the flag, and cancelling clears it, so the bar switches between its send and cancel
 * states.
 */
package com.dordazo.compose.agent.render.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.dordazo.compose.agent.render.theme.AgentRenderTheme

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "InputBar example") {
        // remember keeps this state across recompositions of the window content.
        val processing = remember { mutableStateOf(false) }
        AgentRenderTheme {
            InputBar(
                modifier = Modifier.padding(16.dp),
                processing = processing.value,
                onSendClick = { println("sent: $it"); processing.value = true },
                onCancelClick = { processing.value = false },
            )
        }
    }
}
