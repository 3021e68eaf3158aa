/*
 * Renders a chat input bar: a multi-line text field with a round action button at its lower right.
 * The typed text lives in remembered state inside InputBar, and the caller sees it only through
 * onSendClick. The caller's processing flag decides whether the button sends or cancels. While
 * processing is true, InputBarProcessingIndicator replaces the send arrow and routes taps to
 * onCancelClick.
 */
package com.dordazo.compose.agent.render.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dordazo.compose.agent.render.foundation.Icon
import com.dordazo.compose.agent.render.icons.arrowUpward
import com.dordazo.compose.agent.render.theme.AgentRenderTheme

@Composable
fun InputBar(
    modifier: Modifier,
    minLines: Int = 2,
    maxLines: Int = Int.MAX_VALUE,
    processing: Boolean = false,
    onSendClick: (String) -> Unit,
    onCancelClick: () -> Unit,
) {
    // TextFieldValue keeps the cursor and selection along with the text, and remember keeps them
    // across recompositions; nothing here clears the text after a send.
    var inputtedValue by remember { mutableStateOf(TextFieldValue()) }

    // The shadow comes before the clip so it is drawn outside the rounded shape, and the padding
    // comes last so the 16 by 8 dp inset sits inside the border and background.
    Box(
        modifier
            .shadow(elevation = 6.dp, shape = AgentRenderTheme.shape.medium, clip = false)
            .clip(AgentRenderTheme.shape.medium)
            .border(1.dp, AgentRenderTheme.colorScheme.outline, AgentRenderTheme.shape.medium)
            .background(AgentRenderTheme.colorScheme.inputBarContainer)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Column {
            // With the defaults the field starts two lines tall and grows without limit; writing
            // each change back into inputtedValue is what makes typed text show up.
            BasicTextField(
                value = inputtedValue,
                onValueChange = { inputtedValue = it },
                modifier = Modifier.fillMaxWidth(),
                readOnly = false,
                textStyle = AgentRenderTheme.typography.inputBarContent.copy(
                    color = AgentRenderTheme.colorScheme.content
                ),
                singleLine = false,
                maxLines = maxLines,
                minLines = minLines,
            )

            // Both branches are 32 dp circles aligned to the end, so the button keeps its place
            // when processing toggles.
            if (processing) {
                InputBarProcessingIndicator(
                    Modifier.align(Alignment.End),
                    onCancelClick
                )
            } else {
                // A tap passes only the plain text, so an empty field calls onSendClick with an
                // empty string.
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable { onSendClick(inputtedValue.text) },
                    contentAlignment = Alignment.Center,
                ) {
                    // With a null contentDescription, screen readers get no label for this button.
                    Icon(
                        painter = rememberVectorPainter(image = arrowUpward),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = AgentRenderTheme.colorScheme.content
                    )
                }
            }
        }
    }
}

@Composable
fun InputBarProcessingIndicator(modifier: Modifier, onClick: () -> Unit) {
    // The clip comes before the background and clickable, so the fill and the touch ripple are
    // both circular. The 12 dp square in the container color draws a stop mark.
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(AgentRenderTheme.colorScheme.content)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Box(Modifier.size(12.dp).background(AgentRenderTheme.colorScheme.inputBarContainer))
    }
}

/**
 * Only the required arguments are set, so the preview shows the idle state with the send arrow.
 */
@Composable
@Preview
private fun PreviewInputBar() {
    AgentRenderTheme {
        InputBar(
            modifier = Modifier,
            onSendClick = {},
            onCancelClick = {},
        )
    }
}
