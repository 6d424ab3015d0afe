/*
 * Loads the animation resource for each of the four fragment transition directions. When the
 * context is null or the id is null or 0, it returns getFakeAnimation() instead, so a missing
 * context or resource gives an empty animation, not null.
 */
package com.elnoza.social.fragmentation

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

object TransitionHelper {

    fun getEnterAnimation(context: Context?, @AnimRes enterAnim: Int?): Animation? {
        return if (context == null || enterAnim == null || enterAnim == 0) {
            getFakeAnimation()
        } else AnimationUtils.loadAnimation(context, enterAnim)

    }

    fun getExitAnimation(context: Context?, @AnimRes exitAnim: Int?): Animation? {
        return if (context == null || exitAnim == null || exitAnim == 0) {
            getFakeAnimation()
        } else AnimationUtils.loadAnimation(context, exitAnim)

    }

    fun getPopEnterAnimation(context: Context?, @AnimRes popEnterAnim: Int?): Animation? {
        return if (context == null || popEnterAnim == null || popEnterAnim == 0) {
            getFakeAnimation()
        } else AnimationUtils.loadAnimation(context, popEnterAnim)

    }

    fun getPopExitAnimation(context: Context?, @AnimRes popExitAnim: Int?): Animation? {
        return if (context == null || popExitAnim == null || popExitAnim == 0) {
            getFakeAnimation()
        } else AnimationUtils.loadAnimation(context, popExitAnim)
    }

    /**
     * Builds a new empty Animation on each call with no overridden behaviour, so it animates
     * nothing.
     */
    fun getFakeAnimation(): Animation? {
        return object: Animation() {}
    }
}
