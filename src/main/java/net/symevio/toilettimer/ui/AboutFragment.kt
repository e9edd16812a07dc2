package net.symevio.toilettimer.ui

import androidx.fragment.app.Fragment

import net.symevio.toilettimer.R

/** Shows what the app is, from the menu's About item. */
class AboutFragment : Fragment(R.layout.fragment_about)
