package com.base.dagger.scope

import javax.inject.Scope

/**
 * 功能：适用于fragment的作用域描述
 *
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PerFragment
