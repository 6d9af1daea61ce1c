/*
 * Describes a reflectively callable element: call positionally or by map, its parameters, return
 * and type parameters, visibility and modifiers.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface KCallable extends KAnnotated {
    Object call(Object... args);

    Object callBy(Map map);

    List getParameters();

    KParameter getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
