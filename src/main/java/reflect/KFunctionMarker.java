/*
 * Declares no members; it only narrows KFunction to a separate type.
 */
package reflect;

public interface KFunctionMarker extends KFunction {
}
