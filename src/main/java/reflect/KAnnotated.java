package reflect;

import java.util.List;

/**
 * The root of the reflect interfaces; it only exposes the annotations.
 */
public interface KAnnotated {
    List getAnnotations();
}
