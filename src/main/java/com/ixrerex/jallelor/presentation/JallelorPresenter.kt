package com.ixrerex.jallelor.presentation

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import com.jallelor.sdk.JalleLor
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.core.exception.JalleLorException
import com.ixrerex.analytics.IxrerexAnalytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.analytics.Screen
import com.ixrerex.commons.log.Log
import com.ixrerex.core.data.document.ScanSide
import com.ixrerex.core.mvp.presenter.Presenter
import com.ixrerex.core.plugins.PluginRegistry
import com.ixrerex.core.util.DeviceUtil
import com.ixrerex.jallelor.R
import com.ixrerex.jallelor.view.interactors.JallelorView
import com.ixrerex.sdk.consent.UserConsent
import com.ixrerex.sdk.exception.IxrerexError
import com.ixrerex.sdk.exception.IxrerexErrorCase
import com.ixrerex.sdk.provider.JallelorProvider
import ixrerex.jallelor.a_2
import ixrerex.jallelor.b

/**
 * The presenter handling all communication with the jalleLor SDK.
 *
 * 1. Creates jalleLor options to customize SDK appearance via the theme's jalleLor customization
 * 2. Handles the communication with the jalleLor SDK
 * 3. Receives callbacks from jalleLor for capturing the biometric and passes this information onto the implementation.
 */

abstract class JallelorPresenter : Presenter<JallelorView>() {

    companion object {
        val REQUEST_CODE = 4000
        private val TAG = "JallelorPresenter"
    }

    // serializable bundle keys
    private val SERIALIZABLE_STATE = "presenter_state"

    var jallelorRetryCount: Int = 0
    var maxAttempts: Int = 0

    var token = ""
    var url = ""
    var isGpa = false
    var state = JallelorState.UPFRONT_HELP

    var jallelorProvider: JallelorProvider? = null

    /**
     * A copy of the scanned biometric by jalleLor SDK
     */
    var jallelorFrame: Bitmap? = null

    /**
     * Receives the jalleLor SDK callbacks
     */
    private val listener: JalleLor.Listener = object : JalleLor.Listener {

        override fun onSuccess(result: JalleLor.SuccessResult) {
            // Result callbacks are accepted only while RUNNING or PROGRESS. Cancelling moves to
            // RETRY_HELP, so any later callback from the same session is logged and dropped
            // instead of being reported twice.
            if (state != JallelorState.RUNNING && state != JallelorState.PROGRESS) {
                Log.i(TAG, "success callback was triggered in state $state")
                return
            }
            val info = MetaInfo()
            info.put("additionalData", result.token)
            IxrerexAnalytics.add(MobileEvents.customAlert(IxrerexAnalytics.getSessionId(), "jallelorSuccess", info))
            jallelorFrame = result.frame

            onJallelorSuccess(result.token)
        }

        override fun onFailure(failureResult: JalleLor.FailureResult) {
            if (state != JallelorState.RUNNING && state != JallelorState.PROGRESS) {
                Log.i(TAG, "failure callback was triggered in state $state")
                return
            }
            val info = MetaInfo()
            val failure = b.f.a(failureResult.feedbackCode)
            Log.i(TAG, "onJallelorFailure: " + failure.a())
            info.put("additionalData", "F0" + failure.b())
            IxrerexAnalytics.add(MobileEvents.customAlert(IxrerexAnalytics.getSessionId(), "jallelorFailure", info))
            jallelorFrame = failureResult.frame

            onJallelorFailure(failure.c())
        }

        // Unlike the other result callbacks, errors have no state check and reach onJallelorError in
        // any state.
        override fun onError(exception: JalleLorException) {
            val info = MetaInfo()
            val error = a_2.f.a(exception)
            Log.i(TAG, "onJallelorError: " + exception.localizedMessage)
            info.put("additionalData", "F0" + error.b())
            IxrerexAnalytics.add(MobileEvents.customAlert(IxrerexAnalytics.getSessionId(), "jallelorError", info))
            onJallelorError(error.c())
        }

        override fun onProcessing(progress: Double, message: String) {
            if (state != JallelorState.RUNNING && state != JallelorState.PROGRESS) {
                Log.i(TAG, "processing callback was triggered in state $state")
                return
            }
            // The first processing callback moves RUNNING to PROGRESS, and both pass the guards.
            // The fraction becomes a truncated percentage: 0.456 gives 45.
            state = JallelorState.PROGRESS
            onProgress((progress * 100).toInt(), message)
        }

        override fun onCancelled() {
            if (state != JallelorState.RUNNING && state != JallelorState.PROGRESS) {
                Log.i(TAG, "onCancelled was triggered in state $state")
                return
            }
            val info = MetaInfo()
            info.put("additionalData", token)
            IxrerexAnalytics.add(MobileEvents.customAlert(IxrerexAnalytics.getSessionId(), "jallelorCancelled", info))
            onJallelorCancelled()
        }

        override fun onConnected() {
            // Connecting sets INITIALIZING and connected sets RUNNING. Only RUNNING opens the
            // guards on the result callbacks.
            state = JallelorState.RUNNING
            onJallelorConnected()
        }

        override fun onConnecting() {
            state = JallelorState.INITIALIZING
            onJallelorConnecting()
        }
    }

    /**
     * Method to create options for jalleLor UI. Overrides defaults.
     */
    fun buildOptions(): JalleLor.Options {
        val options = JalleLor.Options()

        /**
         * UI Options
         */
        options.ui.autoStartDisabled = false
        options.ui.enableScreenshots = DeviceUtil.isDebug(view?.context)

        options.ui.scanLineDisabled = true
        // With no view context the theme lookup fails inside getCustomizations and an empty map
        // comes back, so every color below uses its fallback.
        val customizer = getCustomizations(view?.context)

        options.ui.activityCompatibilityRequestCode = REQUEST_CODE
        options.ui.title = (view?.context?.resources?.getString(R.string.face_helpview_upfront_title) ?: "")
        options.ui.filter = JalleLor.Filter.VIBRANT

        options.ui.orientation = Orientation.PORTRAIT

        // A fallback applies only when the key is absent, which happens only if reading the theme
        // failed. An attribute the style leaves unset arrives as 0 rather than null.
        options.ui.footerTextColor = customizer[R.attr.jallelor_footerTextColor] ?: Color.WHITE
        options.ui.headerTextColor = customizer[R.attr.jallelor_headerTextColor] ?: Color.WHITE
        options.ui.progressBarColor = customizer[R.attr.jallelor_progressBarColor]
                ?: Color.parseColor("#FF000000")
        options.ui.headerBackgroundColor = customizer[R.attr.jallelor_headerBackgroundColor]
                ?: Color.parseColor("#AA000000")
        options.ui.footerBackgroundColor = customizer[R.attr.jallelor_footerBackgroundColor]
                ?: Color.parseColor("#AA000000")

        options.ui.livenessTintColor = customizer[R.attr.jallelor_livenessTintColor]
                ?: Color.parseColor("#92C039")

        options.ui.livenessScanningTintColor =
            customizer[R.attr.jallelor_livenessScanningTintColor] ?: Color.WHITE

        options.ui.backgroundColor = customizer[R.attr.jallelor_backgroundColor] ?: Color.parseColor("#FAFAFA")

        options.ui.lineColor = customizer[R.attr.jallelor_lineColor] ?: Color.BLACK

        options.ui.notReadyTintColor = customizer[R.attr.jallelor_notReadyTintColor] ?: Color.BLUE

        options.ui.readyTintColor = customizer[R.attr.jallelor_readyTintColor] ?: Color.BLACK

        /**
         * Capture Options
         */
        options.capture.faceDetector = JalleLor.FaceDetector.AUTO
        return options
    }

    /**
     * Launches the jalleLor SDK with the built options, if the view has an activity.
     */
    fun launchJallelor() {
        try {
            // If the view or its activity is null, nothing is launched.
            view?.activity?.let { context -> JalleLor.launch(context, this.url, this.token, buildOptions()) }
        } catch (e: Exception) {
            // Only JalleLorException is sent to analytics, but every launch failure reaches
            // onJallelorError(0).
            if (e is JalleLorException) {
                val info = MetaInfo()
                info.put("additionalData", "F0" + a_2.f.a(e).b())
                IxrerexAnalytics.add(MobileEvents.customAlert(IxrerexAnalytics.getSessionId(), "jallelorError", info))
            }
            Log.e(TAG, "Error on launching Jallelor", e)
            onJallelorError(0)
        }
    }

    /**
     * Starts or retries jalleLor depending on the current state; asks the view to rotate when
     * a phone is in landscape.
     */
    fun startJallelor() {
        // A phone in landscape is asked to rotate and the state stays unchanged. Tablets may start
        // in any orientation.
        if (
            view?.rotationManager?.isScreenLandscape == true
            && view?.rotationManager?.isTablet == false
        ) {
            view?.displayRotated()
            return
        }

        when (state) {
            JallelorState.RETRY_HELP -> {
                retry()
            }
            JallelorState.UPFRONT_HELP -> {
                if (token.isNotEmpty()) {
                    // The state leaves UPFRONT_HELP before launching, so a second call lands in
                    // the else branch and is logged instead of launching again.
                    state = JallelorState.INITIALIZING
                    launchJallelor()
                } else {
                    // With no token the state stays UPFRONT_HELP, so startJallelor can be called
                    // again once a token is set.
                    view?.onError(IxrerexError(getOcrLoadingFailed(), 0, 2301))
                }
            }
            else -> {
                Log.i(TAG, "Cannot launch Jallelor from invalid state " + this.state.name)
            }
        }
    }

    abstract fun getOcrLoadingFailed() : IxrerexErrorCase?

    /**
     * Reads the jalleLor color customizations from the theme, keyed by attribute.
     */
    fun getCustomizations(context: Context?): HashMap<Int, Int> {
        val typedValue = TypedValue()
        val theme: Resources.Theme? = context?.theme
        val customizer = HashMap<Int, Int>()
        try {
            // This default style is used when the theme does not define jallelor_customization.
            var customId: Int = R.style.Jallelor_Customization
            if (theme != null && theme.resolveAttribute(R.attr.jallelor_customization, typedValue, true)) {
                customId = typedValue.data
            }

            val sortableCustomizations = intArrayOf(
                R.attr.jallelor_helpBackground,
                R.attr.jallelor_helpImage,
                R.attr.jallelor_helpText,
                R.attr.jallelor_backgroundColor,
                R.attr.jallelor_lineColor,
                R.attr.jallelor_headerTextColor,
                R.attr.jallelor_headerBackgroundColor,
                R.attr.jallelor_footerTextColor,
                R.attr.jallelor_footerBackgroundColor,
                R.attr.jallelor_livenessTintColor,
                R.attr.jallelor_livenessScanningTintColor,
                R.attr.jallelor_progressBarColor,
                R.attr.jallelor_notReadyTintColor,
                R.attr.jallelor_readyTintColor
            )
            // obtainStyledAttributes needs the attribute ids in ascending order. Sorting in place
            // keeps TypedArray index k paired with sortableCustomizations[k].
            sortableCustomizations.sort()

            val ta = context!!.theme.obtainStyledAttributes(customId, sortableCustomizations)
            // The range 0..13 covers exactly the 14 attributes above and must grow with the array.
            for (key in 0..13) {
                customizer.put(sortableCustomizations[key], ta?.getColor(key, 0) ?: -1)
            }
            ta?.recycle()
        } catch (e: Exception) {
            Log.e(TAG, e)
        }
        return customizer
    }

    /**
     * Cancels the action with the given error.
     */
    abstract fun cancel(error: IxrerexError?)

    /**
     * Start scan flow.
     */
    abstract fun start()

    /**
     * Retry scan flow.
     */
    abstract fun retry()

    abstract fun allPartsFinished(): Boolean

    /**
     * Implementation-specific method for consent clicked.
     */
    abstract fun consentClicked()


    /**
     * Displays the user consent, tracks the scan page view and registers the jalleLor listener.
     */
    override fun onCreate() {
        view?.let {
            // Consent is shown only when the provider yields consent text.
            val spannedText = UserConsent.getSpannedText(view?.context, jallelorProvider)
            if (spannedText != null) {
                view?.showUserConsent(spannedText)
            }
        }
        // Without a provider, three attempts are allowed.
        maxAttempts = jallelorProvider?.getJallelorMaxAttempts() ?: 3
        val info = MetaInfo()
        info.put("side", ScanSide.FACE.toString())
        info.put("type", PluginRegistry.PluginMode.FACE_JALLELOR.toString())
        info.put("additionalData", if (isGpa) "GPA" else "LA")
        IxrerexAnalytics.add(MobileEvents.pageView(IxrerexAnalytics.getSessionId(), Screen.SCAN, info))
        // The listener is registered here and unregistered in onDestroy, so callbacks stop once
        // the presenter is destroyed.
        JalleLor.registerListener(listener, false)
    }

    /**
     * Unregister JalleLor listener.
     */
    override fun onDestroy() {
        JalleLor.unregisterListener(listener)
        super.onDestroy()
    }

    /**
     * If implementation overrides, these are the callbacks you receive after the jalleLor SDK has been
     * started.
     */
    fun onJallelorCancelled() {
        Log.i(TAG, "onJallelorCancelled: ")
        // RETRY_HELP makes the next startJallelor call retry() and causes later SDK callbacks to be
        // ignored.
        state = JallelorState.RETRY_HELP
        view?.onUserCancelled()
    }
    fun onJallelorConnected() {
        Log.i(TAG, "onJallelorConnected: $token")
        view?.onConnected()
    }
    fun onJallelorConnecting() {
        Log.i(TAG, "onJallelorConnecting: $token")
        view?.onConnecting()
    }
    open fun onJallelorFailure(stringID: Int) {
    }
    open fun onJallelorError(stringID: Int) {
    }
    open fun onJallelorSuccess(token: String) {
        Log.i(TAG, "onJallelorSuccess: $token")
        view?.onSuccess()
    }
    fun onProgress(progress: Int, message: String) {
        Log.i(TAG, "onProgress: $progress ; $message")
        view?.onProgress(progress, message)
    }

    /**
     * Restore all states of the Presenter
     */
    override fun onRestoreInstanceState(savedInstaceState: Bundle) {
        super.onRestoreInstanceState(savedInstaceState)
        // The bundle must hold a state written by onSaveInstanceState; a missing entry makes this
        // cast throw.
        state = savedInstaceState.getSerializable(SERIALIZABLE_STATE) as JallelorState
    }

    /**
     * Save all states of the Presenter
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(SERIALIZABLE_STATE, state)
    }

    override fun onStart() {
        /* Required override, but unused */
    }

    override fun onStop() {
        /* Required override, but unused */
    }
}
