/*
 * Runtime-retained annotation carrying the javax.inject name "fragment".
 */
package com.base.dagger.scope

import javax.inject.Named

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Named("fragment")
annotation class QualifierFragment
