/*
 * An open, empty ViewModel base that SplashDataVM extends.
 */
package com.zalnotix.app.splash.vm

import androidx.lifecycle.ViewModel

open class PostDataVm: ViewModel() {
}
