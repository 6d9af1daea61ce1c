/*
 * Adds a setter and direct assignment to the property contracts.
 */
package reflect;

public interface KMutableProperty extends KProperty, KCallableProperty {

    KSetterFunction getSetter();

    void set(Object value);
}
