package imagetransition;

import com.bumptech.glide.sssWssssWw_2;

/**
 * Transition options for drawable images (Glide's DrawableTransitionOptions); no transition
 * until a factory is set.
 */
public class ImageTransitionOptions extends sssWssssWw_2 {
}
