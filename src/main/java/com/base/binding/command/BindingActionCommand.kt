/*
 * Wraps a no-argument lambda so that binding expressions can run it through execute.
 */
package com.base.binding.command

class BindingActionCommand(private val command: () -> Unit) {
    fun execute() = command.invoke()
}
