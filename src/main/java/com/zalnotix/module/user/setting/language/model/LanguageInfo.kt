/*
 * Pairs a Language with whether it is checked, defaulting to unchecked.
 */
package com.zalnotix.module.user.setting.language.model

import app.language.Language

data class LanguageInfo (
    var type: Language,
    var isChecked:Boolean = false
)
