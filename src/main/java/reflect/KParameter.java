/*
 * Parameter type that carries only the contract of KAnnotated.
 */
package reflect;

public interface KParameter extends KAnnotated {
}
