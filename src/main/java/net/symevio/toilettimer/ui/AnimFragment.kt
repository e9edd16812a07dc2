package net.symevio.toilettimer.ui

import androidx.fragment.app.Fragment

import net.symevio.toilettimer.R

/** The waiting screen shown once a timer is set. */
class AnimFragment : Fragment(R.layout.fragment_anim)
