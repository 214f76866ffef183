package com.base.dagger.scope

import javax.inject.Named
import javax.inject.Qualifier

/**
 * 功能：在dagger中，需要使用@Qualifier自定义扩展注解来实现区分。(当我们需要区分从Api中获得的context和类中实现类的Context时)
 *
 */

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@Named("application")
annotation class QualifierAppliction
