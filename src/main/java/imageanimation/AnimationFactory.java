package imageanimation;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * A cross-fade of the given duration in milliseconds for images shown once loaded.
 */
public class AnimationFactory {
    public final int durationMillis;

    public AnimationFactory(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    DrawableCrossFadeFactory build() {
        return new DrawableCrossFadeFactory.Builder(durationMillis).build();
    }
}
