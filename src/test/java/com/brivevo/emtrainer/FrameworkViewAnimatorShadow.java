package com.brivevo.emtrainer;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Replaces Robolectric's own ViewAnimator shadow, which keeps a child index apart from the
 * framework's, with one that overrides nothing, so TextSwitcher.setText writes into the child
 * that is shown next.
 */
@Implements(ViewAnimator.class)
public class FrameworkViewAnimatorShadow extends ShadowViewGroup {
}
