package reflect;

/**
 * Declares no members of its own; it combines KFunctionMarker with kotlin.jvm.functions.Function1.
 */
public interface KSetterFunction extends KFunctionMarker, kotlin.jvm.functions.Function1 {
}
