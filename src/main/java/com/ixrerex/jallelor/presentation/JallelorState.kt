/*
 * Defines a fixed set of states, made Parcelable through Parcelize so a value can be stored in an
 * Android Bundle or Intent.
 */
package com.ixrerex.jallelor.presentation

import android.os.Parcelable
import com.ixrerex.commons.PersistWith
import kotlinx.parcelize.Parcelize

@Parcelize
@PersistWith("JallelorState")
enum class JallelorState : Parcelable {
  UPFRONT_HELP,
  INITIALIZING,
  RUNNING,
  RETRY_HELP,
  PROGRESS,
  TOKEN_REQUEST,
  VALIDATE,
  ADD_PART
}
