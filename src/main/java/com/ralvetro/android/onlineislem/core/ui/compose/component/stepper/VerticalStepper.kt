/*
 * Lays out a vertical sequence of steps, each a node with content to its right and an optional
 * connection below the node. VerticalStepper calls the item lambda once per zero-based index
 * inside a Column, giving each call a new VerticalScopeImpl receiver. VerticalStep places its
 * three parts with constraints.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
fun VerticalStepper(
    modifier: Modifier = Modifier,
    stepCount:Int,
    item: @Composable  VerticalScope.(Int) -> Unit
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // When stepCount is zero or negative, repeat runs no times and the Column stays empty.
        repeat(stepCount){
            VerticalScopeImpl().item(it)
        }
    }
}

@Composable
internal fun VerticalStep(
    modifier: Modifier = Modifier,
    node: @Composable () -> Unit,
    connection: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    ConstraintLayout(modifier = modifier) {
        val (nodeRef, connectionRef, contentRef) = createRefs()
        Box(modifier = Modifier.constrainAs(nodeRef){}, contentAlignment = Alignment.TopStart){
            node.invoke()
        }
        // With a null connection, nothing sits below the node.
        if (connection != null) {
            Box(
                modifier = Modifier
                    .constrainAs(connectionRef) {
                        // The connection runs from the node's bottom to the content's bottom and
                        // takes the node's width, so it stretches as the content grows taller.
                        top.linkTo(nodeRef.bottom)
                        bottom.linkTo(contentRef.bottom)
                        start.linkTo(nodeRef.start)
                        end.linkTo(nodeRef.end)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    },
                contentAlignment = Alignment.TopStart
            ) {
                connection.invoke(this)
            }
        }

        Box(modifier = Modifier.constrainAs(contentRef) {
            // A bias of 0 keeps the content directly after the node instead of centering it in the
            // remaining width.
            linkTo(nodeRef.end, parent.end, bias = 0f)
            top.linkTo(nodeRef.top)
            // preferredWrapContent lets the content wrap its size but shrink to fit before the
            // parent's end.
            width = Dimension.preferredWrapContent
        }, contentAlignment = Alignment.TopStart){
            content.invoke()
        }
    }
}
