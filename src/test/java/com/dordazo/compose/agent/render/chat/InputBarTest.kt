/*
 * Checks InputBar's callbacks and theming through a Compose test rule. show sets the content once
 * per test inside AgentRenderTheme, recording sends into sent and counting cancels in cancels;
 * JUnit 4 builds a new test instance for each test, so both start empty.
 */
package com.dordazo.compose.agent.render.chat

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.dordazo.compose.agent.render.theme.AgentRenderColorScheme
import com.dordazo.compose.agent.render.theme.AgentRenderTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class InputBarTest {
    @get:Rule
    val rule = createComposeRule()

    private val sent = mutableListOf<String>()
    private var cancels = 0
    private val field = hasSetTextAction()
    /**
     * The field may also be clickable, so the button is matched as the clickable node that takes
     * no text input.
     */
    private val button = hasClickAction() and !hasSetTextAction()

    private fun show(processing: Boolean = false, colorScheme: AgentRenderColorScheme = AgentRenderColorScheme()) =
        rule.setContent {
            AgentRenderTheme(colorScheme) {
                InputBar(Modifier, processing = processing, onSendClick = { sent += it }, onCancelClick = { cancels++ })
            }
        }

    @Test
    fun sendPassesTheFieldTextAndKeepsIt() {
        show()
        rule.onNode(button).performClick()
        rule.onNode(field).performTextInput("hi")
        rule.onNode(button).performClick()
        rule.onNode(button).performClick()
        assertEquals(listOf("", "hi", "hi"), sent)
    }

    @Test
    fun processingIndicatorCancelsAndNeverSends() {
        show(processing = true)
        rule.onNode(button).performClick()
        assertEquals(listOf(1, 0), listOf(cancels, sent.size))
    }

    @Test
    fun themeColorSchemeShowsInTheBarAboveItsShadow() {
        show(colorScheme = AgentRenderColorScheme(inputBarContainer = Color.Blue))
        val pixels = rule.onRoot().captureToImage().toPixelMap()
        // Samples the middle column from top to bottom. Row 4 must be the container colour, and
        // some pixel must be partly transparent, which the test takes as the shadow.
        val column = (0 until pixels.height).map { pixels[pixels.width / 2, it] }
        assertEquals(listOf(Color.Blue, true), listOf(column[4], column.any { it.alpha in 0.1f..0.9f }))
    }
}
