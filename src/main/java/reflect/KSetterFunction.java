package reflect;

/**
 * Declares no members of its own; it combines KFunctionMarker with k4.l.
 */
public interface KSetterFunction extends KFunctionMarker, k4.l {
}
