/*
 * Property that is also a Function2; declares no members of its own.
 */
package reflect;

public interface KProperty2 extends KCallableProperty, kotlin.jvm.functions.Function2 {
}
