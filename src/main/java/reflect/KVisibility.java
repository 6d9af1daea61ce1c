/*
 * Lists four visibility levels, with ordinals following the order of declaration.
 */
package reflect;

public enum KVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
