package com.base.dagger.scope

import javax.inject.Scope

/**
 * 功能：适用于activity的作用域描述
 *
 * @Documented 注解是文档化，修饰注解，相当于注解中的注释；
 * @Retention注解在运行时能否从jvm中读取该注解的信息，用来修饰注解，是注解的注解，称为元注解.
 * 注解主要就是 用来在运行时完成某些功能，比如依赖注入等;既然是在运行时，所以一般该注解都设置了@Retention(RetentionPolicy.RUNTIME)的元注解；
 * RUNTIME > CLASS > SOURCE：生命周期长的包含生命周期短的，
 * SOURCE < CLASS< RUNTIME，范围依次扩大。
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PerAcitivity
