package net.symevio.toilettimer.ui

import androidx.fragment.app.Fragment

import net.symevio.toilettimer.R

/** Shows the app's privacy statement, from the menu's Privacy policy item. */
class PrivacyFragment : Fragment(R.layout.fragment_privacy)
