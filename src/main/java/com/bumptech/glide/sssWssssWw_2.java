package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Transition options of an image request: sssWsssssw is the factory of the transition run when
 * the image is shown (Glide's TransitionOptions). A request builder applies it through
 * RequestBuilder.transition(DrawableTransitionOptions.with(sssWsssssw)).
 */
public class sssWssssWw_2 {
    public TransitionFactory<Drawable> sssWsssssw;
}
