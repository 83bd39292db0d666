package com.meldalio.oneapp.core.data.entity

/**
 * Progress through a number of steps for AppStepsView: [currentStep] of [totalSteps], counted from 1.
 */
data class StepsViewModel(val currentStep: Int, val totalSteps: Int)
