/*
 * Lists the three variance kinds that a type argument may take.
 */
package reflect;

public enum KVariance {
    INVARIANT,
    IN,
    OUT
}
