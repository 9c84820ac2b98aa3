/*
 * Adapts a platform android.animation.Animator to the SupportAnimator API by forwarding each
 * control call to it. The animator is held only through a WeakReference, so each forwarding method
 * first fetches it and quietly does nothing once it has been collected. In that case isRunning
 * reports false and get returns null. Listener registration wraps the caller's parameterless
 * callbacks in a platform listener.
 */
package com.bribevan.nimbuzz.view.circularview.animation;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

/**
 * Animator backed by a native platform animator, held weakly.
 *
 * @see android.animation.Animator
 */
@TargetApi(11)
final class SupportAnimatorLollipop extends SupportAnimator {

    /**
     * Weak so this wrapper does not keep the animator alive; get() may return null at any moment,
     * which is why every use re-fetches and null-checks it.
     */
    WeakReference<Animator> mAnimator;

    SupportAnimatorLollipop(Animator animator, RevealAnimator revealAnimator) {
        super(revealAnimator);
        mAnimator = new WeakReference<>(animator);
    }

    @Override
    public void addListener(final AnimatorListener listener) {
        final Animator animator = mAnimator.get();
        // A collected animator makes registration a no-op, so the listener is never called.
        if (animator == null) return;
        // A null listener is handed straight to the platform animator instead of being wrapped.
        if (listener == null) {
            animator.addListener(null);
            return;
        }

        // Each call registers a new adapter, so adding the same listener twice delivers every
        // event to it twice; the platform Animator argument is dropped because the callbacks take
        // none.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(final Animator animation) {
                listener.onAnimationCancel();
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                listener.onAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
                listener.onAnimationRepeat();
            }

            @Override
            public void onAnimationStart(final Animator animation) {
                listener.onAnimationStart();
            }
        });
    }

    @Override
    public void cancel() {
        final Animator animator = mAnimator.get();
        if (animator != null) animator.cancel();
    }

    @Override
    public void end() {
        final Animator animator = mAnimator.get();
        if (animator != null) animator.end();
    }

    @Override
    public Object get() {
        // Returns the platform Animator itself, or null after collection.
        return mAnimator.get();
    }

    @Override
    public boolean isNativeAnimator() {
        return true;
    }

    @Override
    public boolean isRunning() {
        final Animator animator = mAnimator.get();
        // Reports false once the animator has been collected, not only when it has stopped.
        return animator != null && animator.isRunning();
    }

    @Override
    public void setDuration(final int duration) {
        final Animator animator = mAnimator.get();
        // The int duration is widened to the long the platform setDuration takes.
        if (animator != null) animator.setDuration(duration);
    }

    @Override
    public void setInterpolator(final Interpolator interpolator) {
        final Animator animator = mAnimator.get();
        if (animator != null) animator.setInterpolator(interpolator);
    }

    @Override
    public void setupEndValues() {
        final Animator animator = mAnimator.get();
        if (animator != null) animator.setupEndValues();
    }

    @Override
    public void setupStartValues() {
        final Animator animator = mAnimator.get();
        if (animator != null) animator.setupStartValues();
    }

    @Override
    public void start() {
        final Animator animator = mAnimator.get();
        if (animator != null) animator.start();
    }

}
