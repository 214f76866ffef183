/*
 * Runtime-retained scope annotation that ties bindings to one component instance.
 */
package com.base.dagger.scope

import javax.inject.Scope

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PerComponentScope
