/*
 * Defines a fixed set of options, each a singleton object that pairs an icon drawable resource, a
 * title string resource and a link. The companion keeps the link constants and an ordered list of
 * every option for callers to iterate.
 */
package com.ixmelia.btv.domain.models

import com.ixmelia.btv.R

/**
 * Sealed, so every option is one of the objects nested inside it, and its three values are fixed
 * at construction and read-only.
 */
sealed class MoreOption(val iconResId: Int, val titleResId: Int, val url: String) {
    object BtvWebsite : MoreOption(R.drawable.ic_btv_grey, R.string.btv_website, BTV_WEB_SITE)
    object Feedback : MoreOption(R.drawable.ic_feedback, R.string.feedback, BTV_FEEDBACK)
    object ProgrammeSchedule :
        MoreOption(R.drawable.ic_schedule, R.string.programme_schedule, BTV_PROGRAM_SCHEDULE)

    object Notice : MoreOption(R.drawable.ic_notice, R.string.notice, BTV_NOTICE)
    object TermsOfService :
        MoreOption(R.drawable.ic_terms_of_service, R.string.terms_and_service, BTV_TERMS_OF_USE)

    object PrivacyPolicy :
        MoreOption(R.drawable.ic_privacy_policy, R.string.privacy_policy, BTV_PRIVACY_POLICY)

    object ContactDeveloper :
        MoreOption(R.drawable.ic_developer, R.string.contact_developer, CONTACT_DEVELOPER)


    companion object {
        /**
         * The link constants are private, so other code reaches them only through each option's
         * url property.
         */
        private const val BTV_WEB_SITE = "https://broadcaster.example/"
        private const val BTV_FEEDBACK = "https://broadcaster.example/forms/form/feedback-forms"
        private const val BTV_PROGRAM_SCHEDULE =
            "https://schedule.broadcaster.example/site/page/6bc2fea7-2a61-4479-9e6e-1811d0e0a9ec/-"
        private const val BTV_NOTICE = "https://broadcaster.example/site/view/notices/-"
        private const val BTV_TERMS_OF_USE = "https://stream.broadcaster.example/legal?tab=terms"
        private const val BTV_PRIVACY_POLICY = "https://stream.broadcaster.example/legal?tab=policy"
        private const val CONTACT_DEVELOPER = "https://developer.example/about-us"
        /**
         * Order follows this list, not declaration order, and a new option object appears in items
         * only once it is added here too.
         */
        val items = listOf(
            BtvWebsite,
            Feedback,
            ProgrammeSchedule,
            Notice,
            TermsOfService,
            PrivacyPolicy,
            ContactDeveloper
        )
    }

}
