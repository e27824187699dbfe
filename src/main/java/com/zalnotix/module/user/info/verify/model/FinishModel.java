/*
 * Declares an empty class with no fields or methods.
 */
package com.zalnotix.module.user.info.verify.model;

public class FinishModel {

}
