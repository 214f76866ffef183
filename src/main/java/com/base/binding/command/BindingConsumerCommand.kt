/*
 * Wraps a one-argument lambda that execute calls with the given value.
 */
package com.base.binding.command

class BindingConsumerCommand<T>(private val command: (T) -> Unit) {
    fun execute(t: T) = command.invoke(t)
}
