/*
 * Marks a class with its presenter type; kept at runtime and inherited by subclasses.
 */
package com.zalnotix.module.base.mvp;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import mvp.MvpPresenter;

@Inherited
@Retention(value = RetentionPolicy.RUNTIME)
public @interface MVP {
  Class<? extends MvpPresenter> value();
}
