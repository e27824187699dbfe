package imageanimation;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Glide transition factory running the cross-fade its AnimationFactory describes. As with
 * Glide's own cross-fade, an image served from the memory cache appears without animation.
 */
public class AnimationTransitionFactory implements TransitionFactory<Drawable> {
    private final DrawableCrossFadeFactory crossFade;

    public AnimationTransitionFactory(AnimationFactory animationFactory) {
        this.crossFade = animationFactory.build();
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return crossFade.build(dataSource, isFirstResource);
    }
}
