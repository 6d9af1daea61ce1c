/*
 * Declares no members; it marks KFunction as a member-function type.
 */
package reflect;

public interface KMemberFunction extends KFunction {
}
